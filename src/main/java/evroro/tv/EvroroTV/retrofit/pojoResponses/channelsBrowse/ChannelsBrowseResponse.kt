package evroro.tv.EvroroTV.retrofit.pojoResponses.channelsBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Datum

/**
 * Reply of channels/browse and channels/browse_favorites.
 */
data class ChannelsBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
