/*
 * Maps a radioBrowse Datum into ItemRadio, the flat holder the radio lists read, and names the two
 * special category values.
 */
package evroro.tv.EvroroTV.models

import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.Datum
import evroro.tv.EvroroTV.utils.language.getI18Title

/**
 * A radio station as the radio lists use it; url is its stream.
 */
data class ItemRadio(
    var id: Int? = null,
    var title: String? = null,
    var image: String? = null,
    var url: String? = null,
    var categoryId: Int? = null,
    var isFavorite: Boolean? = null
) {
    companion object {
        /** Category values of ViewModelRadio.filterRadiosByCategory. */
        const val CATEGORY_ALL = 0
        const val CATEGORY_FAVORITES = -1
    }
}

/**
 * id goes through toIntOrNull, so "12" gives 12 and text such as "x1" gives null; the medium image
 * wins and the small one is used only when it is missing.
 */
fun Datum.toItemRadio() = ItemRadio(
    id = id?.toIntOrNull(),
    title = title.getI18Title(),
    image = image?.med ?: image?.sm,
    url = url,
    categoryId = categoryId,
    isFavorite = isFavorite
)
