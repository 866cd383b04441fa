package evroro.tv.EvroroTV.retrofit.pojoResponses.amediaToken

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of movies/amediatoken.
 */
data class AmediaTokenResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)

/**
 * The token that amedia's media call takes.
 */
data class Datum(
    @Json(name = "view_token") val viewToken: String? = null
)
