/*
 * Holds one search result in nullable fields, so any value the reply lacks stays null; recordedTs
 * is a whole number and the other descriptive fields are text.
 */
package evroro.tv.EvroroTV.models

/**
 * One search result. type tells what it is: TYPE_MOVIE or TYPE_RADIO.
 */
data class ItemSearch(
    var id: Int? = null,
    var type: Int? = null,
    var title: String? = null,
    var image: String? = null,
    var category: String? = null,
    var country: String? = null,
    var year: String? = null,
    var recordedTs: Int? = null
) {
    companion object {
        const val TYPE_MOVIE = 1
        const val TYPE_RADIO = 4
    }
}
