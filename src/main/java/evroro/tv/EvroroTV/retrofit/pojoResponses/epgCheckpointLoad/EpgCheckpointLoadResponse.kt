package evroro.tv.EvroroTV.retrofit.pojoResponses.epgCheckpointLoad

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of epg_checkpoint/load_checkpoints, keyed by program id.
 */
data class EpgCheckpointLoadResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Map<Int, Datum?>>? = null
)

/**
 * A saved position in seconds.
 */
data class Datum(
    @Json(name = "time_offset") val timeOffset: String? = null
)
