/*
 * Shows a paged movie list in a RecyclerView. Its adapter reads a plain ArrayList that this
 * fragment keeps copied from the current PagedList. A new filter value calls loadList, and the
 * view model returns LiveData of a PagedList. showList swaps that list in, attaches the page
 * callback and restores the saved scroll position. Scrolling asks the list to load around the last
 * visible row, and the pages that arrive reach the rows through the callback. Subclasses can
 * change the info destination, adapter, layout manager and sort.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMovieBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.MovieVerticalAdapter
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelPagingMovieBrowse
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The paged movies of one tab (arguments argCategoryId, argGroupId), narrowed by the filter.
 * Rows open the movie's info.
 */
open class MovieListFragment : BaseFragment(), IMovieItem {
    private var mBinding: FragmentMovieBinding? = null
    private val viewModel: ViewModelPagingMovieBrowse by viewModel()
    /**
     * Shared with the activity, so the filter and its sort are the ones set outside this tab.
     */
    private val moviesViewModel: ViewModelMovies by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()
    /** The rows the adapter shows: the pages loaded so far. */
    protected val items = ArrayList<ItemMovie>()
    private lateinit var adapter: RecyclerView.Adapter<*>
    private var pagedList: PagedList<ItemMovie>? = null
    /**
     * A single observer instance, so loadList can detach it before attaching it again.
     */
    private val listObserver = Observer<PagedList<ItemMovie>> { showList(it) }

    /** Keeps the rows in step with the pages that arrive; PagedList holds it weakly. */
    private val pagedCallback = object : PagedList.Callback() {
        // Copies the whole list again before notifying, so the adapter sees the new rows: a first
        // page of 20, then 20 more inserted at position 20, leaves 40 items. After onDestroyView
        // pagedList is null and this does nothing.
        override fun onInserted(position: Int, count: Int) {
            showItems(pagedList ?: return)
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onChanged(position: Int, count: Int) = adapter.notifyItemRangeChanged(position, count)

        override fun onRemoved(position: Int, count: Int) {
            showItems(pagedList ?: return)
            adapter.notifyDataSetChanged()
        }
    }

    protected open val infoDestination = R.id.movieInfoFragment
    protected open fun createAdapter(): RecyclerView.Adapter<*> = MovieVerticalAdapter(layoutInflater, items, this)
    protected open fun createLayoutManager() = LinearLayoutManager(context)
    protected open fun sortType() = moviesViewModel.filterSort

    /**
     * The ALL defaults apply only when there is no arguments bundle; a bundle that lacks the key
     * gives 0.
     */
    private val categoryId get() = arguments?.getInt(ARG_CATEGORY_ID) ?: ItemMovie.CATEGORY_ALL
    private val groupId get() = arguments?.getInt(ARG_GROUP_ID) ?: ItemMovie.GROUP_ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMovieBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding!!
        adapter = createAdapter()
        val layoutManager = createLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // This listener drives page loading: loadAround on the last visible row lets the PagedList
        // fetch the pages near it. The range check skips -1, which comes when no row is visible,
        // and any index past the list.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = layoutManager.findLastVisibleItemPosition()
                pagedList?.let { if (last in 0 until it.size) it.loadAround(last) }
            }
        })
        binding.movieWatchLaterTvEmptyListScroll.visibility = View.GONE

        viewModel.getIsEmptyList().observe(viewLifecycleOwner) { isEmpty ->
            mBinding?.movieWatchLaterTvEmptyListScroll?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        viewModel.loadingObserver.observe(viewLifecycleOwner) { loading ->
            mBinding?.progressBarMoviesLoad?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.errorsObserver.observe(viewLifecycleOwner) { errors ->
            errors?.let { (activity as IErrorHandle).checkAppErrors(it, viewModelAuth = viewModelAuth) }
        }
        // The watch-later list may have changed on the movie screen, so it is asked for anew.
        if (categoryId == ItemMovie.WATCH_LATER) viewModel.clearData()
        // LiveData delivers the value it already holds once the view starts, so the first list is
        // requested here, after the clearData above.
        moviesViewModel.filterObserver.observe(viewLifecycleOwner) { loadList() }
    }

    /**
     * A tab for all categories takes the filter's categories for its group; any other tab asks for
     * its one category, so category 7 gives [7]. If movieList returns null, nothing is observed
     * and the current rows stay.
     */
    private fun loadList() {
        val categories = if (categoryId == ItemMovie.CATEGORY_ALL) moviesViewModel.filterCategoryIds(groupId)
        else intArrayOf(categoryId)
        viewModel.movieList(
            categories, intArrayOf(groupId), sortType(),
            sharedPreferences.isUserLogin, sharedPreferences.isChildProfile()
        )?.let {
            // Removing first keeps a single attachment when the same LiveData comes back for a
            // later filter.
            it.removeObserver(listObserver)
            it.observe(viewLifecycleOwner, listObserver)
        }
    }

    private fun showList(list: PagedList<ItemMovie>) {
        pagedList?.removeWeakCallback(pagedCallback)
        pagedList = list
        showItems(list)
        adapter.notifyDataSetChanged()
        // The callback left the old list before the swap, so a replaced list no longer touches the
        // rows. A null snapshot registers it without replaying changes, which the full refresh
        // above already covers.
        list.addWeakCallback(null, pagedCallback)
        // adapterPosition is saved on a row tap and restored only when it lies within the new
        // list.
        if (viewModel.adapterPosition in 0 until list.size) mBinding?.recyclerView?.scrollToPosition(viewModel.adapterPosition)
    }

    /**
     * Refills in place, because the default adapter was built on this same list object.
     */
    private fun showItems(list: List<ItemMovie>) {
        items.clear()
        items.addAll(list)
    }

    override fun onMovieIconClick(movieId: Int, streamId: Int?, checkPoint: Int?, isPlayable: Boolean, position: Int) =
        onMovieItemClick(movieId, isPlayable, position)

    /**
     * Remembers the movie and row for onResume and showList, then opens the info screen with the
     * argMovieId key that screen reads.
     */
    override fun onMovieItemClick(movieId: Int, isPlayable: Boolean, position: Int) {
        viewModel.lastItemEditableId = movieId
        viewModel.adapterPosition = position
        NavHostFragment.findNavController(this).navigate(infoDestination, bundleOf("argMovieId" to movieId))
    }

    override fun onResume() {
        super.onResume()
        // Back from the movie screen, the row shows where the movie was left.
        if (viewModel.lastItemEditableId > -1) viewModel.updateLastClickedItem().observe(viewLifecycleOwner) {
            items.indexOfFirst { it.id == viewModel.lastItemEditableId }.takeIf { it >= 0 }?.let {
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and dropping the list keeps later page callbacks away from a destroyed view.
        pagedList?.removeWeakCallback(pagedCallback)
        pagedList = null
        mBinding = null
    }

    companion object {
        const val ARG_CATEGORY_ID = "argCategoryId"
        const val ARG_GROUP_ID = "argGroupId"

        /**
         * A tab with null ids becomes the list for all categories or all groups.
         */
        fun newInstance(tab: ItemMovieCategory) = MovieListFragment().apply {
            arguments = bundleOf(
                ARG_CATEGORY_ID to (tab.id ?: ItemMovie.CATEGORY_ALL),
                ARG_GROUP_ID to (tab.groupId ?: ItemMovie.GROUP_ALL)
            )
        }
    }
}
