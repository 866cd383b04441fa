package evroro.tv.EvroroTV.retrofit.pojoResponses.epgBrowseByChannel

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum

/**
 * Reply of epg/browse.
 */
data class EpgBrowseByChannelResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
