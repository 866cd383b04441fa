/*
 * Shows one kids channel category as a grid. The category id from the arguments goes to the movies
 * view model. The reply's channel data is converted into ItemChannel objects by toItemChannel at
 * the end of the file. A tap passes the channel to startChannelVideo together with this fragment's
 * nav controller.
 */
package evroro.tv.EvroroTV.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.databinding.ChanelKisdsListBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Datum
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.kids.KidsChannelAdapter
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.utils.player.startChannelVideo
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The kids channels tab (argument argCategoryId, the channel category); a tap plays the channel.
 */
class KidsChannelsFragment : BaseFragment() {
    private var mBinding: ChanelKisdsListBinding? = null
    private val moviesViewModel: ViewModelMovies by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ChanelKisdsListBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once and captured by every tap handler the adapter receives.
        val navController = NavHostFragment.findNavController(this)
        mBinding!!.kidsChannelRV.layoutManager = GridLayoutManager(context, KidsCategoryFragment.COLUMNS)
        // getInt returns 0 when the argument is absent, so the category id should be set through
        // newInstance.
        moviesViewModel.channels(requireArguments().getInt(ARG_CATEGORY_ID)).observe(viewLifecycleOwner) { response ->
            response?.data?.errors?.let {
                (activity as IErrorHandle).checkAppErrors(it, viewModelAuth = viewModelAuth)
                return@observe
            }
            // A null response or null data gives an empty list, and the grid is replaced with an
            // empty adapter.
            val channels = response?.data?.data.orEmpty().map { it.toItemChannel() }
            // A new adapter is built for each reply rather than updating the previous one.
            mBinding?.kidsChannelRV?.adapter = KidsChannelAdapter(channels) { startChannelVideo(navController, it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_CATEGORY_ID = "argCategoryId"

        fun newInstance(categoryId: Int) = KidsChannelsFragment().apply { arguments = bundleOf(ARG_CATEGORY_ID to categoryId) }
    }
}

/**
 * Maps a backend channel to ItemChannel. An id that does not parse as an Int becomes null. The
 * image prefers the medium size and falls back to the small one. Quality maps are copied into
 * HashMaps. Plan ids drop null entries, while plan names keep one title per plan, so the two lists
 * can differ in length.
 */
private fun Datum.toItemChannel() = ItemChannel(
    id = id?.toIntOrNull(), title = title.getI18Title(), description = description.getI18Title(),
    image = image?.med ?: image?.sm, url = streams?.url, prevUrl = streams?.prevUrl,
    urlQualities = streams?.qualities?.let { HashMap(it) }, urlTimeShiftQualities = timeshiftStreams?.qualities?.let { HashMap(it) },
    isTimeShiftAvailable = isTimeshift, isDvrRec = isDvrRec, isLocked = isLocked, isAdult = isAdult, isFavorite = isFavorite,
    availablePlansIds = availablePlans?.mapNotNullTo(ArrayList()) { it.id },
    availablePlansNames = availablePlans?.mapTo(ArrayList()) { it.title.getI18Title() }
)
