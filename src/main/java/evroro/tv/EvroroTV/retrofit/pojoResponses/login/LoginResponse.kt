package evroro.tv.EvroroTV.retrofit.pojoResponses.login

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.profile.Datum

/**
 * Reply of accounts/login and accounts/fb_login: the account's profile.
 */
data class LoginResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)
