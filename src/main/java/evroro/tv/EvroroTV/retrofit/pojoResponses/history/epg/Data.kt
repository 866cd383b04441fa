/*
 * Holds one decoded response: an optional list of Datum entries, a count, a limit on devices
 * watching at once and any errors, each defaulting to null when its JSON key is absent.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name = "data")
    val data: List<Datum>? = null,

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "max_allowed_devices_for_simultaneously_watching")
    val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,

    @Json(name = "errors")
    val errors: Errors? = null
)
