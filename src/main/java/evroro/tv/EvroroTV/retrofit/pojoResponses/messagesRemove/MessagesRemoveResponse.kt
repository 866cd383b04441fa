package evroro.tv.EvroroTV.retrofit.pojoResponses.messagesRemove

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (private_messages/remove and remove_all)
 */
data class MessagesRemoveResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
