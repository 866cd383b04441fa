package evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.Price

/**
 * Holds one priced period read from the JSON keys days, price, old_price, per_period_price and
 * comment. Every property defaults to null, so a missing key leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class PricePeriod(

	@Json(name = "days")
	val days: String? = null,

	@Json(name = "price")
	val price: Price? = null,

	@Json(name = "old_price")
	val oldPrice: Price? = null,

	@Json(name = "per_period_price")
	val perPeriodPrice: Price? = null,

	@Json(name = "comment")
	val comment: String? = null
)
