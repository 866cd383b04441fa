package evroro.tv.EvroroTV.retrofit.pojoResponses.channelFavorites

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of channels_favorites add, remove and browse: the ids of the favourite channels.
 */
data class ChannelsFavoritesListResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Int>>? = null
)
