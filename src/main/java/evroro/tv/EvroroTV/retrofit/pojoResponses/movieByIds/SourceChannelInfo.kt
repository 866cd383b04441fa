package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * The channel a recorded show comes from.
 */
data class SourceChannelInfo(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "image") val image: Image? = null
)
