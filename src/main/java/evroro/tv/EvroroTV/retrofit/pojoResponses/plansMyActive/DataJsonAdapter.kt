/*
 * Reads and writes Data with Moshi, following the same pattern as the AdditionalDevices adapter.
 * It makes a single pass over the object's names and uses one delegate adapter per field type,
 * each obtained from Moshi at construction. Instances are built through the cached defaults
 * constructor. The list delegate is resolved from a parameterized List<Datum> type, so every
 * element goes through whatever adapter Moshi supplies for Datum. toJson writes all three keys
 * every time, with null for missing values.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import java.lang.reflect.Constructor

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "max_allowed_devices_for_simultaneously_watching", "errors")

  /**
   * Resolved once per adapter instance; the last argument names the property in Moshi's error
   * messages.
   */
  private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxAllowedDevicesForSimultaneouslyWatching")

  private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var data: List<Datum>? = null
    var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
    var errors: Errors? = null
    reader.beginObject()
    // Bits 0 to 2 track data, the device maximum and errors. A key present even as an explicit
    // JSON null clears its bit, so the constructor gets that null instead of the default, which
    // here is also null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfNullableDatumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errors = nullableErrorsAdapter.fromJson(reader)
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
    val localConstructor: Constructor<Data> = this.constructorRef ?: Data::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaObjectType, Errors::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data,
        maxAllowedDevicesForSimultaneouslyWatching,
        errors,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null)
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    // Keys are written in the same order as the options list, so output from toJson reads back
    // through fromJson unchanged.
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableDatumAdapter.toJson(writer, value.data)
    writer.name("max_allowed_devices_for_simultaneously_watching")
    nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
    writer.name("errors")
    nullableErrorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
