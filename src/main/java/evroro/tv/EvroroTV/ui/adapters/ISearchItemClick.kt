/*
 * Callback for a tap on an ItemSearch row.
 */
package evroro.tv.EvroroTV.ui.adapters

import evroro.tv.EvroroTV.models.ItemSearch

/** A tap on a search result. */
interface ISearchItemClick {
    fun searchItemClick(itemSearch: ItemSearch)
}
