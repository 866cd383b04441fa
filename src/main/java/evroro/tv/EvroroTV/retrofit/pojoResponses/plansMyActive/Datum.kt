package evroro.tv.EvroroTV.retrofit.pojoResponses.plansMyActive

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.Price
import evroro.tv.EvroroTV.retrofit.pojoResponses.plansInfo.PricePeriod

/**
 * A tariff plan. price_periods lists the prices for other periods; till_ts (epoch seconds) and
 * auto_prolong are set for a plan the account has bought.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "description") val description: InfoTitle? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "price") val price: Price? = null,
    @Json(name = "old_price") val oldPrice: Price? = null,
    @Json(name = "price_periods") val pricePeriods: List<PricePeriod>? = null,
    @Json(name = "channels_count") val channelsCount: Int? = null,
    @Json(name = "is_recommended") val isRecommended: Boolean? = null,
    @Json(name = "additional_devices") val additionalDevices: AdditionalDevices? = null,
    @Json(name = "till_ts") val tillTs: Int? = null,
    @Json(name = "auto_prolong") val autoProlong: Boolean? = null
)
