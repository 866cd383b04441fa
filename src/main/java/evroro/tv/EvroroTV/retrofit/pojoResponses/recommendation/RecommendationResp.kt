package evroro.tv.EvroroTV.retrofit.pojoResponses.recommendation

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum

/**
 * Reply of recommendations/hybrid: recommended movies.
 */
data class RecommendationResp(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
