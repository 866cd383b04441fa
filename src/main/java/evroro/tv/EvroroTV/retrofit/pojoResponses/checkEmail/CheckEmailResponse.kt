package evroro.tv.EvroroTV.retrofit.pojoResponses.checkEmail

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of accounts/check_email.
 */
data class CheckEmailResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)

/**
 * Whether an account with that email exists.
 */
data class Datum(
    @Json(name = "is_exists") val isExists: Boolean? = null
)
