/*
 * Converts Data to and from a JSON object with the keys "data", "count",
 * "max_allowed_devices_for_simultaneously_watching" and "errors". fromJson reads the keys in any
 * order, decodes each through its field adapter, and tracks which keys were present in a bitmask;
 * it then calls Data's default-arguments constructor, which is kept in constructorRef after the
 * first reflective lookup. toJson emits all four keys in declaration order and rejects a null
 * Data.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "count",
        "max_allowed_devices_for_simultaneously_watching",
        "errors",
    )

    private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Datum::class.java),
        emptySet(),
        "data",
    )

    /**
     * Shared by count and maxAllowedDevicesForSimultaneouslyWatching, so both boxed Int fields
     * decode the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "count",
    )

    private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(
        Errors::class.java,
        emptySet(),
        "errors",
    )

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(
        reader: JsonReader,
    ): Data {
        // Bits 0 to 3 follow the options indexes, and each branch clears its own bit. If only
        // "count" and "errors" arrive, the mask becomes -1 and 0xfffffffd and 0xfffffff7, which
        // gives 0xfffffff5, so data and the device limit take their null defaults.
        var mask0 = -1
        var data: List<Datum>? = null
        var count: Int? = null
        var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
        var errors: Errors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableDatumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed together with their values, so the loop
                    // continues with the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match Data's four properties followed by the mask and the
        // marker. If a property is added to Data without changing this lookup,
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef
            ?: Data::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Errors::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only serves to distinguish this
        // constructor's signature.
        return localConstructor.newInstance(
            data,
            count,
            maxAllowedDevicesForSimultaneouslyWatching,
            errors,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableDatumAdapter.toJson(writer, value.data)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("max_allowed_devices_for_simultaneously_watching")
        nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
        writer.name("errors")
        nullableErrorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
