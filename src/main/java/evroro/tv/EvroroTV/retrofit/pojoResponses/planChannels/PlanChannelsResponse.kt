package evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels

import com.squareup.moshi.Json

/**
 * Reply of plans/channels.
 */
data class PlanChannelsResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
