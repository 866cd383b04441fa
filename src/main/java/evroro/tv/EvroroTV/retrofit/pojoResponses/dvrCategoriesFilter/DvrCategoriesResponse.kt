package evroro.tv.EvroroTV.retrofit.pojoResponses.dvrCategoriesFilter

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.Datum

/**
 * Reply of epg/dvr_categories_filter.
 */
data class DvrCategoriesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
