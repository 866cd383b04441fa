package evroro.tv.EvroroTV.retrofit.pojoResponses.resetPassRequest

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (accounts/request_reset_password and reset_password)
 */
data class ResetPassResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
