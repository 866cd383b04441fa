package evroro.tv.EvroroTV.retrofit.pojoResponses.radioInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.Datum

/**
 * Reply of radio/info.
 */
data class RadioStationInfoResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)
