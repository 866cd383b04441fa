/*
 * Moshi model for a JSON country: string id and InfoTitle name.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * Absent keys stay null via defaults.
 */
@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "country_name")
    val countryName: InfoTitle? = null
)
