/*
 * Reads and writes Category as a JSON object with five keys. All three string fields share one
 * String adapter, and both titles share one InfoTitle adapter, each taken from Moshi. fromJson
 * gathers the values into locals and tracks in mask0 which keys were seen. It then builds the
 * object through Category's synthetic default-arguments constructor, which is found once by
 * reflection and cached in constructorRef. toJson writes all five keys in declaration order.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchMovies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import java.io.IOException
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * The position in this list is both the index selectName returns and the mask bit cleared for
     * that key, so id is bit 0 and group_alias is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "group_id",
            "category_name",
            "group_name",
            "group_alias")

    /**
     * Shared by id, group_id and group_alias; the name argument only labels errors if no adapter
     * can be found.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableInfoTitleAdapter: JsonAdapter<InfoTitle?> =
            moshi.adapter<InfoTitle?>(InfoTitle::class.java, emptySet(), "categoryName")

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Category" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Category {
        var id: String? = null
        var groupId: String? = null
        var categoryName: InfoTitle? = null
        var groupName: InfoTitle? = null
        var groupAlias: String? = null
        // Starts with all bits set, and cases 0 to 4 clear bits 0 to 4. If the JSON has only id
        // and group_alias, mask0 ends as -1 and not 0b10001 = -18, so groupId, categoryName and
        // groupName keep their defaults.
        var mask0 = -1
        reader.beginObject()
        // A repeated key overwrites the earlier value; its bit is already cleared, so the mask
        // does not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
                }
                1 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
                }
                2 -> {
                    categoryName = nullableInfoTitleAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 2))
                }
                3 -> {
                    groupName = nullableInfoTitleAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 3))
                }
                4 -> {
                    groupAlias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 4))
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Category> =
                this.constructorRef ?:
                        Category::class.java.getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                InfoTitle::class.java,
                                InfoTitle::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the parameter order of the lookup above: the five values, then the
        // mask, then null for the marker parameter.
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

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Category?) {
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap this adapter with nullSafe.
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
