package evroro.tv.EvroroTV.models

/**
 * A tariff plan as the screens compare it. Prices are decimal text; minPricePerPeriod is the lowest
 * of its price periods, read when hasManyPricePeriods is set.
 */
data class ItemTariff(
    var id: Int? = null,
    var title: String? = null,
    var price: String? = null,
    var currency: String? = null,
    var minPricePerPeriod: String? = null,
    var hasManyPricePeriods: Boolean? = null
)
