package evroro.tv.EvroroTV.retrofit.pojoResponses.documents

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData

/**
 * Reply of documents/get.
 */
data class DocumentsGetResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)

/**
 * A document (terms, agreement) as text or html.
 */
data class Datum(
    @Json(name = "alias") val alias: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null
)
