package evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Image

/**
 * Reply of radio/browse and radio/browse_favorites.
 */
data class RadioBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A radio station.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "description") val description: InfoTitle? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "country_id") val countryId: Int? = null,
    @Json(name = "is_favorite") val isFavorite: Boolean? = null,
    @Json(name = "is_locked") val isLocked: Boolean? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null
)
