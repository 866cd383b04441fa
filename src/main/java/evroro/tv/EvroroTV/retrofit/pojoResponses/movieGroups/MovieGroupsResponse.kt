package evroro.tv.EvroroTV.retrofit.pojoResponses.movieGroups

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of movies/groups.
 */
data class MovieGroupsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A movie group (movies, series, shows, kids).
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "group_name") val groupName: InfoTitle? = null,
    @Json(name = "group_alias") val groupAlias: String? = null
)
