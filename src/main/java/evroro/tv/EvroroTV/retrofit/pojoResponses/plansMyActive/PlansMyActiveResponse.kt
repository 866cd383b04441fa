package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.Json

/**
 * Reply of plans/my_active: the plans the account has bought.
 */
data class PlansMyActiveResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
