/*
 * Pages through start images given as two URL lists. A FragmentStatePagerAdapter builds one
 * StartImageFragment per page on demand, and a page-change listener keeps the page indicator in
 * step. The skip button hands control to StartActivity to open the main screen.
 */
package evroro.tv.EvroroTV.ui.chapters.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.StartActivity
import evroro.tv.EvroroTV.databinding.FragmentImagesPagerBinding
import evroro.tv.EvroroTV.ui.BaseFragment

/**
 * The start images, one StartImageFragment a page, until the user skips them.
 */
class ImagesPagerFragment : BaseFragment() {
    private var mBinding: FragmentImagesPagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentImagesPagerBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing lists become empty, which leaves the pager with no pages.
        val portraitUrls = requireArguments().getStringArrayList(ARG_PORTRAIT_URLS) ?: arrayListOf()
        val landscapeUrls = requireArguments().getStringArrayList(ARG_LANDSCAPE_URLS) ?: arrayListOf()
        val binding = mBinding!!
        binding.progressBar.visibility = View.GONE
        // Only the visible page is resumed. Pages live in the child fragment manager, so they
        // follow this fragment's lifecycle.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The page count comes from the portrait list alone. A shorter landscape list yields
            // null through getOrNull; with three portrait and two landscape URLs, the third page
            // gets null for its landscape URL.
            override fun getCount() = portraitUrls.size
            override fun getItem(position: Int) =
                StartImageFragment.newInstance(portraitUrls[position], landscapeUrls.getOrNull(position))
        }
        binding.pageIndicatorView.setCount(portraitUrls.size)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Reads mBinding rather than the captured binding, so a call after onDestroyView
                // does nothing.
                mBinding?.pageIndicatorView?.setSelection(position)
            }
        })
        // With no activity attached, the nullable cast makes the tap do nothing.
        binding.skipBtn.setOnClickListener { (activity as StartActivity?)?.openMain() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        private const val ARG_PORTRAIT_URLS = "argPortraitUrls"
        private const val ARG_LANDSCAPE_URLS = "argLandscapeUrls"

        @JvmStatic
        fun newInstance(portraitUrls: ArrayList<String?>, landscapeUrls: ArrayList<String?>) =
            ImagesPagerFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_PORTRAIT_URLS, portraitUrls)
                    putStringArrayList(ARG_LANDSCAPE_URLS, landscapeUrls)
                }
            }
    }
}
