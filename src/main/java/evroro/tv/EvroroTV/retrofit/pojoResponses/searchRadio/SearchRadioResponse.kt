package evroro.tv.EvroroTV.retrofit.pojoResponses.searchRadio

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.Datum

/**
 * Reply of search/radio.
 */
data class SearchRadioResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<List<Datum>>? = null
)
