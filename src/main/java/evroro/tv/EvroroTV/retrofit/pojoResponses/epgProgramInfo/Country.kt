/*
 * Models a JSON country object with a nullable string id and a nullable InfoTitle stored under
 * country_name.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

@JsonClass(generateAdapter = true)
data class Country(

	@Json(name="id")
	val id: String?,

	@Json(name="country_name")
	val countryName: InfoTitle?
)
