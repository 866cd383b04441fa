package evroro.tv.EvroroTV.retrofit.amediaPojoResponses.media

import com.squareup.moshi.Json

/**
 * Reply of the amedia media call: the address of the stream for a view token.
 */
data class AmediaMediaResponse(
    @Json(name = "url") val url: String? = null
)
