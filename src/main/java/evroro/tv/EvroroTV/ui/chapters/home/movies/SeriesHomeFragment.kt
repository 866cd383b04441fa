/*
 * Shows the series group as a home row. loadMovieGroup does the loading, binding and navigation
 * with these views.
 */
package evroro.tv.EvroroTV.ui.chapters.home.movies

import evroro.tv.EvroroTV.databinding.FragmentMoviesSeriesHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment

/** The home row of the series group. */
class SeriesHomeFragment :
    HomeRowFragment<FragmentMoviesSeriesHorizontalBinding>(FragmentMoviesSeriesHorizontalBinding::inflate) {

    override fun load(binding: FragmentMoviesSeriesHorizontalBinding) = with(binding) {
        // Only GROUP_SERIES sets this row apart from the film and show rows built the same way.
        loadMovieGroup(ItemMovie.GROUP_SERIES, root, tvGroupTitle, tvSeeAll, progressBar, recyclerView)
    }
}
