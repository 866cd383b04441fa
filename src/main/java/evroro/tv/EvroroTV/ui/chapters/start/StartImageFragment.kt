/*
 * A fragment that shows one image, loaded with Picasso from either a landscape or a portrait URL
 * depending on the device's current orientation. The factory stores both URLs in the arguments
 * bundle, onCreate reads them back, and onViewCreated loads the chosen one into the binding's
 * image view.
 */
package evroro.tv.EvroroTV.ui.chapters.start

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.databinding.FragmentStartImageBinding
import evroro.tv.EvroroTV.ui.BaseFragment

class StartImageFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses are only sound while the
     * view exists.
     */
    private var mBinding: FragmentStartImageBinding? = null

    private var imgUrlPortrait: String? = null
    private var imgUrlLandscape: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imgUrlPortrait = it.getString(ARG_IMG_URL_PORTRAIT)
            imgUrlLandscape = it.getString(ARG_IMG_URL_LANDSCAPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStartImageBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    private fun prepareImageView() {
        // Read each time the view is created, so a rotation that recreates the view loads the
        // other URL; a null URL for that orientation loads nothing, with no fallback.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            imgUrlLandscape?.let {
                Picasso.get().load(it).into(mBinding!!.startImage)
            }
        } else {
            imgUrlPortrait?.let {
                Picasso.get().load(it).into(mBinding!!.startImage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareImageView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {

        private const val ARG_IMG_URL_PORTRAIT = "argImageUrlPortrait"
        private const val ARG_IMG_URL_LANDSCAPE = "argImageUrlLandscape"

        @JvmStatic
        fun newInstance(imgUrlPortrait: String?, imgUrlLandscape: String?) =
            StartImageFragment().apply {
                // Arguments are restored when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_IMG_URL_PORTRAIT, imgUrlPortrait)
                    putString(ARG_IMG_URL_LANDSCAPE, imgUrlLandscape)
                }
            }
    }
}
