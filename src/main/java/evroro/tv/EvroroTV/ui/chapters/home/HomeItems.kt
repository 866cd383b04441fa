package evroro.tv.EvroroTV.ui.chapters.home

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie.Datum as HistoryDatum

/** A listed movie as the rows show it. */
fun Datum.toItemMovie() = ItemMovie(
    id = id?.toIntOrNull(),
    title = title.getI18Title(),
    image = poster?.med ?: poster?.sm,
    year = year,
    country = country,
    duration = duration?.toIntOrNull(),
    recordedTs = recordedAtTs?.toIntOrNull(),
    aggregatorId = aggregatorId,
    ratingImbd = ratingImdb,
    isFree = free,
    isFreeForRegistered = freeForRegistered,
    isLocked = isLocked,
    isAdult = isAdult,
    isFavorite = isFavorite,
    channelTitle = sourceChannelInfo?.title?.getI18Title()
)

/** A watched movie, with the stream and position (seconds) where watching stopped. */
fun HistoryDatum.toItemMovie() = ItemMovie(
    id = id?.toIntOrNull(),
    streamId = streamId?.toIntOrNull(),
    title = title.getI18Title(),
    image = poster?.med ?: poster?.sm,
    year = year,
    country = country,
    duration = duration?.toIntOrNull(),
    streamDuration = streamDuration,
    aggregatorId = aggregatorId,
    isLocked = isLocked,
    isAdult = isAdult,
    checkPoint = timeOffset
)

/** Fills a movie item's picture, title and "country, year" line. */
fun bindMovieItem(item: ItemMovie, logo: ImageView, aggregatorLogo: ImageView, title: TextView, countryYear: TextView) {
    if (item.image.isNullOrEmpty()) logo.setImageDrawable(null) else Picasso.get().load(item.image).into(logo)
    // The rows show no aggregator badge.
    aggregatorLogo.visibility = View.GONE
    title.text = item.title ?: ""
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
    if (items.isNullOrEmpty()) {
        root.visibility = View.GONE
        return
    }
    root.visibility = View.VISIBLE
    if (list.layoutManager == null)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    list.adapter = adapter(items)
}
