package evroro.tv.EvroroTV.retrofit.pojoResponses

import com.squareup.moshi.Json

/**
 * An amount as the backend sends it (decimal text) and its currency code.
 */
data class Price(
    @Json(name = "value") val value: String? = null,
    @Json(name = "currency") val currency: String? = null
)
