package evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsRead

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (private_messages/mark_as_read)
 */
data class MessageMarkAsReadResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
