package evroro.tv.EvroroTV.retrofit.amediaPojoResponses.init

import com.squareup.moshi.Json

/**
 * Reply of the amedia init call: the session that movies/amediatoken takes.
 */
data class AmediaInitResponse(
    @Json(name = "session_id") val sessionId: String? = null
)
