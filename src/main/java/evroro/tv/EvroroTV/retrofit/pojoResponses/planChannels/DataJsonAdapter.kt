/*
 * Converts Data to and from JSON through Moshi. fromJson reads the object once, matches each key
 * to an index in the options table, hands the value to a child adapter made once in the
 * constructor, and records in a bitmask which keys it saw. It then builds Data through a
 * constructor that takes the mask. That constructor is looked up on first use and cached.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.lang.reflect.Constructor

@Suppress("unused")
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The index order here must match the when branches in fromJson, so selectName gives 0 for
     * "count", 3 for "errors" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data",
        "max_allowed_devices_for_simultaneously_watching", "errors")

    /**
     * Uses the boxed Integer type so that a JSON null reads as null. Both integer fields share
     * this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
            "data")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
        emptySet(), "errors")

    /**
     * Volatile lets a constructor found on one thread be seen by the others, and a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        var count: Int? = null
        var data: List<Datum?>? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        // Each field read clears its bit; the synthetic constructor applies defaults to the set bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    // Starting from -1, reading only "count" and "errors" gives -1 & ~1 & ~8 =
                    // -10, so only data and the device limit fall back to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableListOfNullableDatumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must be Data's four properties followed by an Int mask and the marker
        // type. If it doesn't match, the first parse throws NoSuchMethodException.
        val localConstructor: Constructor<Data> = this.constructorRef ?:
                Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, Int::class.javaObjectType, Errors::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            count,
            data,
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
        // Keys are written in options order. Whether null values show up depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("data")
        nullableListOfNullableDatumAdapter.toJson(writer, value.data)
        writer.name("max_allowed_devices_for_simultaneously_watching")
        nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
