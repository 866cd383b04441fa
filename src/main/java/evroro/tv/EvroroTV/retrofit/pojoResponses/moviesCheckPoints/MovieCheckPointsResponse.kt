package evroro.tv.EvroroTV.retrofit.pojoResponses.moviesCheckPoints

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of movies_checkpoint/load_checkpoints, keyed by movie id.
 */
data class MovieCheckPointsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Map<Int, Datum?>>? = null
)

/**
 * A saved position in seconds and the stream it is in.
 */
data class Datum(
    @Json(name = "time_offset") val timeOffset: String? = null,
    @Json(name = "stream_id") val streamId: String? = null
)
