package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * A movie category and the group it belongs to. Read by the committed CategoryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id") val id: String? = null,
    @Json(name = "group_id") val groupId: String? = null,
    @Json(name = "category_name") val categoryName: InfoTitle? = null,
    @Json(name = "group_name") val groupName: InfoTitle? = null,
    @Json(name = "group_alias") val groupAlias: String? = null
)
