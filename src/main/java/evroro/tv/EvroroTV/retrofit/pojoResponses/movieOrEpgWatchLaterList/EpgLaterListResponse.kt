package evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum

/**
 * Reply of epg_watch_later/browse read as full programs.
 */
data class EpgLaterListResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
