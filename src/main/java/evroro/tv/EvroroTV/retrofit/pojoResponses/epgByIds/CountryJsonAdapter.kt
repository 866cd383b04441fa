/*
 * Reads and writes Country as a JSON object with the keys id and country_name. fromJson clears one
 * mask bit for each key it sees. It then calls Country's default-arguments constructor, so a
 * missing key takes its null default. toJson writes both keys in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

import java.lang.reflect.Constructor

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * Index 0 is id and index 1 is country_name, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> = moshi.adapter(InfoTitle::class.java,
      emptySet(), "countryName")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }

  @Volatile
  private var constructorRef: Constructor<Country>? = null

  override fun fromJson(reader: JsonReader): Country {
    var id: String? = null
    var countryName: InfoTitle? = null
    // For example, {"country_name":...} clears only bit 1, which gives 0xfffffffd; bit 0 stays
    // set, so id falls back to its default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryName = nullableInfoTitleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror Country's two fields, followed by the mask and the marker. The
    // result is cached in constructorRef after the first call.
    val localConstructor: Constructor<Country> = this.constructorRef ?:
        Country::class.java.getDeclaredConstructor(String::class.java, InfoTitle::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      countryName,
      mask0,
      null
    )
  }

  /**
   * A null Country is rejected here, not written as JSON null.
   */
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
