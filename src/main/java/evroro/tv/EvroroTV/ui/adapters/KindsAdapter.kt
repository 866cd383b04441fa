/*
 * Shows a list of mixed item types with one adapter. A Kind pairs a class with its inflate and
 * bind functions. The view type of a position is the index of the first matching Kind, and
 * creating and binding holders both look that Kind up by the same index.
 */
package evroro.tv.EvroroTV.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** One kind of list item: the items of class type, each shown on its own binding by bind. */
class Kind<T : Any, B : ViewBinding>(
    val type: Class<T>,
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    val bind: B.(T) -> Unit
)

/**
 * A list of mixed items (e.g. date rows among programmes); each item is shown by the first kind
 * whose type it is.
 */
class KindsAdapter(
    private val inflater: LayoutInflater,
    var items: List<Any>,
    private vararg val kinds: Kind<*, *>
) : RecyclerView.Adapter<HomeRowAdapter.ViewHolder<ViewBinding>>() {

    /**
     * Every item must be an instance of some kind's type. The order of kinds decides which one
     * wins when several types match.
     */
    override fun getItemViewType(position: Int) = kinds.indexOfFirst { it.type.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HomeRowAdapter.ViewHolder(kinds[viewType].inflate(inflater, parent, false))

    /**
     * A holder's itemViewType is the index of the kind that inflated its binding. That is why the
     * binding can be handed to that same kind's bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: HomeRowAdapter.ViewHolder<ViewBinding>, position: Int) {
        (kinds[holder.itemViewType] as Kind<Any, ViewBinding>).bind(holder.binding, items[position])
    }

    override fun getItemCount() = items.size
}
