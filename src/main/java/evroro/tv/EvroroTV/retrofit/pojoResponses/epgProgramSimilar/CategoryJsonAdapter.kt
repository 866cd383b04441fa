/*
 * Reads and writes Category as JSON for Moshi. fromJson walks the object once, passes each known
 * key's value to a nullable delegate adapter and records in a bit mask which keys appeared. It
 * then builds the object through Kotlin's default-argument constructor. toJson writes the three
 * keys back in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Category>() {

  /**
   * The key order sets the indexes that selectName returns: 0 is id, 1 is category_name and 2 is
   * is_adult.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category_name",
      "is_adult")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
      moshi.adapter(InfoTitle::class.java, emptySet(), "categoryName")

  /**
   * The boxed Boolean type lets a JSON null decode as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAdult")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  override fun fromJson(reader: JsonReader): Category {
    var id: String? = null
    var categoryName: InfoTitle? = null
    var isAdult: Boolean? = null
    // A set bit tells the constructor to use that parameter's default, and each key that is read
    // clears its bit. For example, with category_name and is_adult present, -1 and ~2 and ~4 gives
    // -7, so only id takes its default.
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
          // A repeated key overwrites the earlier value, and an explicit JSON null still clears
          // the bit.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          categoryName = nullableInfoTitleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isAdult = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types are the three properties, then the Int mask and the marker that the
    // default-argument constructor takes.
    val localConstructor: Constructor<Category> = this.constructorRef ?:
        Category::class.java.getDeclaredConstructor(String::class.java, InfoTitle::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(id, categoryName, isAdult, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Category?) {
    // This adapter refuses a null Category; a nullSafe() wrapper must handle null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("category_name")
    nullableInfoTitleAdapter.toJson(writer, value.categoryName)
    writer.name("is_adult")
    nullableBooleanAdapter.toJson(writer, value.isAdult)
    writer.endObject()
  }
}
