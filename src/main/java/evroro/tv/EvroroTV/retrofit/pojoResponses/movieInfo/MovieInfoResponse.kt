package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.Json

/**
 * Reply of movies/info.
 */
data class MovieInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
