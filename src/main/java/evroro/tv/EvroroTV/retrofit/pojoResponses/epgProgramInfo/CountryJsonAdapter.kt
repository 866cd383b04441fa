/*
 * Converts Country to and from JSON with Moshi, passing each field to an adapter fetched once from
 * the Moshi instance at construction. Reading walks the object key by key, and when a key repeats,
 * the last value wins. Writing emits both keys in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    /**
     * The order here sets the indices that selectName returns below: 0 for id, 1 for country_name.
     */
    private val options = JsonReader.Options.of("id", "country_name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "id")
    private val nullableInfoTitleAdapter =
        moshi.adapter<InfoTitle?>(InfoTitle::class.java, setOf(), "countryName")

    override fun toString() = "GeneratedJsonAdapter(Country)"

    override fun fromJson(reader: JsonReader): Country {
        var id: String? = null
        var countryName: InfoTitle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> countryName = nullableInfoTitleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys come back as -1, and both the name and its value are skipped so
                    // the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are missing, or an empty object, leave the matching fields null.
        return Country(id, countryName)
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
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
