/*
 * Asks the shared radio view model for the favourite stations and observes its reply. Each entry
 * is mapped to ItemRadio, and the list goes to showStations, with an empty-list notice when there
 * are none.
 */
package evroro.tv.EvroroTV.ui.chapters.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import evroro.tv.EvroroTV.databinding.FragmentFavoriteRadiosBinding
import evroro.tv.EvroroTV.models.toItemRadio
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The favourite stations, as the backend keeps them for this account or device.
 */
class FavoriteRadiosFragment : BaseFragment() {
    private var mBinding: FragmentFavoriteRadiosBinding? = null
    private val viewModelRadio: ViewModelRadio by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFavoriteRadiosBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request goes out before observing. If the shared view model already holds a reply,
        // the observer receives that one first.
        viewModelRadio.requestRadiosBrowseFavoriteData()
        viewModelRadio.getRadiosBrowseFavoriteData().observe(viewLifecycleOwner) { response ->
            val binding = mBinding ?: return@observe
            // The progress bar is hidden for every reply, even one that checkReply rejects; after
            // a rejection the list is left as it was.
            binding.progressBar.visibility = View.GONE
            if (!checkReply(response?.data, viewModelAuth)) return@observe
            val stations = response.data?.data.orEmpty().map { it.toItemRadio() }
            binding.myEvroroFavoriteRadioEmptyList.visibility = if (stations.isEmpty()) View.VISIBLE else View.GONE
            showStations(binding.recyclerView, stations)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
