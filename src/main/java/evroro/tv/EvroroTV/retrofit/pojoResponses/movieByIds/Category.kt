/*
 * Holds one category entry of a movie-by-ids response, mapping its snake_case JSON keys onto
 * nullable properties.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * Every property is nullable with no default, so an absent key and an explicit JSON null both end
 * up as null.
 */
@JsonClass(generateAdapter = true)
data class Category(
        @Json(name = "id")
        val id: String?,
        @Json(name = "group_id")
        val groupId: String?,
        @Json(name = "category_name")
        val categoryName: InfoTitle?,
        @Json(name = "group_name")
        val groupName: InfoTitle?,
        @Json(name = "group_alias")
        val groupAlias: String?
)
