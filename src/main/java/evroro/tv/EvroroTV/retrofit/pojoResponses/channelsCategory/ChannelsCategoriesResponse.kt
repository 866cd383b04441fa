package evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of channels/categories.
 */
data class ChannelsCategoriesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A category (also used for radio, archive and plan categories).
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "category_name") val categoryName: InfoTitle? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null
)
