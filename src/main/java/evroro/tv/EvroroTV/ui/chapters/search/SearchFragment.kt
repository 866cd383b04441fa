/*
 * Hosts a movie result tab and a radio result tab, and sends queries to the shared
 * SearchViewModel. The query starts from saved state or the argument, survives recreation through
 * onSaveInstanceState under the same key, and is sent once the view is ready. The options menu's
 * SearchView opens expanded with that query. Every change or submit goes through search, which
 * stores the text and sends only queries of two characters or more.
 */
package evroro.tv.EvroroTV.ui.chapters.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentSearchBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.chapters.search.tabs.MovieSearchTabFragment
import evroro.tv.EvroroTV.ui.chapters.search.tabs.RadioSearchTabFragment
import evroro.tv.EvroroTV.viewModel.search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Search with a movie tab and a radio tab. argSearchType holds the query typed before opening
 * ("" opens without one); the toolbar's query field searches again from two characters on.
 */
class SearchFragment : BaseFragment() {

    private var mBinding: FragmentSearchBinding? = null
    private val searchViewModel: SearchViewModel by sharedViewModel()
    /**
     * The current text, including short text that was never sent; it is what gets saved.
     */
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and there is no query field.
        setHasOptionsMenu(true)
        // Saved state comes first, then the argument, then "". After a rotation, the typed text is
        // kept instead of the opening argument.
        query = savedInstanceState?.getString(ARG_SEARCH_TYPE) ?: arguments?.getString(ARG_SEARCH_TYPE) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.progressBar.visibility = View.GONE
        mBinding!!.searchViewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Fixed positions: 0 is movies and 1 is radio, matching the titles below.
                override fun getCount() = 2
                override fun getItem(position: Int): Fragment =
                    if (position == 0) MovieSearchTabFragment() else RadioSearchTabFragment()
                override fun getPageTitle(position: Int): CharSequence =
                    getString(if (position == 0) R.string.menu_movies else R.string.menu_radio)
            }
        mBinding!!.searchTab.setupWithViewPager(mBinding!!.searchViewPager)
        // The first search; text shorter than two characters sends nothing.
        search(query)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val searchItem = menu.findItem(R.id.action_search)
        // Without the search item or its view there is no query field, and no listener is set.
        val searchView = searchItem?.actionView as SearchView? ?: return
        // Expanded at once, so the field is open when the screen appears.
        searchItem.expandActionView()
        // The query is set before the listener is attached and without submitting, so showing it
        // starts no search.
        searchView.setQuery(query, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                search(text)
                // Clearing focus closes the keyboard after a submit.
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(text: String): Boolean {
                search(text)
                return true
            }
        })
    }

    private fun search(text: String) {
        query = text
        // For example, "a" is stored but not sent, and "ab" is sent; storing the short text keeps
        // it in the saved state.
        if (text.length >= 2) searchViewModel.search(text)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_SEARCH_TYPE, query)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_SEARCH_TYPE = "argSearchType"
    }
}
