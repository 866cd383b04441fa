package evroro.tv.EvroroTV.retrofit.pojoResponses.epgNext

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum

/**
 * Reply of epg/current and epg/next: one program per channel asked for.
 */
data class EpgNextResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
