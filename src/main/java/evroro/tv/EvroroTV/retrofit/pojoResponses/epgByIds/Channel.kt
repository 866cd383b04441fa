package evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * The channel an EPG program belongs to. Read by the committed ChannelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "is_locked") val isLocked: Boolean? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null
)
