/*
 * Shows the movie results of a search in a vertical list and shows or hides an empty-list message,
 * taking both from a SearchViewModel that Koin scopes to the host activity. onCreateView builds
 * the binding, onViewCreated finds the NavController and subscribes to the view model, and
 * onDestroyView drops the binding again. Each new result list replaces the adapter, and a tap on a
 * row comes back through searchItemClick, which picks the movie screen by profile and item type.
 */
package evroro.tv.EvroroTV.ui.chapters.search.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentSearchTabBinding
import evroro.tv.EvroroTV.models.ItemSearch
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.ISearchItemClick
import evroro.tv.EvroroTV.ui.adapters.SearchVerticalAdapter
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.search.SearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MovieSearchTabFragment : BaseFragment(), ISearchItemClick {

    private val sharedPreferences: SettingsPreferenceManager by inject()

    val searchViewModel: SearchViewModel by sharedViewModel()

    /**
     * Holds a value only between onCreateView and onDestroyView, so every !! below assumes the
     * view exists.
     */
    private var mBinding: FragmentSearchTabBinding? = null
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchTabBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers are added, because showList does nothing while navController is
        // null.
        navController = Navigation.findNavController(view)
        mBinding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is cleared. A recreated view receives the latest list again.
        searchViewModel.movieSearchObserver.observe(viewLifecycleOwner, Observer { moviesList ->
            showList(moviesList)
        })

        searchViewModel.isEmptyMovieListObserver.observe(viewLifecycleOwner, Observer {
            // A null value is skipped, so the message keeps its last visibility.
            it?.let { emptyListMessage(it) }
        })
    }

    private fun showList(moviesList: ArrayList<ItemSearch>) {
        navController?.let {
            // A new adapter is built for every emission instead of updating the old one, so the
            // rows always match the latest list.
            val adapter =
                SearchVerticalAdapter(LayoutInflater.from(context), moviesList, this)
            mBinding!!.recyclerView.adapter = adapter
            mBinding!!.recyclerView.invalidate()
        }
    }

    private fun emptyListMessage(isEmptyList: Boolean) {
        if (isEmptyList) {
            mBinding!!.tvEmptyList.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the space the message took in the layout.
            mBinding!!.tvEmptyList.visibility = View.GONE
        }
    }

    /**
     * Nothing happens without an id. Outside child profiles only TYPE_MOVIE opens the movie screen;
     * other or null types are ignored.
     */
    override fun searchItemClick(itemSearch: ItemSearch) {
        itemSearch.id?.let { movieId ->
            // Child profiles open every result in the child movie screen, without a type check
            if (sharedPreferences.isChildProfile())
                navController?.navigate(
                    R.id.childMovieInfoFragment,
                    bundleOf("argMovieId" to movieId)
                )
            else
                itemSearch.type?.let { type ->
                    if (type == ItemSearch.TYPE_MOVIE) navController?.navigate(
                        R.id.movieInfoFragment,
                        bundleOf("argMovieId" to movieId)
                    )
                }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here, after super, so the fragment does not keep the destroyed view alive while
        // it stays on the back stack.
        mBinding = null
    }
}
