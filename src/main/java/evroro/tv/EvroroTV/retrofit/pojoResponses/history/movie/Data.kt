/*
 * Wraps a movie history response: a list of possibly null Datum entries, a limit on devices
 * watching at once, and an Errors object, each null when absent.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

@JsonClass(generateAdapter = true)
data class Data (
    @Json(name = "data")
    val data: List<Datum?>?= null,

    @Json(name = "max_allowed_devices_for_simultaneously_watching")
    val maxAllowedDevicesForSimultaneouslyWatching: Int?= null,

    @Json(name = "errors")
    val errors: Errors?= null
)
