package evroro.tv.EvroroTV.retrofit.pojoResponses.plansBrowseByChannel

import com.squareup.moshi.Json

/**
 * Reply of plans/by_channel: the plans that include a channel.
 */
data class PlansBrowseByChannelResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: Data? = null
)
