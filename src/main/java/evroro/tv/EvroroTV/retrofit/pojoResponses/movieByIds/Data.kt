/*
 * Top-level body of the movie-by-ids reply: a count, the list of Datum items, a
 * simultaneous-device limit and an errors block. Every field defaults to null.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

/**
 * Because every parameter has a default, Kotlin also creates a constructor that takes a bit mask,
 * which DataJsonAdapter uses.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "data")
    val `data`: List<Datum>? = null,
    @Json(name = "max_allowed_devices_for_simultaneously_watching")
    val maxAllowedDevicesForSimultaneouslyWatching: Int? = null,
    @Json(name = "errors")
    val errors: Errors? = null
)
