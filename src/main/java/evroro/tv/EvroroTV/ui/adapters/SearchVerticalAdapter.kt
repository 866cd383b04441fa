/*
 * Binds ItemSearch results into item_search_vertical rows and sends each row's tap to
 * ISearchItemClick. Every bind sets or clears each view, because holders are reused. Optional text
 * lines go through show, which hides a line that has no text.
 */
package evroro.tv.EvroroTV.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.databinding.ItemSearchVerticalBinding
import evroro.tv.EvroroTV.models.ItemSearch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Search results, one under another; a tap goes to iSearchItemClick. */
class SearchVerticalAdapter(
    private val inflater: LayoutInflater,
    var items: ArrayList<ItemSearch>,
    val iSearchItemClick: ISearchItemClick
) : RecyclerView.Adapter<SearchVerticalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSearchVerticalBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemSearchVerticalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemSearch) = with(binding) {
            // With no image the logo is cleared, so a reused holder does not keep the previous
            // row's picture.
            if (item.image.isNullOrEmpty()) ivLogo.setImageDrawable(null) else Picasso.get().load(item.image).into(ivLogo)
            // The aggregator logo and the available date are always hidden in this list.
            ivAggregatorLogo.visibility = View.GONE
            tvTitle.text = item.title ?: ""
            show(tvCategory, item.category)
            // Empty or null parts are dropped before joining. For example, country "France" with
            // year "2001" gives "France, 2001"; with an empty year it gives "France"; with neither
            // part the line is hidden.
            show(tvCountryYear, listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", "))
            // recordedTs is taken as seconds and multiplied by 1000 to give the milliseconds that
            // Date expects. With no value the date line is hidden.
            show(tvRecordDate, item.recordedTs?.let {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(it * 1000L))
            })
            tvAvailableDate.visibility = View.GONE
            itemContainer.setOnClickListener { iSearchItemClick.searchItemClick(item) }
        }

        /** Holders are reused, so an empty line is hidden rather than left with old text. */
        private fun show(view: TextView, text: String?) {
            view.text = text ?: ""
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
