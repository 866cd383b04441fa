/*
 * Converts between JSON objects and Data values with Moshi. fromJson reads data, the device limit
 * and errors through one adapter per field type and tracks in a bitmask which keys were present.
 * It then builds Data through its defaults constructor, whose lookup is cached in constructorRef.
 * Unknown keys are skipped, and toJson writes all three keys in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.lang.reflect.Constructor

internal class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "max_allowed_devices_for_simultaneously_watching", "errors")

  private val nullableDatumAdapter: JsonAdapter<Datum?> = moshi.adapter(Datum::class.java,
      emptySet(), "data")

  /**
   * Requests the boxed Integer type because the property is a nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxAllowedDevicesForSimultaneouslyWatching")

  private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var data: Datum? = null
    var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
    var errors: Errors? = null
    reader.beginObject()
    // Bits 0, 1 and 2 stand for data, the device limit and errors, and a bit is cleared when its
    // key appears. For JSON holding only errors, the mask ends as 0xFFFFFFFB. Since every Data
    // default is null, a set bit and an explicit null give the same result.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDatumAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          errors = nullableErrorsAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        Data::class.java.getDeclaredConstructor(Datum::class.java, Int::class.javaObjectType,
        Errors::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(data,
        maxAllowedDevicesForSimultaneouslyWatching,
        errors,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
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
