package evroro.tv.EvroroTV.retrofit.pojoResponses.plansCategory

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.Datum

/**
 * Reply of plans/categories.
 */
data class PlanCategoriesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
