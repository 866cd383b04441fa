package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json

/**
 * Reply of movies/by_ids.
 */
data class MoviesByIdsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
