/*
 * Reads and writes Data objects as JSON through Moshi. fromJson records in a bit mask which of the
 * four known keys appeared. It then builds the result through Data's defaults constructor, found
 * by reflection once and cached. Keys that never appeared therefore get the class's declared
 * defaults. toJson emits all four keys in a fixed order, delegating the Datum list and Errors
 * block to adapters from Moshi.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "count",
            "data",
            "max_allowed_devices_for_simultaneously_watching",
            "errors")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    /**
     * The parameterized List<Datum> type makes Moshi return a list adapter that reads each element
     * with Datum's adapter.
     */
    private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
                    "data")
    private val nullableErrorsAdapter: JsonAdapter<Errors?> =
            moshi.adapter(Errors::class.java, emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var `data`: List<Datum>? = null
        var count: Int? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        reader.beginObject()
        // mask0 starts with all bits set, and each recognised key clears its own bit: count is bit
        // 0, data bit 1, the device limit bit 2, errors bit 3. Example: input containing only data
        // gives -1 and 0xfffffffd = -3, so bits 0, 2 and 3 stay set and those fields take
        // defaults. An explicit JSON null still clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // count
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    // data
                    `data` = nullableListOfNullableDatumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    // max_allowed_devices_for_simultaneously_watching
                    maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These parameter types must match the defaults constructor exactly: the four properties,
        // then the Int mask, then the marker. Any mismatch makes the lookup throw
        // NoSuchMethodException.
        val localConstructor: Constructor<Data> = constructorRef ?:
                Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        List::class.java, Int::class.javaObjectType, Errors::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter. The mask decides which arguments are
        // replaced by defaults.
        return localConstructor.newInstance(
                count,
                `data`,
                maxAllowedDevicesForSimultaneouslyWatching,
                errors,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written on every call, and its value is passed to the matching adapter even
        // when it is null.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("data")
        nullableListOfNullableDatumAdapter.toJson(writer, value.`data`)
        writer.name("max_allowed_devices_for_simultaneously_watching")
        nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
