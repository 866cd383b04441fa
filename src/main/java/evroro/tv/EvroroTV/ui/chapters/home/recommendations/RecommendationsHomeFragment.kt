/*
 * Shows the recommended movies as a home row. Its title comes from a string resource rather than a
 * group name, a tap opens the movie through openMovie, and the see-all views lead to the movie
 * section.
 */
package evroro.tv.EvroroTV.ui.chapters.home.recommendations

import android.view.View
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRecommendationsHomeBinding
import evroro.tv.EvroroTV.databinding.ItemResizableRecommendationHomeBinding
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.home.HomeRowFragment
import evroro.tv.EvroroTV.ui.chapters.home.bindMovieItem
import evroro.tv.EvroroTV.ui.chapters.home.showRow
import evroro.tv.EvroroTV.models.toItemMovie

/** Movies recommended to the user; a tap opens the movie, the buttons the movies section. */
class RecommendationsHomeFragment :
    HomeRowFragment<FragmentRecommendationsHomeBinding>(FragmentRecommendationsHomeBinding::inflate) {

    override fun load(binding: FragmentRecommendationsHomeBinding) = with(binding) {
        tvGroupTitle.setText(R.string.recommendations)
        opensSection(R.id.movieFragment, null, tvGroupTitle, tvSeeAll)
        // Every reply item is mapped to ItemMovie. A missing reply or data list reaches showRow as
        // null, and each card hides its on-air label.
        viewModelHome.recommendations().observe(viewLifecycleOwner) { response ->
            showRow(root, progressBar, recyclerView, response?.data?.data?.map { it.toItemMovie() }) { items ->
                HomeRowAdapter(layoutInflater, items, ItemResizableRecommendationHomeBinding::inflate, { item ->
                    bindMovieItem(item, ivLogo, ivAggregatorLogo, tvTitle, tvCountryYear)
                    // Recommendations are movies, never live programmes.
                    tvOnAir.visibility = View.GONE
                }, ::openMovie)
            }
        }
    }
}
