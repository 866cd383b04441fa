package evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.Datum

/**
 * The plan, or the errors.
 */
data class Data(
    @Json(name = "data") val data: Datum? = null,
    @Json(name = "max_allowed_devices_for_simultaneously_watching") val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,
    @Json(name = "errors") val errors: Errors? = null
)
