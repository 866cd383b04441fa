package evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum

/**
 * Reply of movies_watch_later/browse read as full movies.
 */
data class MovieLaterListResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
