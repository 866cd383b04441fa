/*
 * Shows the show group as a home row. loadMovieGroup does the loading, binding and navigation with
 * these views.
 */
package evroro.tv.EvroroTV.ui.chapters.home.movies

import evroro.tv.EvroroTV.databinding.FragmentMoviesShowHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment

/** The home row of the show group. */
class ShowHomeFragment :
    HomeRowFragment<FragmentMoviesShowHorizontalBinding>(FragmentMoviesShowHorizontalBinding::inflate) {

    override fun load(binding: FragmentMoviesShowHorizontalBinding) = with(binding) {
        // Only GROUP_SHOW sets this row apart from the film and series rows built the same way.
        loadMovieGroup(ItemMovie.GROUP_SHOW, root, tvGroupTitle, tvSeeAll, progressBar, recyclerView)
    }
}
