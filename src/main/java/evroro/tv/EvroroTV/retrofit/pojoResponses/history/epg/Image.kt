package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json

/**
 * Image addresses in three sizes: th (thumbnail), sm (small) and med (medium).
 */
data class Image(
    @Json(name = "th") val th: String? = null,
    @Json(name = "sm") val sm: String? = null,
    @Json(name = "med") val med: String? = null
)
