/*
 * Shows the kids group as a home row and opens a tapped movie in the info screen that suits the
 * current profile. load links the title and see-all views to the kids section and sets the group
 * title. It then feeds the group's movies to showRow, and taps go to openKidsMovie.
 */
package evroro.tv.EvroroTV.ui.chapters.home.movies

import androidx.core.os.bundleOf
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMoviesKidsHorizontalBinding
import evroro.tv.EvroroTV.databinding.ItemResizableKidsMovieHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment
import evroro.tv.EvroroTV.ui.chapters.home.bindMovieItem
import evroro.tv.EvroroTV.ui.chapters.home.showRow
import evroro.tv.EvroroTV.models.toItemMovie

/**
 * The home row of kids movies; its buttons open the kids page. A child profile opens a movie in
 * the child movie screen.
 */
class KidsHomeFragment :
    HomeRowFragment<FragmentMoviesKidsHorizontalBinding>(FragmentMoviesKidsHorizontalBinding::inflate) {

    override fun load(binding: FragmentMoviesKidsHorizontalBinding) = with(binding) {
        opensSection(R.id.kidsFragment, null, tvGroupTitle, tvSeeAll)
        showGroupTitle(ItemMovie.GROUP_KIDS, tvGroupTitle)
        // Every reply item is mapped to ItemMovie. A missing reply or data list reaches showRow as
        // null.
        viewModelHome.movies(ItemMovie.GROUP_KIDS).observe(viewLifecycleOwner) { response ->
            showRow(root, progressBar, recyclerView, response?.data?.data?.map { it.toItemMovie() }) { items ->
                HomeRowAdapter(layoutInflater, items, ItemResizableKidsMovieHorizontalBinding::inflate, { item ->
                    bindMovieItem(item, ivLogo, ivAggregatorLogo, tvTitle, tvCountryYear)
                }, ::openKidsMovie)
            }
        }
    }

    private fun openKidsMovie(item: ItemMovie) {
        // Without an id there is nothing to open, so the tap is ignored.
        val movieId = item.id ?: return
        // The profile is read at tap time, so a switch to a child profile takes effect on the next
        // tap without rebuilding the row.
        navController.navigate(
            if (sharedPreferences.isChildProfile()) R.id.childMovieInfoFragment else R.id.movieInfoFragment,
            bundleOf("argMovieId" to movieId)
        )
    }
}
