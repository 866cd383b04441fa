package evroro.tv.EvroroTV.retrofit.pojoResponses.profile

import com.squareup.moshi.Json

/**
 * The account's profile.
 */
data class Datum(
    @Json(name = "client_id") val clientId: String? = null,
    @Json(name = "login") val login: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "balance") val balance: String? = null,
    @Json(name = "lang_code") val langCode: String? = null,
    @Json(name = "is_adult_password_exists") val isAdultPasswordExists: Boolean? = null
)
