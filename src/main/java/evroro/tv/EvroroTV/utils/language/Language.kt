/*
 * Holds the app-wide language and picks a title's text in it.
 */
package evroro.tv.EvroroTV.utils.language

import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

/**
 * The language the app shows titles in ("ru", "en" or "uk"); set it when the user picks one.
 */
var currentLanguage: String = "ru"

/**
 * The title in the current language, else in Russian, else in English, else any; "" for none.
 */
fun InfoTitle?.getI18Title(): String {
    val title = this ?: return ""
    // Example: with "en" and an empty en text, ru is used; an unknown code such as "de" is treated
    // like "ru".
    val byLanguage = when (currentLanguage) {
        "en" -> title.en
        "uk" -> title.uk
        else -> title.ru
    }
    return listOf(byLanguage, title.ru, title.en, title.uk).firstOrNull { !it.isNullOrEmpty() } ?: ""
}
