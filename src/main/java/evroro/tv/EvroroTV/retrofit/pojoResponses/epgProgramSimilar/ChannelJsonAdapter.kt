/*
 * Reads and writes Channel as JSON for Moshi. fromJson reads each known key through a nullable
 * delegate adapter, skips unknown keys and clears one mask bit for each key it finds. The mask
 * then goes to Kotlin's default-argument constructor, which it finds once by reflection and
 * caches. toJson always writes all five keys in a fixed order, with nulls passed to the delegates.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.lang.reflect.Constructor

class ChannelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Channel>() {

  /**
   * The key order sets the selectName indexes: 0 is id, 1 is title, 2 is image, 3 is is_locked and
   * 4 is is_adult.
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
   * One delegate serves both isLocked and isAdult because both are boxed Boolean properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocked")

  /**
   * Filled on the first decode and then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Channel>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Channel").append(')') }

  override fun fromJson(reader: JsonReader): Channel {
    var id: String? = null
    var title: InfoTitle? = null
    var image: Image? = null
    var isLocked: Boolean? = null
    var isAdult: Boolean? = null
    // All bits start set, which means every parameter takes its default. Reading a key clears its
    // bit, so a body with only title and is_adult gives -1 and ~2 and ~16 = -19, and id, image and
    // isLocked stay null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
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
          // Bit 3 tracks is_locked and bit 4 tracks is_adult; a duplicate key keeps the last value
          // read.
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
    // The types must match the five properties in declaration order, followed by the Int mask and
    // the default-constructor marker.
    val localConstructor: Constructor<Channel> = this.constructorRef ?:
        Channel::class.java.getDeclaredConstructor(String::class.java, InfoTitle::class.java,
        Image::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(id, title, image, isLocked, isAdult, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Channel?) {
    // Writing a null Channel throws; callers wrap the adapter with nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
