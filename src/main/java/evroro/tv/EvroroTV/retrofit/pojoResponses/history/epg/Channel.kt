/*
 * Moshi model for a JSON channel: InfoTitle title, Image, plus locked and adult flags.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * Every field is nullable; callers must handle missing keys.
 */
@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "title")
    val title: InfoTitle? = null,
    @Json(name = "image")
    val image: Image? = null,
    @Json(name = "is_locked")
    val isLocked: Boolean? = null,
    @Json(name = "is_adult")
    val isAdult: Boolean? = null
)
