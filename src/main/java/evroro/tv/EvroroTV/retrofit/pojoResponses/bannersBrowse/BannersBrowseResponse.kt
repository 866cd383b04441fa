package evroro.tv.EvroroTV.retrofit.pojoResponses.bannersBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of banners/browse.
 */
data class BannersBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A banner: its picture, and what a tap opens: entity_type (movie, channel, epg, plan or url) with
 * entity_id, or url.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "description") val description: InfoTitle? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "entity_type") val entityType: String? = null,
    @Json(name = "entity_id") val entityId: Int? = null
)
