package evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * A plan that unlocks the item.
 */
data class AvailablePlan(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: InfoTitle? = null
)
