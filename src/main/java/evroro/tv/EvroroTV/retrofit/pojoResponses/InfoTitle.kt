package evroro.tv.EvroroTV.retrofit.pojoResponses

import com.squareup.moshi.Json

/**
 * A text in each language the app shows; read it through utils.language.getI18Title.
 */
data class InfoTitle(
    @Json(name = "ru") val ru: String? = null,
    @Json(name = "en") val en: String? = null,
    @Json(name = "uk") val uk: String? = null
)
