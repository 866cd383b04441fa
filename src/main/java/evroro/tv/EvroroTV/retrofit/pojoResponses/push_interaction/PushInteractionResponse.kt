package evroro.tv.EvroroTV.retrofit.pojoResponses.push_interaction

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply that carries no payload: the code and, on failure, the errors. (push_messages/track_interaction)
 */
data class PushInteractionResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
