package evroro.tv.EvroroTV.retrofit.pojoResponses.googleRegistration

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.profile.Datum

/**
 * Reply of accounts/google_login: the account's profile.
 */
data class GoogleRegistrationOrLoginResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)
