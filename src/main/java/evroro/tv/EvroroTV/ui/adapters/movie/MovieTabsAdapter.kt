/*
 * Supplies one MovieListFragment per ItemMovieCategory tab to a ViewPager, with the category title
 * as the tab label.
 */
package evroro.tv.EvroroTV.ui.adapters.movie

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.chapters.movie.MovieListFragment

/**
 * One movie list page per tab.
 */
class MovieTabsAdapter(fragmentManager: FragmentManager, private val tabs: List<ItemMovieCategory>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    /**
     * A new fragment is built only when the pager has none saved for that position.
     */
    override fun getItem(position: Int): Fragment = MovieListFragment.newInstance(tabs[position])

    override fun getPageTitle(position: Int): CharSequence? = tabs[position].title
}
