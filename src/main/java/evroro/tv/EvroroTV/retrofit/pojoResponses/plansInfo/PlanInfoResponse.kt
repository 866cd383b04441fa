package evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of plans/info. Read by the committed PlanInfoResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PlanInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
