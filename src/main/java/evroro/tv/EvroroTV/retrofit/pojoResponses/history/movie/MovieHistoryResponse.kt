package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.Json

/**
 * Reply of movies/history_browse.
 */
data class MovieHistoryResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
