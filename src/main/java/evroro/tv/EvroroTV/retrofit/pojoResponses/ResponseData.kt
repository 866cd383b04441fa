package evroro.tv.EvroroTV.retrofit.pojoResponses

import com.squareup.moshi.Json

/**
 * The "data" object most replies share: the payload, a total count for lists, the account's
 * limit of devices watching at once and the errors, when the request failed.
 */
data class ResponseData<T>(
    @Json(name = "data") val data: T? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "max_allowed_devices_for_simultaneously_watching") val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,
    @Json(name = "errors") val errors: Errors? = null
)
