/*
 * Moshi reads a JSON object's tv, mb and ws integers into this class; any missing key stays null.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalDevices(

	@Json(name="tv")
	val tv: Int? = null,

	@Json(name="mb")
	val mb: Int? = null,

	@Json(name="ws")
	val ws: Int? = null
)
