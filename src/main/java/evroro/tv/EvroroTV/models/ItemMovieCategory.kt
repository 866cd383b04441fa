package evroro.tv.EvroroTV.models

/**
 * A movie tab or filter entry: a category id (or ItemMovie.WATCH_LATER, CATEGORY_ALL, or a page id
 * of the kids screen), its shown title and the movie group it belongs to.
 */
data class ItemMovieCategory(
    var id: Int? = null,
    var title: String? = null,
    var groupId: Int? = null
)
