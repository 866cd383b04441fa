/*
 * Builds the home row of partly watched movies from the viewing history and resumes one when it is
 * tapped. load links the title and see-all views to the personal section, observes the history,
 * keeps only entries that have a checkpoint and hands them to showRow, whose adapter draws each
 * card with a progress bar. A tap goes to resume, which fetches the movie's current info and picks
 * the stream that was watched. It then starts playback from the checkpoint, or falls back to the
 * movie info screen.
 */
package evroro.tv.EvroroTV.ui.chapters.home.history

import android.view.View
import androidx.core.os.bundleOf
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentHomeContinueHorizontalBinding
import evroro.tv.EvroroTV.databinding.ItemResizableMovieContinueHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment
import evroro.tv.EvroroTV.ui.chapters.home.bindMovieItem
import evroro.tv.EvroroTV.ui.chapters.home.showRow
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.utils.player.startMovieVideo

/**
 * Movies watched lately that stopped before their end, with how far they were watched; a tap
 * resumes the movie at its checkpoint. The buttons open the user's lists (history).
 */
class ContinueWatchHomeFragment :
    HomeRowFragment<FragmentHomeContinueHorizontalBinding>(FragmentHomeContinueHorizontalBinding::inflate) {

    override fun load(binding: FragmentHomeContinueHorizontalBinding) = with(binding) {
        opensSection(R.id.myEvroroFragment, null, tvTitle, tvSeeAll)
        viewModelHome.moviesHistory().observe(viewLifecycleOwner) { response ->
            val items = response?.data?.data?.mapNotNull { it?.toItemMovie() }?.filter { it.checkPoint != null }
            showRow(root, progressBar, recyclerView, items) { list ->
                HomeRowAdapter(layoutInflater, list, ItemResizableMovieContinueHorizontalBinding::inflate, { item ->
                    bindMovieItem(item, ivLogo, ivAggregatorLogo, tvTitle, tvCountryYear)
                    // The stream's own duration is used before the movie's, so a series episode is
                    // measured against its own length.
                    val duration = item.streamDuration ?: item.duration
                    // Integer percent: a checkPoint of 1800 with a duration of 5400 gives 1800 *
                    // 100 / 5400 = 33. A missing or zero duration gives 0, which also avoids
                    // dividing by zero.
                    movieProgress.progress =
                        if (duration != null && duration > 0) (item.checkPoint ?: 0) * 100 / duration else 0
                    // A progress of 0 hides the bar. This includes a share under 1% that the
                    // integer division rounds down.
                    movieProgress.visibility = if (movieProgress.progress > 0) View.VISIBLE else View.GONE
                }, ::resume)
            }
        }
    }

    /**
     * Plays the watched stream from its checkpoint. A movie that cannot be played here (locked, no
     * stream address) opens its info screen instead.
     */
    private fun resume(item: ItemMovie) {
        // A history entry without an id cannot be fetched, so the tap does nothing.
        val movieId = item.id ?: return
        viewModelHome.movieInfo(movieId).observe(viewLifecycleOwner) { response ->
            val info = response?.data?.data
            // Stream ids arrive as strings and are parsed to compare with the entry's Int
            // streamId. When nothing matches, the movie keeps the first stream that toItemMovie
            // chose.
            val stream = info?.streams?.firstOrNull { it.id?.toIntOrNull() == item.streamId }
            val movie = info?.toItemMovie()?.let { first ->
                // The watched stream (an episode of a series) rather than the first one.
                if (stream == null) first else first.copy(
                    streamId = item.streamId,
                    url = stream.url ?: stream.m3u8,
                    streamDuration = stream.duration?.toIntOrNull(),
                    episodeDuration = stream.duration?.toIntOrNull()
                )
            }
            // isLocked != false also sends a movie with an unknown (null) lock state to the info
            // screen. A missing reply or an empty url goes there too.
            if (movie == null || movie.isLocked != false || movie.url.isNullOrEmpty()) {
                navController.navigate(R.id.movieInfoFragment, bundleOf("argMovieId" to movieId))
                return@observe
            }
            // The checkpoint comes from the history entry, because the movie here was rebuilt from
            // the info reply.
            startMovieVideo(navController, movie.copy(checkPoint = item.checkPoint))
        }
    }
}
