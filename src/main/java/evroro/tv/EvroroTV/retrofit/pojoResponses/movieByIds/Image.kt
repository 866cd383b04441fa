/*
 * Holds three optional strings read from the JSON keys th, sm and med; each is null when its key
 * is absent.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image (
    @Json(name = "th") val th: String? = null,
    @Json(name = "sm") val sm: String? = null,
    @Json(name = "med") val med: String? = null
)
