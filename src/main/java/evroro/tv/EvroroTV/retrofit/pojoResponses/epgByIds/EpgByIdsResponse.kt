package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

import com.squareup.moshi.Json

/**
 * Reply of epg/by_ids.
 */
data class EpgByIdsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
