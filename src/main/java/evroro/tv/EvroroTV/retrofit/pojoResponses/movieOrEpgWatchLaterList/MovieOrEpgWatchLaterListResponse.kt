package evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of the watch-later calls: the ids in the list.
 */
data class MovieOrEpgWatchLaterListResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Int>>? = null
)
