/*
 * Binding helpers shared by the home screen rows. bindMovieItem fills one movie card. showRow
 * settles a row once its request replies, either hiding the whole row or giving the list a
 * horizontal layout and the adapter the caller builds from the items.
 */
package evroro.tv.EvroroTV.ui.chapters.home

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.models.ItemMovie

/** Fills a movie item's picture, title and "country, year" line. */
fun bindMovieItem(item: ItemMovie, logo: ImageView, aggregatorLogo: ImageView, title: TextView, countryYear: TextView) {
    // An image-less movie has its picture cleared, so a reused view does not keep the previous
    // movie's picture.
    if (item.image.isNullOrEmpty()) logo.setImageDrawable(null) else Picasso.get().load(item.image).into(logo)
    // Movies of some aggregators carry the aggregator's badge.
    val badge = when (item.aggregatorId) {
        ItemMovie.AGGREGATOR_AMEDIA -> R.mipmap.ic_amedia_icon
        ItemMovie.AGGREGATOR_IVI -> R.mipmap.ic_ivi_logo
        ItemMovie.AGGREGATOR_TVZAVR -> R.mipmap.tvzavr
        else -> null
    }
    // Only the three listed aggregators get a badge. For any other aggregator the badge view is
    // hidden rather than cleared.
    badge?.let { aggregatorLogo.setImageResource(it) }
    aggregatorLogo.visibility = if (badge == null) View.GONE else View.VISIBLE
    title.text = item.title ?: ""
    // Empty parts are dropped. For example "USA" and "" give "USA", and null with "2020" gives
    // "2020".
    countryYear.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
}

/**
 * Shows a row's loaded list: the progress goes, and a row with nothing to show (or no reply)
 * hides itself.
 */
fun <T> Fragment.showRow(
    root: View,
    progress: ProgressBar,
    list: RecyclerView,
    items: List<T>?,
    adapter: (List<T>) -> RecyclerView.Adapter<*>
) {
    progress.visibility = View.GONE
    // An empty list or no reply at all hides the row entirely, not just its list.
    if (items.isNullOrEmpty()) {
        root.visibility = View.GONE
        return
    }
    root.visibility = View.VISIBLE
    // The horizontal layout manager is set once, so a later reply only swaps the adapter.
    if (list.layoutManager == null)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    list.adapter = adapter(items)
}
