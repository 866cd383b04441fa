/*
 * Holds one channel-like entry decoded from JSON by Moshi, with each snake_case key mapped to a
 * camelCase property through its Json annotation. Every property is nullable and defaults to null,
 * so a key missing from the payload leaves that property null instead of failing the parse.
 * Titles, description and category name arrive as nested InfoTitle objects rather than plain
 * strings, while ids, rating and weight stay strings.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * Moshi codegen builds a dedicated adapter for this class at compile time, so parsing needs the
 * codegen processor in the build rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class Datum(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "is_external")
    val isExternal: Boolean? = null,

    @Json(name = "is_youtube")
    val isYoutube: Boolean? = null,

    @Json(name = "language_id")
    val languageId: String? = null,

    @Json(name = "country_id")
    val countryId: String? = null,

    @Json(name = "category_id")
    val categoryId: String? = null,

    @Json(name = "title")
    val title: InfoTitle? = null,

    @Json(name = "description")
    val description: InfoTitle? = null,

    @Json(name = "image")
    val image: Image? = null,

    @Json(name = "rating")
    val rating: String? = null,

    @Json(name = "is_hd")
    val isHd: Boolean? = null,

    @Json(name = "quality")
    val quality: String? = null,

    @Json(name = "order_id")
    val orderId: Int? = null,

    @Json(name = "is_adult")
    val isAdult: Boolean? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "country_name")
    val countryName: String? = null,

    @Json(name = "language_name")
    val languageName: String? = null,

    @Json(name = "category_name")
    val categoryName: InfoTitle? = null,

    @Json(name = "bitrates")
    val bitrates: List<String>? = null,

    @Json(name = "is_timeshift")
    val isTimeshift: Boolean? = null,

    @Json(name = "timeshift_duration")
    val timeshiftDuration: Int? = null,

    @Json(name = "share_url")
    val shareUrl: String? = null,

    @Json(name = "weight")
    val weight: String? = null,

    @Json(name = "itemType")
    val itemType: String? = null,

    @Json(name = "is_locked")
    val isLocked: Boolean? = null,

    @Json(name = "is_favorite")
    val isFavorite: Boolean? = null
)
