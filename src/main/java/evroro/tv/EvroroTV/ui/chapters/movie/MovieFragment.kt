/*
 * Shows the movie section as tabs, one per movie group from the server plus a final watch-later
 * tab, and opens the filter screen from the options menu. onViewCreated finds the NavController
 * and requests the groups. On a good reply it hands the tab list to MovieTabsAdapter and links the
 * tab strip to the pager. A missing reply or server errors leave the tabs unbuilt.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMovieFragmentTabBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.movie.MovieTabsAdapter
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The movie section: one tab per movie group, then the watch-later list.
 */
class MovieFragment : BaseFragment() {
    private var mBinding: FragmentMovieFragmentTabBinding? = null
    private val moviesViewModel: ViewModelMovies by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * Set in onViewCreated. Until then the filter action's navigate call is skipped.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Declares an options menu, so onCreateOptionsMenu is called and the filter action
        // appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_movie_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false lets the normal menu handling process items other than the filter
        // action.
        if (item.itemId != R.id.action_filter) return false
        navController?.navigate(R.id.movieFiltersFragment)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMovieFragmentTabBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        mBinding!!.progressBar.visibility = View.VISIBLE
        moviesViewModel.getMovieGroups().observe(viewLifecycleOwner) { response ->
            mBinding!!.progressBar.visibility = View.GONE
            if (response == null) {
                (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                return@observe
            }
            response.data?.errors?.let { errors ->
                errors.userLimit = response.data.maxAllowedDevicesForSimultaneouslyWatching ?: 0
                (activity as IErrorHandle).checkAppErrors(errors, viewModelAuth = viewModelAuth)
                return@observe
            }
            // Each group becomes a CATEGORY_ALL tab with its own group id, which is null when the
            // id does not parse. The watch-later tab uses GROUP_ALL, so two groups give three
            // tabs.
            val tabs = response.data?.data.orEmpty().map {
                ItemMovieCategory(ItemMovie.CATEGORY_ALL, it.groupName.getI18Title(), it.id?.toIntOrNull())
            } + ItemMovieCategory(ItemMovie.WATCH_LATER, getString(R.string.watch_later), ItemMovie.GROUP_ALL)
            // childFragmentManager keeps the tab pages under this fragment.
            mBinding!!.movieViewPager.adapter = MovieTabsAdapter(childFragmentManager, tabs)
            mBinding!!.movieTabs.setupWithViewPager(mBinding!!.movieViewPager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
