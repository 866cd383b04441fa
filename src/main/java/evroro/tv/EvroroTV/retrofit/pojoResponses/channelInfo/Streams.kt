package evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo

import com.squareup.moshi.Json

/**
 * Stream addresses: url plays the stream, prev_url a preview for a locked channel, qualities maps a
 * quality name to its own address.
 */
data class Streams(
    @Json(name = "url") val url: String? = null,
    @Json(name = "prev_url") val prevUrl: String? = null,
    @Json(name = "qualities") val qualities: Map<String, String>? = null
)
