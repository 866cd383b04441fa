package evroro.tv.EvroroTV.retrofit.pojoResponses.searchMovies

import com.squareup.moshi.Json

/**
 * Reply of search/movies.
 */
data class SearchMoviesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
