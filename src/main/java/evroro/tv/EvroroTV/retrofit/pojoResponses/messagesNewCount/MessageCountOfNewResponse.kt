package evroro.tv.EvroroTV.retrofit.pojoResponses.messagesNewCount

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of private_messages/count_new: the number of unread messages.
 */
data class MessageCountOfNewResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Int>? = null
)
