/*
 * Maps a JSON category object with keys id, category_name and is_adult; every property is nullable
 * and defaults to null.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "category_name")
    val categoryName: InfoTitle? = null,
    @Json(name = "is_adult")
    val isAdult: Boolean? = null
)
