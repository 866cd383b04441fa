package evroro.tv.EvroroTV.retrofit.pojoResponses.errorCodes

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of misc/get_error_codes: error name to message.
 */
data class ErrorCodesResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Map<String, String>>? = null
)
