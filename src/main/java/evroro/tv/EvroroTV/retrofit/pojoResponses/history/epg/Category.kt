/*
 * Moshi model for a JSON category: string id, InfoTitle name and adult flag.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * Defaults of null let absent keys parse without error.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "category_name")
    val categoryName: InfoTitle? = null,
    @Json(name = "is_adult")
    val isAdult: Boolean? = null
)
