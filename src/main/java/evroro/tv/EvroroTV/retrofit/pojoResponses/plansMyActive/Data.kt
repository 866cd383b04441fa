/*
 * Response model with an optional list of Datum entries, the optional value under
 * max_allowed_devices_for_simultaneously_watching, and optional Errors. Each defaults to null when
 * the JSON omits it.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

@JsonClass(generateAdapter = true)
data class Data(

    @Json(name="data")                                                          val data                                                             : List<Datum>? = null,
    @Json(name="max_allowed_devices_for_simultaneously_watching")               val maxAllowedDevicesForSimultaneouslyWatching                       : Int? = null,
    @Json(name="errors")                                                        val errors                                                           : Errors? = null

)
