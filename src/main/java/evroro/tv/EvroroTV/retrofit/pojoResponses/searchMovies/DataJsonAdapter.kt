/*
 * Converts the search-movies Data object to and from JSON with four keys. fromJson reads the keys
 * in any order and skips unknown names. It clears one mask bit per key it sees, then calls Data's
 * cached synthetic default-arguments constructor, so keys that are absent keep their defaults.
 * toJson writes every field back under its snake_case key in a fixed order. Each nested value,
 * including list elements and errors, is handled by an adapter resolved from Moshi when this
 * adapter is created.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchMovies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.io.IOException
import java.lang.reflect.Constructor

class DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The order here gives the selectName indices and mask bits: count is 0, data is 1, the device
     * limit is 2 and errors is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "data",
            "max_allowed_devices_for_simultaneously_watching",
            "errors")

    /**
     * Reused for both count and the device limit, because both are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * Built from a parameterized List of Datum type so that elements decode as Datum; the
     * constructor lookup below still names the erased List class.
     */
    private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum>?> =
            moshi.adapter<List<Datum>?>(Types.newParameterizedType(List::class.java, Datum::class.java),
            emptySet(), "data")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter<Errors?>(Errors::class.java,
            emptySet(), "errors")

    /**
     * Cached after the first lookup; if two threads race on the first call, each may look it up,
     * and one of the results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Data" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Data {
        var count: Int? = null
        var data: List<Datum>? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        // Each key read clears its bit. Example: with count and errors present, bits 0 and 3
        // clear, giving -1 and not 9 = -10, so data and the device limit keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
                }
                1 -> {
                    data = nullableListOfNullableDatumAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
                }
                2 -> {
                    maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 2))
                }
                3 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 3))
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Data> =
                this.constructorRef ?:
                        Data::class.java.getDeclaredConstructor(
                                Int::class.javaObjectType,
                                List::class.java,
                                Int::class.javaObjectType,
                                Errors::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The order of values, mask and the null marker must match the parameter types passed to
        // getDeclaredConstructor above.
        return localConstructor.newInstance(
                count,
                data,
                maxAllowedDevicesForSimultaneouslyWatching,
                errors,
                mask0,
                null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Data?) {
        // Throws for a null value rather than writing JSON null; wrap the adapter with nullSafe if
        // null output is needed.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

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
}
