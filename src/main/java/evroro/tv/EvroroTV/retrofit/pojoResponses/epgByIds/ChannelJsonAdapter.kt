/*
 * Converts Channel objects to and from JSON objects with the keys id, title, image, is_locked and
 * is_adult. fromJson hands each value to the Moshi adapter for its type and records which keys
 * appeared in a bit mask. It then builds the Channel through a cached constructor that takes that
 * mask, so keys that are absent fall back to the constructor's defaults. toJson writes all five
 * keys back in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

import java.lang.reflect.Constructor

class ChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Channel>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
      "is_locked", "is_adult")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> = moshi.adapter(InfoTitle::class.java,
      emptySet(), "title")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  /**
   * This one adapter serves both is_locked and is_adult; the last argument only labels the lookup.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLocked")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Channel").append(')') }

  /**
   * This is looked up on the first fromJson call and then reused. If two threads race, each may
   * look it up, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  override fun fromJson(reader: JsonReader): Channel {
    var id: String? = null
    var title: InfoTitle? = null
    var image: Image? = null
    var isLocked: Boolean? = null
    var isAdult: Boolean? = null
    // Bit n stands for constructor parameter n, and a set bit means the key never arrived, so that
    // parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value, so extra fields in the response don't stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null. For example, an object with only
          // id and is_adult clears bits 0 and 4, which gives 0xffffffee.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableInfoTitleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isLocked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isAdult = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This is Kotlin's default-arguments constructor: the five fields, then the Int mask and a
    // marker parameter, which gets null below.
    val localConstructor: Constructor<Channel> = this.constructorRef ?:
        Channel::class.java.getDeclaredConstructor(String::class.java, InfoTitle::class.java,
        Image::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      title,
      image,
      isLocked,
      isAdult,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Channel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its field is null; whether the null is kept depends on the
    // writer's serializeNulls setting.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableInfoTitleAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("is_locked")
    nullableBooleanAdapter.toJson(writer, value.isLocked)
    writer.name("is_adult")
    nullableBooleanAdapter.toJson(writer, value.isAdult)
    writer.endObject()
  }
}
