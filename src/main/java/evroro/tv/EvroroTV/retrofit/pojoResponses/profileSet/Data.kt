/*
 * Describes the profile response body for Moshi: the profile record nests under "data", beside a
 * simultaneous-watching device limit and errors.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.profileSet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

/**
 * Every property defaults to null, so a missing key decodes to null.
 */
@JsonClass(generateAdapter = true)
data class Data (
    @Json(name = "data") val data: Datum? = null,
    @Json(name = "max_allowed_devices_for_simultaneously_watching") val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,
    @Json(name = "errors") val errors: Errors? = null
)
