/*
 * Converts between JSON objects and Category values using Moshi's streaming reader and writer.
 * fromJson walks the object key by key and matches each name against a fixed options table. It
 * hands each value to a String or InfoTitle adapter, both obtained from the Moshi instance at
 * construction. toJson writes the same five keys back in a fixed order. Unknown keys are skipped,
 * and keys missing from the input leave their fields null.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import kotlin.collections.emptySet

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson. For example, group_name is at index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "group_id",
            "category_name",
            "group_name",
            "group_alias")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
            moshi.adapter(InfoTitle::class.java, emptySet(), "categoryName")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    /**
     * Every local starts as null and nothing checks for required keys, so an empty object {}
     * yields a Category with all five fields null.
     */
    override fun fromJson(reader: JsonReader): Category {
        var id: String? = null
        var groupId: String? = null
        var categoryName: InfoTitle? = null
        var groupName: InfoTitle? = null
        var groupAlias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in the options table returns -1. A repeated key falls into its branch
            // again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> groupId = nullableStringAdapter.fromJson(reader)
                2 -> categoryName = nullableInfoTitleAdapter.fromJson(reader)
                3 -> groupName = nullableInfoTitleAdapter.fromJson(reader)
                4 -> groupAlias = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed, or the next hasNext/selectName
                    // would read a stray value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Category(
                id = id,
                groupId = groupId,
                categoryName = categoryName,
                groupName = groupName,
                groupAlias = groupAlias
        )
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        // A null Category is rejected instead of being written as JSON null. Only the nested
        // fields may be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written on every call, and each value is handed to its adapter even
        // when that value is null.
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
