/*
 * A kids movie tab built on MovieListFragment. It substitutes the kids adapter, a three-column
 * grid, recommended sort order and the kids movie info screen as the tap destination.
 */
package evroro.tv.EvroroTV.ui.kids

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.adapters.kids.KidsMovieAdapter
import evroro.tv.EvroroTV.ui.chapters.movie.MovieListFragment

/**
 * A kids tab: the category's movies in a grid, opening the kids movie screen.
 */
class KidsCategoryFragment : MovieListFragment() {
    override val infoDestination = R.id.childMovieInfoFragment
    override fun createAdapter(): RecyclerView.Adapter<*> = KidsMovieAdapter(items, this)
    override fun createLayoutManager() = GridLayoutManager(context, COLUMNS)
    override fun sortType() = ItemMovie.SORT_RECOMMENDED

    companion object {
        /**
         * The kids channel and continue tabs use the same column count, so all kids grids line up.
         */
        const val COLUMNS = 3

        /**
         * Reuses MovieListFragment's argument bundle, so the base class reads the category the way
         * it always does.
         */
        fun newInstance(category: ItemMovieCategory) = KidsCategoryFragment().apply {
            arguments = MovieListFragment.newInstance(category).arguments
        }
    }
}
