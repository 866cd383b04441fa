/*
 * Converts between PlanInfoResponse values and JSON objects with the keys code and data, passing
 * each value to a nullable adapter from the supplied Moshi. fromJson accepts the keys in any order
 * and records which ones it read in a bit mask. It then builds the object through the Kotlin
 * default-argument constructor, so the class's defaults fill any key that was not read. toJson
 * writes both keys in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlanInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlanInfoResponse>() {

    /**
     * selectName returns a key's index in this list. The when branches and mask bits in fromJson
     * depend on this order: code is branch 0 and bit 0, and data is branch 1 and bit 1.
     */
    private val options = JsonReader.Options.of("code", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val nullableDataAdapter: JsonAdapter<Data?> =
            moshi.adapter(Data::class.java, emptySet(), "data")

    /**
     * Caches the reflective constructor lookup so that it runs only on the first decode, and
     * volatile makes the cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PlanInfoResponse>? = null

    override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("PlanInfoResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PlanInfoResponse {
        var code: Int? = null
        var data: Data? = null

        // All bits start set, which means "use the default", and reading a key clears its bit. If
        // only data arrives, mask0 ends as -1 and 0xfffffffd, which is -3, so only code keeps its
        // default. An explicit JSON null also clears the bit and gives null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor = constructorRef ?: PlanInfoResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(code, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlanInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)

        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
