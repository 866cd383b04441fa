package evroro.tv.EvroroTV.retrofit.pojoResponses.history.channel

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Datum

/**
 * Reply of channels/history_browse: channels watched lately.
 */
data class ChannelHistoryResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
