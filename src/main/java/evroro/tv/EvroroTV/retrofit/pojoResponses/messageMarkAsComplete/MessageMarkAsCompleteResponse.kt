package evroro.tv.EvroroTV.retrofit.pojoResponses.messageMarkAsComplete

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (private_messages/action_mark_as_complete)
 */
data class MessageMarkAsCompleteResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
