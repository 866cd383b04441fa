/*
 * Converts a SearchChannelsResponse to and from a JSON object with the keys code and data, taking
 * each value's adapter from the Moshi instance. fromJson reads the keys in any order and records
 * in a bit mask which ones appeared. It then passes the values and that mask to the class's
 * synthetic default-arguments constructor, which it looks up once by reflection and caches. toJson
 * writes both keys back in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SearchChannelsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SearchChannelsResponse>() {
    /**
     * The position of each name here is the index selectName returns, so code is 0 and data is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter<Data?>(Data::class.java,
            emptySet(), "data")

    /**
     * Set on the first fromJson call; if two threads race on that first call, each may look the
     * constructor up, and one of the results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SearchChannelsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "SearchChannelsResponse" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchChannelsResponse {
        var code: Int? = null
        var data: Data? = null
        // All bits set means every parameter takes its default; reading a key clears its bit, so a
        // key that is present keeps the value read, even a JSON null. Example: if only code is
        // present, the mask is -1 and not 1 = -2, so data falls back to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
                }
                1 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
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
        val localConstructor: Constructor<SearchChannelsResponse> =
                this.constructorRef ?:
                        SearchChannelsResponse::class.java.getDeclaredConstructor(
                                Int::class.javaObjectType,
                                Data::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only selects the synthetic
        // constructor.
        return localConstructor.newInstance(
                code,
                data,
                mask0,
                null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SearchChannelsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)

        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }
}
