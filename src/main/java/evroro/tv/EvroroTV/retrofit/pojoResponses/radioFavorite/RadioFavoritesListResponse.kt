package evroro.tv.EvroroTV.retrofit.pojoResponses.radioFavorite

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of radio_favorites add, remove and browse: the ids of the favourite stations.
 */
data class RadioFavoritesListResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Int>>? = null
)
