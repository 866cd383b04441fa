package evroro.tv.EvroroTV.retrofit.pojoResponses.auth

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of authorization: the key for later requests.
 */
data class AuthResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)

/**
 * The authorization key, the account it belongs to (if logged in) and the viewer's country code.
 */
data class Datum(
    @Json(name = "authorization_key") val authorizationKey: String? = null,
    @Json(name = "client_id") val clientId: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "is_user_login") val isUserLogin: Boolean? = null
)
