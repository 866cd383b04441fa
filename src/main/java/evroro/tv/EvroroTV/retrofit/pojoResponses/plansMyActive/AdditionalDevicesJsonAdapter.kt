/*
 * Converts AdditionalDevices to and from JSON with Moshi. fromJson walks the object once and
 * matches each name against a fixed option list. It reads every value through one shared
 * nullable-Int adapter, then builds the instance through the class's defaults constructor, which
 * is looked up once and cached. toJson writes all three keys in a fixed order and emits null for
 * unset values.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalDevicesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalDevices>() {
  /**
   * Option indexes 0, 1 and 2 follow this order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tv", "mb", "ws")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tv")

  /**
   * Volatile so that a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdditionalDevices>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdditionalDevices").append(')') }

  override fun fromJson(reader: JsonReader): AdditionalDevices {
    var tv: Int? = null
    var mb: Int? = null
    var ws: Int? = null
    reader.beginObject()
    // Starts with every bit set, and each key read clears its own bit (tv bit 0, mb bit 1, ws bit
    // 2). Bits still set tell the constructor to use that parameter's default. For {"mb":3}, mask0
    // ends as -3, so tv and ws fall back to null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tv = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mb = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ws = nullableIntAdapter.fromJson(reader)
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
    // Reflectively invoke the synthetic defaults constructor with the non-default arguments and mask
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AdditionalDevices> = this.constructorRef ?:
        AdditionalDevices::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        tv,
        mb,
        ws,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AdditionalDevices?) {
    // Null has to be handled by wrapping the adapter with nullSafe(), because this method never
    // writes a JSON null for the whole object.
    if (value == null)
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("tv")
    nullableIntAdapter.toJson(writer, value.tv)
    writer.name("mb")
    nullableIntAdapter.toJson(writer, value.mb)
    writer.name("ws")
    nullableIntAdapter.toJson(writer, value.ws)
    writer.endObject()
  }
}
