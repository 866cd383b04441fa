/*
 * Shows a list of items of any type T in a RecyclerView, using the caller's inflate and bind
 * functions. Each holder keeps the binding it was inflated with. On bind, the binding is filled
 * from the item at that position, and a click listener for that item is set on its root view.
 */
package evroro.tv.EvroroTV.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The items of one home row, each on its own item binding; a tap on an item calls onItemClick.
 */
class HomeRowAdapter<T, B : ViewBinding>(
    private val inflater: LayoutInflater,
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: B.(T) -> Unit,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<HomeRowAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = items[position]
        holder.binding.bind(item)
        /**
         * The listener is set again on every bind, so a reused holder reports the item it shows
         * now and not the one it showed before.
         */
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
