/*
 * Converts Data objects to and from JSON with Moshi in the same pattern as the Category adapter.
 * Keys are matched by index, values are decoded by adapters fetched once from Moshi, and a bitmask
 * tells the cached defaults constructor which of the three properties were missing. The list
 * adapter is requested for List<Datum>, so element decoding is left to Moshi's collection
 * handling.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Indices 0 to 2 follow this order and map to mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("data", "max_allowed_devices_for_simultaneously_watching",
                    "errors")

    private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java),
                    emptySet(), "data")

    /**
     * Uses the boxed Integer type to match the nullable Int? property; the constructor lookup
     * below lists the same boxed type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxAllowedDevicesForSimultaneouslyWatching")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Capacity 26 is exactly the length of GeneratedJsonAdapter(Data): 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var data: List<Datum?>? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        // Bits still set mark properties left to their default values.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableDatumAdapter.fromJson(reader)
                    // Example: a body holding only data leaves mask0 = 0xfffffffe, so the
                    // constructor defaults the device limit and errors to null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    maxAllowedDevicesForSimultaneouslyWatching =
                            nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the mask parameter is a primitive int; the device limit stays a boxed Integer, so
        // the lookup must name both forms to match the synthetic constructor.
        val localConstructor: Constructor<Data> = this.constructorRef ?:
                Data::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType, Errors::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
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
        writer.beginObject()
        // All three keys are written in a fixed order whatever their values, as the Category
        // adapter does with its five.
        writer.name("data")
        nullableListOfNullableDatumAdapter.toJson(writer, value.data)
        writer.name("max_allowed_devices_for_simultaneously_watching")
        nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
