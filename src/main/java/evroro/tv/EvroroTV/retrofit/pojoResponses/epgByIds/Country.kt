/*
 * JSON model of a country: an id and an InfoTitle name, both null when the key is absent.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

@JsonClass(generateAdapter = true)
data class Country(
  @Json(name = "id") val id: String? = null,
  @Json(name = "country_name") val countryName: InfoTitle? = null
)
