/*
 * Converts Data to and from a JSON object with the keys count, data,
 * max_allowed_devices_for_simultaneously_watching and errors. fromJson walks the object once,
 * hands each value to the adapter for its type, and tracks the keys that appear in a bit mask. The
 * default-arguments constructor, looked up by reflection and cached after first use, then builds
 * Data, and absent keys take their null defaults. toJson writes the four keys in the same order as
 * the options list.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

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
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data",
      "max_allowed_devices_for_simultaneously_watching", "errors")

  /**
   * This adapter is shared by count and the device limit, since both are nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * It is requested as List<Datum>, so Moshi returns a list adapter that parses each element with
   * the Datum adapter.
   */
  private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
      emptySet(), "errors")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var count: Int? = null
    var data: List<Datum?>? = null
    var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
    var errors: Errors? = null
    // For example, an object with only data and errors clears bits 1 and 3, which gives
    // 0xfffffff5, so count and the device limit use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableListOfNullableDatumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // This key reuses nullableIntAdapter, and a later duplicate key overwrites the earlier
          // value.
          maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errors = nullableErrorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // List is passed as the raw class because the constructor's erased signature has no element
    // type.
    val localConstructor: Constructor<Data> = this.constructorRef ?:
        Data::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
        Int::class.javaObjectType, Errors::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      count,
      data,
      maxAllowedDevicesForSimultaneouslyWatching,
      errors,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in a fixed order, and a null field keeps its name only if the writer
    // serializes nulls.
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("data")
    nullableListOfNullableDatumAdapter.toJson(writer, value.data)
    writer.name("max_allowed_devices_for_simultaneously_watching")
    nullableIntAdapter.toJson(writer, value.maxAllowedDevicesForSimultaneouslyWatching)
    writer.name("errors")
    nullableErrorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
