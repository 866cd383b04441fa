package evroro.tv.EvroroTV.retrofit.pojoResponses.changeAccPassword

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (accounts/change_password)
 */
data class ChangeAccountPasswordResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
