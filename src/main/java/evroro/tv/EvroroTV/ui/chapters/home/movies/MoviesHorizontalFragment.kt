/*
 * Shows the film group as a home row. loadMovieGroup does the loading, binding and navigation with
 * the views passed in.
 */
package evroro.tv.EvroroTV.ui.chapters.home.movies

import evroro.tv.EvroroTV.databinding.FragmentMoviesHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment

/** The home row of the film group. */
class MoviesHorizontalFragment :
    HomeRowFragment<FragmentMoviesHorizontalBinding>(FragmentMoviesHorizontalBinding::inflate) {

    override fun load(binding: FragmentMoviesHorizontalBinding) = with(binding) {
        // Only the group constant differs from the series and show rows, which pass their own
        // views the same way.
        loadMovieGroup(ItemMovie.GROUP_MOVIE, root, tvGroupTitle, tvSeeAll, progressBar, recyclerView)
    }
}
