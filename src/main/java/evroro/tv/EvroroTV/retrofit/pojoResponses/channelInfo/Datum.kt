/*
 * Holds one channel record parsed from a JSON response by Moshi, with each @Json name mapping a
 * snake_case key to a camelCase property. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null. Title, description and category name
 * share the InfoTitle shape, and live and timeshift streams share Streams.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * generateAdapter = true has Moshi's code generator build this class's adapter at compile time
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class Datum (

	@Json(name = "id") val id : String? = null,
	@Json(name = "language_id") val languageId : String? = null,
	@Json(name = "country_id") val countryId : String? = null,
	@Json(name = "category_id") val categoryId : String? = null,
	@Json(name = "title") val title : InfoTitle? = null,
	@Json(name = "description") val description : InfoTitle? = null,
	@Json(name = "image") val image : Image? = null,
	@Json(name = "rating") val rating : String? = null,
	@Json(name = "is_adult") val isAdult : Boolean? = null,
	@Json(name = "available_plans") val availablePlans : List<AvailablePlan>? = null,
	@Json(name = "country_name") val countryName : String? = null,
	@Json(name = "language_name") val languageName : String? = null,
	@Json(name = "category_name") val categoryName : InfoTitle? = null,
	@Json(name = "streams") val streams : Streams? = null,
	@Json(name = "timeshift_streams") val timeshiftStreams : Streams? = null,
	@Json(name = "is_dvr_rec") val isDvrRec : Boolean? = null,
	@Json(name = "is_locked") val isLocked : Boolean? = null,
	@Json(name = "is_favorite") val isFavorite : Boolean? = null,
	@Json(name = "is_timeshift") val isTimeshift : Boolean? = null
)
