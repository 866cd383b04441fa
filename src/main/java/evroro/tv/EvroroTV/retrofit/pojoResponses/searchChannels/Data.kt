/*
 * Holds a parsed searchChannels response: a count, a list of possibly null Datum entries, a limit
 * on devices watching simultaneously, and errors, every field nullable and defaulting to null.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.searchChannels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

@JsonClass(generateAdapter = true)
data class Data (
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "data")
    val data: List<Datum?>? = null,
    @Json(name = "max_allowed_devices_for_simultaneously_watching")
    val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,
    @Json(name = "errors")
    val errors: Errors? = null
)
