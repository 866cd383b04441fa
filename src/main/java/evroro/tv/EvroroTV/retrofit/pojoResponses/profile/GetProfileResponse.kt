package evroro.tv.EvroroTV.retrofit.pojoResponses.profile

import com.squareup.moshi.Json

/**
 * Reply of accounts/get_profile.
 */
data class GetProfileResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
