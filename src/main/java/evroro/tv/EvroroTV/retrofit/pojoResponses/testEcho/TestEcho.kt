package evroro.tv.EvroroTV.retrofit.pojoResponses.testEcho

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of misc/echo: the code and errors asked for.
 */
data class TestEcho(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Any>? = null
)
