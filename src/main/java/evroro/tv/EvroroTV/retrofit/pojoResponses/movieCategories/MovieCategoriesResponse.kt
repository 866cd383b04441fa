package evroro.tv.EvroroTV.retrofit.pojoResponses.movieCategories

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo.Category

/**
 * Reply of movies/categories.
 */
data class MovieCategoriesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Category?>>? = null
)
