package evroro.tv.EvroroTV.ui.chapters.registrationLogin

private const val PROMO_ID1 = 1227
private const val PROMO_ID2 = 1355
