package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json

/**
 * Poster addresses in three sizes: th, sm and med.
 */
data class Poster(
    @Json(name = "th") val th: String? = null,
    @Json(name = "sm") val sm: String? = null,
    @Json(name = "med") val med: String? = null
)
