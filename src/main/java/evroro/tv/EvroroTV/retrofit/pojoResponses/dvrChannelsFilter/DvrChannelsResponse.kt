package evroro.tv.EvroroTV.retrofit.pojoResponses.dvrChannelsFilter

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Channel

/**
 * Reply of epg/dvr_channels_filter: channels with recordings.
 */
data class DvrChannelsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Channel>>? = null
)
