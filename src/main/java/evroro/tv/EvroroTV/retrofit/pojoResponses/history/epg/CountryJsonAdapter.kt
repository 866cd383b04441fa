/*
 * Reads and writes Country objects as JSON objects with the keys "id" and "country_name", passing
 * each value to a field adapter obtained from the Moshi instance. fromJson collects the fields
 * while recording in a bitmask which keys appeared, then builds Country through its Kotlin
 * default-arguments constructor, which is found by reflection once and kept in constructorRef.
 * toJson writes both keys in a fixed order and refuses a null Country.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.lang.reflect.Constructor

class CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Country>() {

    /**
     * Indexes here match the when branches in fromJson: 0 is "id" and 1 is "country_name";
     * selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "country_name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> = moshi.adapter(
        InfoTitle::class.java,
        emptySet(),
        "countryName",
    )

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Country>? = null

    override fun fromJson(
        reader: JsonReader,
    ): Country {
        // Every set bit means "use the parameter's default"; branch 0 clears bit 0 and branch 1
        // clears bit 1. With only "country_name" present, the mask ends as 0xfffffffd, so id keeps
        // its default, while an explicit JSON null for id still clears the bit and passes null.
        var mask0 = -1
        var id: String? = null
        var countryName: InfoTitle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    countryName = nullableInfoTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef
            ?: Country::class.java.getDeclaredConstructor(
                String::class.java,
                InfoTitle::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            id,
            countryName,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Country?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("country_name")
        nullableInfoTitleAdapter.toJson(writer, value.countryName)
        writer.endObject()
    }
}
