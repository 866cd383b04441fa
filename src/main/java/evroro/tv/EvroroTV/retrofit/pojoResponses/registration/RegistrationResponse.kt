package evroro.tv.EvroroTV.retrofit.pojoResponses.registration

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.profile.Datum

/**
 * Reply of accounts/registration: the new account's profile.
 */
data class RegistrationResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)
