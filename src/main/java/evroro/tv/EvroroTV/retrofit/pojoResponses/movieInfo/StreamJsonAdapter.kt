/*
 * Converts between JSON objects and Stream. fromJson reads keys in any order through a fixed
 * option table, records in an int bit mask which keys appeared, and builds the object through
 * Stream's default-argument constructor. toJson writes all sixteen keys in a fixed order. Three
 * delegate adapters, obtained once from the Moshi instance, handle the String, InfoTitle and
 * Poster values. The resolved constructor is cached in a volatile field shared by all calls.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.lang.reflect.Constructor

class StreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stream>() {
  /**
   * The position of each name here is both the selectName result handled in fromJson and that
   * key's mask bit. Reordering or inserting a name shifts both, so the when branches and bit
   * constants must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "season_id",
      "api_id", "name", "description", "duration", "width", "height", "rating", "url",
      "storage_till_ts", "movie_id", "poster", "m3u8", "resource", "episode_number")

  /**
   * One nullable String adapter serves all thirteen string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
      moshi.adapter(InfoTitle::class.java, emptySet(), "name")

  private val nullablePosterAdapter: JsonAdapter<Poster?> = moshi.adapter(Poster::class.java,
      emptySet(), "poster")

  @Volatile
  private var constructorRef: Constructor<Stream>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Stream").append(')')
    }

  override fun fromJson(reader: JsonReader): Stream {
    var id: String? = null
    var seasonId: String? = null
    var apiId: String? = null
    var name: InfoTitle? = null
    var description: InfoTitle? = null
    var duration: String? = null
    var width: String? = null
    var height: String? = null
    var rating: String? = null
    var url: String? = null
    var storageTillTs: String? = null
    var movieId: String? = null
    var poster: Poster? = null
    var m3u8: String? = null
    var resource: String? = null
    var episodeNumber: String? = null
    // All 32 bits start set, and each key seen clears bit i for option index i. Bits still set
    // tell the constructor to use that parameter's default. Example: an object with only "url"
    // (index 9) leaves 0xfffffdff, so every other property takes its default of null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the JSON is read again and the later value wins. A JSON null still
      // clears the key's bit and passes null.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          seasonId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          apiId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableInfoTitleAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableInfoTitleAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          width = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          height = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          rating = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          storageTillTs = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          movieId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          poster = nullablePosterAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          m3u8 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          resource = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          episodeNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the sixteen properties plus the Int mask and
    // Util.DEFAULT_CONSTRUCTOR_MARKER. The parameter types must match Stream's property order
    // exactly, or getDeclaredConstructor throws NoSuchMethodException.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Stream> = this.constructorRef ?:
        Stream::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, InfoTitle::class.java, InfoTitle::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Poster::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker slot; only that parameter's type matters for selecting
    // this constructor.
    return localConstructor.newInstance(
        id,
        seasonId,
        apiId,
        name,
        description,
        duration,
        width,
        height,
        rating,
        url,
        storageTillTs,
        movieId,
        poster,
        m3u8,
        resource,
        episodeNumber,
        mask,
        null
    )
  }

  /**
   * A null Stream is rejected here rather than written as JSON null, so callers that need null
   * support must wrap this adapter first.
   */
  override fun toJson(writer: JsonWriter, value: Stream?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in declaration order, null properties included, handing each value to its
    // delegate adapter. How nulls appear in the output is left to those adapters and the writer.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("season_id")
    nullableStringAdapter.toJson(writer, value.seasonId)
    writer.name("api_id")
    nullableStringAdapter.toJson(writer, value.apiId)
    writer.name("name")
    nullableInfoTitleAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableInfoTitleAdapter.toJson(writer, value.description)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("width")
    nullableStringAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableStringAdapter.toJson(writer, value.height)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value.rating)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("storage_till_ts")
    nullableStringAdapter.toJson(writer, value.storageTillTs)
    writer.name("movie_id")
    nullableStringAdapter.toJson(writer, value.movieId)
    writer.name("poster")
    nullablePosterAdapter.toJson(writer, value.poster)
    writer.name("m3u8")
    nullableStringAdapter.toJson(writer, value.m3u8)
    writer.name("resource")
    nullableStringAdapter.toJson(writer, value.resource)
    writer.name("episode_number")
    nullableStringAdapter.toJson(writer, value.episodeNumber)
    writer.endObject()
  }
}
