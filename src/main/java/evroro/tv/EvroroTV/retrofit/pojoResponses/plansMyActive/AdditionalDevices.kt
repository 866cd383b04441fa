/*
 * Three optional integers read from the JSON keys "tv", "mb" and "ws", each null when absent.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalDevices (

    @Json(name="tv") val tv : Int? = null,
    @Json(name="mb") val mb : Int? = null,
    @Json(name="ws") val ws : Int? = null
)
