package evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel.Datum

/**
 * Reply of plans/browse.
 */
data class PlansBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
