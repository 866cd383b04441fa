/*
 * Shows the home banners in a pager with a page indicator. On view creation it observes the
 * banners request. An empty or failed reply hides the whole block, and otherwise the block gets an
 * adapter that builds one BannerFragment per banner from that banner's fields. A page-change
 * listener keeps the indicator's selected dot in step with the pager.
 */
package evroro.tv.EvroroTV.ui.chapters.home.banners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.databinding.FragmentBannerPagerBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.bannersBrowse.Datum
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.home.ViewModelHome
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The home screen's banners, one page each; the pager hides itself when there are none. */
class BannersPagerFragment : BaseFragment() {

    private var mBinding: FragmentBannerPagerBinding? = null
    private val viewModelHome: ViewModelHome by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentBannerPagerBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed on the view's lifecycle, so the block is rebuilt each time the view is
        // recreated.
        viewModelHome.banners().observe(viewLifecycleOwner) { response ->
            val binding = mBinding ?: return@observe
            binding.progressBar.visibility = View.GONE
            val banners = response?.data?.data.orEmpty()
            // A failed reply counts as empty and hides the whole block.
            if (banners.isEmpty()) {
                binding.root.visibility = View.GONE
                return@observe
            }
            // Pages are child fragments, so they live and die with this fragment.
            binding.viewPager.adapter = BannersAdapter(banners)
            // The dot count equals the number of pages, so the page position is a valid dot index.
            binding.pageIndicatorView.setCount(banners.size)
            // Each reply adds another listener to the same pager.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding?.pageIndicatorView?.setSelection(position)
                }
            })
        }
    }

    /**
     * The adapter keeps the list it was built with, so a later reply needs a new adapter.
     */
    private inner class BannersAdapter(private val banners: List<Datum>) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = banners.size

        /**
         * Every field goes into the arguments bundle, where the page reads it back under the same
         * keys.
         */
        override fun getItem(position: Int): Fragment = BannerFragment().apply {
            val banner = banners[position]
            arguments = bundleOf(
                BannerFragment.ARG_IMAGE to banner.image,
                BannerFragment.ARG_ENTITY_TYPE to banner.entityType,
                BannerFragment.ARG_ENTITY_ID to banner.entityId,
                BannerFragment.ARG_URL to banner.url
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
