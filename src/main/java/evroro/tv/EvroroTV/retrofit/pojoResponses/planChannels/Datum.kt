package evroro.tv.EvroroTV.retrofit.pojoResponses.planChannels

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Image

/**
 * A channel that a plan includes.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "image") val image: Image? = null
)
