package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByCategory

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum

/**
 * Reply of epg/by_category.
 */
data class EpgByCategoryResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
