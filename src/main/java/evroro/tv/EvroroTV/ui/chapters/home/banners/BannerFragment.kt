/*
 * One page of the banner pager. It reads the image, the entity type and id and the url from its
 * arguments, shows the image, and on a tap routes through open(). open() takes the first case that
 * applies: a movie opens its info, a channel is looked up through ViewModelHome and played, a plan
 * opens the tariffs, and otherwise a non-empty url opens in an outside viewer.
 */
package evroro.tv.EvroroTV.ui.chapters.home.banners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentBannerBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.chapters.home.channels.toItemChannel
import evroro.tv.EvroroTV.utils.player.startChannelVideo
import evroro.tv.EvroroTV.viewModel.home.ViewModelHome
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One banner page. A tap opens what the banner points to: a movie, a channel (played), the
 * tariffs, or its web address.
 */
class BannerFragment : BaseFragment() {

    private var mBinding: FragmentBannerBinding? = null
    private val viewModelHome: ViewModelHome by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBannerBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required, and BannersPagerFragment always sets them.
        val args = requireArguments()
        mBinding!!.progressBar.visibility = View.GONE
        // A null or empty image leaves the banner view blank.
        args.getString(ARG_IMAGE)?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(mBinding!!.bannerImage) }
        mBinding!!.bannerImage.setOnClickListener {
            // The entity id is read untyped and cast to a nullable Int, so a missing id arrives as
            // null.
            open(args.getString(ARG_ENTITY_TYPE), args.get(ARG_ENTITY_ID) as Int?, args.getString(ARG_URL))
        }
    }

    private fun open(type: String?, id: Int?, url: String?) {
        val navController = NavHostFragment.findNavController(this)
        // Order matters here. A movie or channel banner without an id falls through to the url
        // case, and a banner that matches nothing does nothing.
        when {
            type == "movie" && id != null -> navController.navigate(R.id.movieInfoFragment, bundleOf("argMovieId" to id))
            // The channel's details are fetched first, and playback starts only once a reply with
            // data arrives.
            type == "channel" && id != null -> viewModelHome.channelInfo(id).observe(viewLifecycleOwner) { response ->
                response?.data?.data?.let { startChannelVideo(navController, it.toItemChannel()) }
            }
            // A plan banner opens the tariffs without needing an id.
            type == "plan" -> navController.navigate(R.id.tariffsFragment)
            // Hands the address to whatever app handles ACTION_VIEW for it.
            !url.isNullOrEmpty() -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_IMAGE = "argImage"
        const val ARG_ENTITY_TYPE = "argEntityType"
        const val ARG_ENTITY_ID = "argEntityId"
        const val ARG_URL = "argUrl"
    }
}
