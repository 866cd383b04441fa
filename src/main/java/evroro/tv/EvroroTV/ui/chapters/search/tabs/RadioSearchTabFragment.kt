/*
 * Shows radio search results from the SearchViewModel shared at activity scope, together with an
 * empty-list message. It works like the movie tab: the binding exists from onCreateView to
 * onDestroyView, the observers are tied to the view's lifecycle, and a tapped row opens the radio
 * screen only for radio items.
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
import evroro.tv.EvroroTV.viewModel.search.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RadioSearchTabFragment : BaseFragment(), ISearchItemClick {

    /**
     * Koin's sharedViewModel gives this tab the same instance as the other tabs and the activity,
     * so results posted once reach every tab.
     */
    val searchViewModel: SearchViewModel by sharedViewModel()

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
        // Must run before observing, since the list observer builds nothing while navController is
        // null.
        navController = Navigation.findNavController(view)
        mBinding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        searchViewModel.radioSearchObserver.observe(
            viewLifecycleOwner,
            Observer { radioList ->
                navController?.let {
                    // Each emission replaces the whole adapter with a fresh one for the new list.
                    mBinding!!.recyclerView.adapter =
                        SearchVerticalAdapter(
                            LayoutInflater.from(context),
                            radioList,
                            this
                        )
                    mBinding!!.recyclerView.invalidate()
                }
            })
        searchViewModel.isEmptyRadioListObserver.observe(viewLifecycleOwner, Observer {
            // Null values are skipped and leave the message as it was.
            it?.let { emptyListMessage(it) }
        })
    }

    private fun emptyListMessage(isEmptyList: Boolean) {
        if (isEmptyList) {
            mBinding!!.tvEmptyList.visibility = View.VISIBLE
        } else {
            // GONE lets the list take the space the message used.
            mBinding!!.tvEmptyList.visibility = View.GONE
        }
    }

    /**
     * Only TYPE_RADIO with a non-null id opens the radio screen; every other result is ignored.
     */
    override fun searchItemClick(itemSearch: ItemSearch) {
        // The id is passed under "argRadioId". A result that is not TYPE_RADIO or has a null type
        // does nothing, even when its id is set.
        itemSearch.id?.let { radioId ->
            itemSearch.type?.let { type ->
                if (type == ItemSearch.TYPE_RADIO) navController?.navigate(
                    R.id.radioInfoFragment,
                    bundleOf("argRadioId" to radioId)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the destroyed view can be freed while the fragment itself lives on.
        mBinding = null
    }
}
