package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of epg/similar: programs like the given one.
 */
data class EpgProgramSimilarInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
