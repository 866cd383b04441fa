package evroro.tv.EvroroTV.retrofit.pojoResponses.radioCategory

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.Datum

/**
 * Reply of radio/categories.
 */
data class RadioCategoriesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
