package evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg

import com.squareup.moshi.Json

/**
 * Reply of epg/history_browse: programs watched lately.
 */
data class EpgHistoryResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
