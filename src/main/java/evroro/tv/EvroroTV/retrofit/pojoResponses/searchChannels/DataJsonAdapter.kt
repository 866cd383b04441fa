/*
 * Converts Data to and from JSON with Moshi. fromJson matches each key against a fixed name table,
 * hands its value to a nested adapter, and notes in a bit mask which keys appeared. It then builds
 * Data through a reflectively found constructor that substitutes defaults for absent keys, and
 * caches that constructor for later calls. toJson writes all four keys through the same nested
 * adapters.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * The position of each name here is what selectName returns, so this order must match the
   * branches 0 to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data",
      "max_allowed_devices_for_simultaneously_watching", "errors")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfNullableDatumAdapter: JsonAdapter<List<Datum?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java), emptySet(),
      "data")

  private val nullableErrorsAdapter: JsonAdapter<Errors?> = moshi.adapter(Errors::class.java,
      emptySet(), "errors")

  /**
   * Set on the first fromJson call; volatile so other threads see it, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var count: Int? = null
    var data: List<Datum?>? = null
    var maxAllowedDevicesForSimultaneouslyWatching: Int? = null
    var errors: Errors? = null
    // All bits start set, and each key read clears its own bit: count is bit 0, data bit 1, max
    // devices bit 2, errors bit 3. If only count and errors appear, the mask ends as 0xfffffff6,
    // so data and max devices fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableListOfNullableDatumAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          maxAllowedDevicesForSimultaneouslyWatching = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errors = nullableErrorsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too consumes a whole nested object or array under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // This constructor takes the four fields, then the mask as a primitive int, then a marker
      // that is passed as null below.
      constructorRef = Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaObjectType, Errors::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      count,
      data,
      maxAllowedDevicesForSimultaneouslyWatching,
      errors,
      mask0,
      null
    )
  }

  /**
   * Every key is written on each call, even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("data")
    nullableListOfNullableDatumAdapter.toJson(writer, value_.data)
    writer.name("max_allowed_devices_for_simultaneously_watching")
    nullableIntAdapter.toJson(writer, value_.maxAllowedDevicesForSimultaneouslyWatching)
    writer.name("errors")
    nullableErrorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
