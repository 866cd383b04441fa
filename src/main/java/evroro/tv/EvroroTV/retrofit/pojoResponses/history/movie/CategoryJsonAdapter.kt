/*
 * Converts Category objects to and from JSON with Moshi. Reading walks the object's keys, matches
 * each against a fixed name list, decodes its value with a shared String or InfoTitle adapter, and
 * records in a bitmask which properties were seen. The mask then goes to Category's defaults
 * constructor, found once by reflection and cached. Writing emits all five keys in a fixed order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

import java.lang.reflect.Constructor

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * Key order fixes the indices selectName returns, id at 0 through group_alias at 4, and each
     * index clears the mask bit of the same number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "group_id", "category_name",
            "group_name", "group_alias")

    /**
     * Shared by the three String properties, as the InfoTitle adapter below is shared by
     * categoryName and groupName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
            moshi.adapter(InfoTitle::class.java, emptySet(), "categoryName")

    /**
     * Caches the reflective constructor lookup; if two threads race, each may look it up and
     * either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    /**
     * Capacity 30 is exactly the length of GeneratedJsonAdapter(Category): 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    override fun fromJson(reader: JsonReader): Category {
        reader.beginObject()
        var id: String? = null
        var groupId: String? = null
        var categoryName: InfoTitle? = null
        var groupName: InfoTitle? = null
        var groupAlias: String? = null
        // Bits still set mark properties left to their default values.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Example: a body with only id and group_alias clears bits 0 and 4, leaving
                    // mask0 = 0xffffffee, so the other three take defaults; a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    categoryName = nullableInfoTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    groupName = nullableInfoTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    groupAlias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup lists the five property types plus an int mask and the default-constructor
        // marker, the signature Kotlin gives a constructor with default arguments.
        val localConstructor: Constructor<Category> = this.constructorRef ?:
                Category::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, InfoTitle::class.java, InfoTitle::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                id,
                groupId,
                categoryName,
                groupName,
                groupAlias,
            mask0,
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
