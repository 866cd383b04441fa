/*
 * Converts between JSON objects and Category values with Moshi. fromJson reads the five known keys
 * through a shared nullable String adapter and a nullable InfoTitle adapter. It records in a
 * bitmask which keys appeared, then builds Category through its defaults constructor so that
 * absent keys get the class's default values. toJson writes the same five keys back in a fixed
 * order, and the constructor lookup is cached in constructorRef after the first read.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.lang.reflect.Constructor

internal class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * The index of each name here must match the when branches in fromJson: id 0, group_id 1,
   * category_name 2, group_name 3, group_alias 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group_id",
      "category_name", "group_name", "group_alias")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
      moshi.adapter(InfoTitle::class.java, emptySet(), "categoryName")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  override fun fromJson(reader: JsonReader): Category {
    var id: String? = null
    var categoryName: InfoTitle? = null
    var groupAlias: String? = null
    var groupId: String? = null
    var groupName: InfoTitle? = null
    reader.beginObject()
    // Every bit starts set, and a branch clears its bit when its key is present; set bits make the
    // constructor fall back to a default. With only id and group_alias in the JSON, the mask ends
    // as 0xFFFFFFEE, so groupId, categoryName and groupName take defaults. An explicit JSON null
    // still clears the bit, so null is passed instead of the default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          groupId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          categoryName = nullableInfoTitleAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          groupName = nullableInfoTitleAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          groupAlias = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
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
        Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        InfoTitle::class.java, InfoTitle::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, not the JSON key order, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(id,
        groupId,
        categoryName,
        groupName,
        groupAlias,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("group_id")
    nullableStringAdapter.toJson(writer, value.groupId)
    writer.name("category_name")
    nullableInfoTitleAdapter.toJson(writer, value.categoryName)
    writer.name("group_name")
    nullableInfoTitleAdapter.toJson(writer, value.groupName)
    writer.name("group_alias")
    nullableStringAdapter.toJson(writer, value.groupAlias)
    writer.endObject()
  }
}
