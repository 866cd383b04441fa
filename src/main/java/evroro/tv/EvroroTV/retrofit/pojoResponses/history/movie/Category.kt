/*
 * Holds one category record from a movie history response, mapping five snake_case JSON keys to
 * nullable properties that all default to null, two of them InfoTitle values.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

@JsonClass(generateAdapter = true)
data class Category (
    @Json(name = "id")
    val id: String?= null,

    @Json(name = "group_id")
    val groupId: String?= null,

    @Json(name = "category_name")
    val categoryName: InfoTitle?= null,

    @Json(name = "group_name")
    val groupName: InfoTitle?= null,

    @Json(name = "group_alias")
    val groupAlias: String?= null
)
