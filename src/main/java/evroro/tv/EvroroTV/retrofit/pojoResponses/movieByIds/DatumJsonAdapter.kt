/*
 * Reads and writes Datum as a JSON object with Moshi, handing each property to a nested adapter
 * that is fetched once when this adapter is built. fromJson matches keys against a fixed options
 * table, keeps each value in a local and records in an int mask which properties were seen. It
 * then builds Datum through its default-argument constructor, found by reflection, so unseen
 * properties take their declared defaults. That constructor is cached in a volatile field shared
 * by all calls. toJson writes every key in a fixed order and rejects a null Datum.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

import java.lang.reflect.Constructor

class DatumJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Datum>() {
  /**
   * Key order matters: selectName returns the position in this table, and the when branches in
   * fromJson rely on positions 0 to 14 to choose both the property and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "year", "country",
      "rating_imdb", "free", "free_for_registered", "duration", "is_adult", "recorded_at_ts",
      "aggregator_id", "poster", "is_locked", "is_favorite", "source_channel_info")

  /**
   * One adapter serves all six String properties: id, year, country, rating_imdb, duration and
   * recorded_at_ts.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
      moshi.adapter(InfoTitle::class.java, emptySet(), "title")

  /**
   * javaObjectType asks for the boxed Boolean so that null can be read. This adapter is reused for
   * free, free_for_registered, is_adult, is_locked and is_favorite.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "free")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "aggregatorId")

  private val nullablePosterAdapter: JsonAdapter<Poster?> =
      moshi.adapter(Poster::class.java, emptySet(), "poster")

  private val nullableSourceChannelInfoAdapter: JsonAdapter<SourceChannelInfo?> =
      moshi.adapter(SourceChannelInfo::class.java, emptySet(), "sourceChannelInfo")

  @Volatile
  private var constructorRef: Constructor<Datum>? = null

  /**
   * Capacity 27 is the exact result length: 20 characters for GeneratedJsonAdapter, 1 for '(', 5
   * for Datum and 1 for ')'.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Datum").append(')')
    }

  override fun fromJson(reader: JsonReader): Datum {
    var id: String? = null
    var title: InfoTitle? = null
    var year: String? = null
    var country: String? = null
    var ratingImdb: String? = null
    var free: Boolean? = null
    var freeForRegistered: Boolean? = null
    var duration: String? = null
    var isAdult: Boolean? = null
    var recordedAtTs: String? = null
    var aggregatorId: Int? = null
    var poster: Poster? = null
    var isLocked: Boolean? = null
    var isFavorite: Boolean? = null
    var sourceChannelInfo: SourceChannelInfo? = null
    // Bit i stays set until key i is read, and a set bit makes the constructor use that property's
    // default. For example, reading only id and year clears bits 0 and 2, which leaves 0xfffffffa.
    // An explicit JSON null also clears its bit, and here that gives the same null as the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Clears bit 0. Each later branch clears the bit equal to its option index, up to bit 14
          // with 0xffffbfff.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableInfoTitleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          year = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          ratingImdb = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          free = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          freeForRegistered = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          isAdult = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          recordedAtTs = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          aggregatorId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          poster = nullablePosterAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          isLocked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          isFavorite = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          sourceChannelInfo = nullableSourceChannelInfoAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread. skipValue consumes it, nested objects or
          // arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list mirrors Datum's fifteen properties in order, then an Int for the mask and
    // the marker type. This selects Kotlin's default-argument constructor rather than the primary
    // one. The result is stored so later calls skip the lookup.
    val localConstructor: Constructor<Datum> = this.constructorRef ?:
        Datum::class.java.getDeclaredConstructor(String::class.java, InfoTitle::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, Poster::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        SourceChannelInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the lookup's order, and null fills the marker slot.
    return localConstructor.newInstance(
      id,
      title,
      year,
      country,
      ratingImdb,
      free,
      freeForRegistered,
      duration,
      isAdult,
      recordedAtTs,
      aggregatorId,
      poster,
      isLocked,
      isFavorite,
      sourceChannelInfo,
      mask,
      null
    )
  }

  /**
   * Throws rather than writing JSON null. To support null, wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Datum?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fifteen keys in options-table order. A null property is still passed to its
    // adapter rather than skipped here.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableInfoTitleAdapter.toJson(writer, value.title)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value.year)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("rating_imdb")
    nullableStringAdapter.toJson(writer, value.ratingImdb)
    writer.name("free")
    nullableBooleanAdapter.toJson(writer, value.free)
    writer.name("free_for_registered")
    nullableBooleanAdapter.toJson(writer, value.freeForRegistered)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("is_adult")
    nullableBooleanAdapter.toJson(writer, value.isAdult)
    writer.name("recorded_at_ts")
    nullableStringAdapter.toJson(writer, value.recordedAtTs)
    writer.name("aggregator_id")
    nullableIntAdapter.toJson(writer, value.aggregatorId)
    writer.name("poster")
    nullablePosterAdapter.toJson(writer, value.poster)
    writer.name("is_locked")
    nullableBooleanAdapter.toJson(writer, value.isLocked)
    writer.name("is_favorite")
    nullableBooleanAdapter.toJson(writer, value.isFavorite)
    writer.name("source_channel_info")
    nullableSourceChannelInfoAdapter.toJson(writer, value.sourceChannelInfo)
    writer.endObject()
  }
}
