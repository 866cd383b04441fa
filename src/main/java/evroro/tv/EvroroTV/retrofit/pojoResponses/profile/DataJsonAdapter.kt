/*
 * Converts Data to and from JSON with Moshi. fromJson walks the object once, matches each key by
 * its position in options, hands each value to that field's adapter and records in a bitmask which
 * fields appeared. It then builds Data through the defaults constructor, which is found by
 * reflection once and then cached. toJson writes the three keys in the same order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The index order here sets the case numbers in fromJson's when: 0 is data, 1 is the device
     * limit and 2 is errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "max_allowed_devices_for_simultaneously_watching", "errors")

    private val nullableDatumAdapter: JsonAdapter<Datum> = moshi.adapter<Datum>(Datum::class.java, emptySet(),
        "data")

    /**
     * javaObjectType asks for the boxed Integer, so a null value can stay null instead of needing
     * a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "maxAllowedDevicesForSimultaneouslyWatching")

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter<Errors?>(Errors::class.java, emptySet(),
        "errors")

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    /**
     * Cached after the first lookup so later parses skip reflection; volatile lets other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    public override fun fromJson(reader: JsonReader): Data {
        var data: Datum? = null
        var maxAllowed: Int? = null
        var errors: Errors? = null
        // All bits start set, meaning every field takes its default, and each key read clears its
        // own bit. For example, a body holding only "errors" ends at -5 (0xfffffffb), so data and
        // the device limit keep their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDatumAdapter.fromJson(reader)
                    mask = mask and 0xfffffffeL.toInt()
                }
                1 -> {
                    maxAllowed = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffdL.toInt()
                }
                2 -> {
                    errors = nullableErrorsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val localConstructor: Constructor<Data> = this.constructorRef ?:
            Data::class.java.getDeclaredConstructor(Datum::class.java, Int::class.javaObjectType,
        Errors::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            data,
            maxAllowed,
            errors,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Data?) {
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
