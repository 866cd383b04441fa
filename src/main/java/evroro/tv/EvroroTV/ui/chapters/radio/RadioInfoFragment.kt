/*
 * Shows one station's details and lets the user play it, step to its neighbours and mark it as a
 * favourite. radioId starts from the argument and changes when previous or next is tapped. load
 * and toggleFavorite capture the id at request time and drop replies for an id that is no longer
 * shown. Play and step hand the station to RadioPlayerFragment.play, which opens the mini player
 * if needed. A favourite change reloads the shared station list, so list tabs and player stepping
 * see the new mark. The action bar is hidden while this screen is open, and the toolbar comes back
 * when its view is destroyed.
 */
package evroro.tv.EvroroTV.ui.chapters.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.IActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRadioInfoBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A station (argRadioId): its logo, title and description, the favourite mark, and play, previous
 * and next, which play in the mini player.
 */
class RadioInfoFragment : BaseFragment() {
    private var mBinding: FragmentRadioInfoBinding? = null
    private val viewModelRadio: ViewModelRadio by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * The station shown, or 0 when the argument is absent; step replaces it.
     */
    private var radioId = 0
    /**
     * The last favourite state from the server; it decides whether toggleFavorite adds or removes.
     */
    private var isFavorite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        radioId = arguments?.getInt("argRadioId") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRadioInfoBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        val binding = mBinding!!
        binding.layoutSettingsButtons.visibility = View.GONE
        binding.btnBackHome.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        binding.btnPlayRadio.setOnClickListener { RadioPlayerFragment.play(requireActivity(), viewModelRadio, radioId) }
        binding.btnPrevious.setOnClickListener { step(-1) }
        binding.btnNext.setOnClickListener { step(1) }
        binding.btnRadioFavorite.setOnClickListener { toggleFavorite() }
        load()
    }

    override fun onDestroyView() {
        (activity as? IActivity)?.showToolbar()
        mBinding = null
        super.onDestroyView()
    }

    private fun load() {
        // Stays visible until a reply for this station arrives.
        mBinding?.progressBar?.visibility = View.VISIBLE
        val requested = radioId
        viewModelRadio.radioStationInfo(requested)?.observe(viewLifecycleOwner) { response ->
            val binding = mBinding ?: return@observe
            // For example, tapping next twice moves radioId from 5 to 7 while the reply for 5 is
            // pending; that reply is then ignored.
            if (requested != radioId) return@observe
            // Hidden before checkReply, so a failed reply also clears it.
            binding.progressBar.visibility = View.GONE
            if (!checkReply(response?.data, viewModelAuth)) return@observe
            val station = response.data?.data ?: return@observe
            binding.tvRadioTitle.text = station.title.getI18Title()
            binding.tvRadioDescription.text = station.description.getI18Title()
            // The medium image is preferred, with the small one as fallback. With neither, both
            // views are cleared so the previous station's logo does not stay.
            val image = station.image?.med ?: station.image?.sm
            listOfNotNull(binding.imgRadioLogo, binding.imgRadioLogoSmall).forEach {
                if (image.isNullOrEmpty()) it.setImageDrawable(null) else Picasso.get().load(image).into(it)
            }
            // A null mark counts as not favourite.
            showFavorite(station.isFavorite == true)
        }
    }

    private fun showFavorite(favorite: Boolean) {
        isFavorite = favorite
        mBinding?.btnRadioFavorite?.setText(if (favorite) R.string.radio_favorite_remove else R.string.btn_favorite)
    }

    private fun toggleFavorite() {
        val requested = radioId
        // Adds or removes depending on the state last shown.
        val reply = if (isFavorite) viewModelRadio.removeRadioFromFavorite(requested) else viewModelRadio.addRadioToFavorite(requested)
        reply?.observe(viewLifecycleOwner) { response ->
            if (!checkReply(response?.data, viewModelAuth) || requested != radioId) return@observe
            // The new state comes from whether the reply's id list holds the station, not from
            // which action was sent.
            showFavorite(response.data?.data.orEmpty().contains(requested))
            // The mini player steps through favourites by the stations' marks.
            viewModelRadio.requestRadioBrowseData()
        }
    }

    /** Shows and plays the station step places away in the selected category. */
    private fun step(step: Int) {
        // radioId changes first so load and play use the new station. When there is no neighbour,
        // as with an empty list, nothing changes.
        radioId = viewModelRadio.neighbourStation(radioId, step) ?: return
        load()
        RadioPlayerFragment.play(requireActivity(), viewModelRadio, radioId)
    }
}
