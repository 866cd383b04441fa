package evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of search/channels. Read by the committed SearchChannelsResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SearchChannelsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
