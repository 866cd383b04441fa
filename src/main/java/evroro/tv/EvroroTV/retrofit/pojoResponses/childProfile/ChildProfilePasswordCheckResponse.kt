package evroro.tv.EvroroTV.retrofit.pojoResponses.childProfile

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (accounts/check_access_password)
 */
data class ChildProfilePasswordCheckResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
