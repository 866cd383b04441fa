/*
 * Shows one tab's stations, taken from the browse data shared in ViewModelRadio and filtered by
 * the tab's category. It observes getRadioBrowseData, so every tab redraws when RadioFragment or
 * RadioInfoFragment ask for a reload. showStations is shared with other screens: it binds stations
 * into a RecyclerView through HomeRowAdapter and opens the station screen on a tap.
 */
package evroro.tv.EvroroTV.ui.chapters.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRadioBinding
import evroro.tv.EvroroTV.databinding.ItemRadioVerticalBinding
import evroro.tv.EvroroTV.models.ItemRadio
import evroro.tv.EvroroTV.models.toItemRadio
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One tab of the radio section: the stations the parent loaded, filtered by argCategoryId
 * (ItemRadio.CATEGORY_ALL, CATEGORY_FAVORITES or a category id).
 */
class RadioListFragment : BaseFragment() {
    private var mBinding: FragmentRadioBinding? = null
    private val viewModelRadio: ViewModelRadio by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRadioBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument, the tab shows all stations.
        val categoryId = arguments?.getInt(ARG_CATEGORY_ID) ?: ItemRadio.CATEGORY_ALL
        // Stays hidden until a reply shows the filtered list is empty.
        mBinding!!.tvEmptyList.visibility = View.GONE
        viewModelRadio.getRadioBrowseData().observe(viewLifecycleOwner) { response ->
            val binding = mBinding ?: return@observe
            // Hidden on any reply, failures included.
            binding.progressBar.visibility = View.GONE
            if (!checkReply(response?.data, viewModelAuth)) return@observe
            // Each reply is converted to ItemRadio again and filtered by this tab's category.
            val stations = response.data?.data.orEmpty().mapTo(ArrayList()) { it.toItemRadio() }
            val shown = viewModelRadio.filterRadiosByCategory(stations, categoryId)
            binding.tvEmptyList.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
            showStations(binding.recyclerView, shown)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_CATEGORY_ID = "argCategoryId"

        /**
         * The way to create a tab with its category; RadioFragment builds its pages through it.
         */
        fun newInstance(categoryId: Int) = RadioListFragment().apply { arguments = bundleOf(ARG_CATEGORY_ID to categoryId) }
    }
}

/** The stations as a vertical list; a tap opens the station's screen. */
fun Fragment.showStations(list: RecyclerView, stations: List<ItemRadio>) {
    // An existing layout manager is kept when the list is filled again.
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
    // The adapter is replaced on every call. The first lambda fills a row, and the second handles
    // a tap: stations without an id are ignored, and the id goes under "argRadioId", the key
    // RadioInfoFragment reads.
    list.adapter = HomeRowAdapter(layoutInflater, stations, ItemRadioVerticalBinding::inflate, { station ->
        tvTitle.text = station.title
        // INVISIBLE rather than GONE keeps the icon's space in every row.
        ivFavorite.visibility = if (station.isFavorite == true) View.VISIBLE else View.INVISIBLE
        // Clearing the image keeps a reused row from showing the logo of the station it held
        // before.
        if (station.image.isNullOrEmpty()) ivLogo.setImageDrawable(null) else Picasso.get().load(station.image).into(ivLogo)
    }) { station ->
        station.id?.let { NavHostFragment.findNavController(this).navigate(R.id.radioInfoFragment, bundleOf("argRadioId" to it)) }
    }
}
