package evroro.tv.EvroroTV.retrofit.pojoResponses.profileSet

import com.squareup.moshi.Json

/**
 * Reply of accounts/set_profile: the profile after the change.
 */
data class SetProfileResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
