/*
 * Converts Data to and from JSON with Moshi, passing each field to an adapter fetched once at
 * construction. Reading records which keys appeared in a bitmask. It then builds the object
 * through Kotlin's default-argument constructor, which is found by reflection on first use and
 * cached, so absent keys take their declared defaults. Writing emits all three keys in a fixed
 * order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * These positions give selectName's indices: 0 is data, 1 is the device limit and 2 is errors.
     * The mask bits below follow the same order.
     */
    private val options = JsonReader.Options.of(
        "data",
        "max_allowed_devices_for_simultaneously_watching",
        "errors"
    )
    private val nullableDatumAdapter = moshi.adapter<Datum?>(Datum::class.java, setOf(), "data")
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "maxAllowedDevicesForSimultaneouslyWatching")
    private val nullableErrorsAdapter = moshi.adapter<Errors?>(Errors::class.java, setOf(), "errors")

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads
     * calling at the same time may both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString() = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        var data: Datum? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        // Each field read clears its bit so the defaults constructor keeps the parsed value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 4294967294L.toInt() is -2, which clears bit 0. The next lines clear bit 1 with
                // -3 and bit 2 with -5. If only data and errors arrive, mask0 ends as -6, so bit 1
                // stays set and the device limit takes its default.
                0 -> { data = nullableDatumAdapter.fromJson(reader); mask0 = mask0 and 4294967294L.toInt() }
                1 -> { maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 4294967293L.toInt() }
                2 -> { errors = nullableErrorsAdapter.fromJson(reader); mask0 = mask0 and 4294967291L.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Data> = constructorRef ?: Data::class.java.getDeclaredConstructor(
            Datum::class.java, Int::class.javaObjectType, Errors::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and mask0 tells the constructor which
        // arguments to replace with defaults.
        return localConstructor.newInstance(data, maxAllowedDevicesForSimultaneouslyWatching, errors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDatumAdapter.toJson(writer, value.data)
        writer.name("max_allowed_devices_for_simultaneously_watching")
        nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
