package evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of channels/info: one channel.
 */
data class ChannelInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)
