package evroro.tv.EvroroTV.retrofit.pojoResponses.messagesBrowse

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of private_messages/browse.
 */
data class MessagesBrowseResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)

/**
 * A private message.
 */
data class Datum(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "is_new") val isNew: Boolean? = null,
    @Json(name = "is_important") val isImportant: Boolean? = null,
    @Json(name = "created_ts") val createdTs: Int? = null,
    @Json(name = "actions") val actions: List<Action>? = null
)

/**
 * A button of a message; mark it done with action_mark_as_complete.
 */
data class Action(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "is_complete") val isComplete: Boolean? = null
)
