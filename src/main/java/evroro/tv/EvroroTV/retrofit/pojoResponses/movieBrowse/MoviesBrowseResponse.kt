package evroro.tv.EvroroTV.retrofit.pojoResponses.movieBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum

/**
 * Reply of movies/browse.
 */
data class MoviesBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
