package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo

import com.squareup.moshi.Json

/**
 * Reply of epg/info: one program.
 */
data class EpgProgramInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
