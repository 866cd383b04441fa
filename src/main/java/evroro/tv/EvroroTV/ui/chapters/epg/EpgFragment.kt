/*
 * Shows the TV guide as a ViewPager of EPG_DAYS day pages. The pager opens EPG_DAYS_BEFORE pages
 * in, and each page is built by epgPage from a day offset and the channel and category arguments.
 * Every page change updates the date label and the prev/next buttons through showDay. The options
 * menu offers a category filter, only when no channel is set, and the watch-later list. Picking a
 * category replaces this screen with a new guide filtered by that category.
 */
package evroro.tv.EvroroTV.ui.chapters.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentEpgListsViewPagerBinding
import evroro.tv.EvroroTV.databinding.ItemFilterEpgSubgroupBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsCategory.Datum
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The TV guide: one page per day, the date between the previous and next day buttons. The pages
 * list one channel (argChannelId), one archive category (argCategoryId), or every programme.
 */
class EpgFragment : BaseFragment() {

    private var mBinding: FragmentEpgListsViewPagerBinding? = null
    private val viewModelChannels: ViewModelChannels by sharedViewModel()
    /**
     * A missing argument reads as 0, meaning no single channel; categoryId follows the same rule.
     */
    private val channelId get() = arguments?.getInt("argChannelId") ?: 0
    private val categoryId get() = arguments?.getInt("argCategoryId") ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEpgListsViewPagerBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        with(binding) {
            // Only the page on screen reaches the resumed state; neighbouring pages kept by the
            // pager stay started.
            viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = EPG_DAYS
                // The position is turned into a day offset: the start page EPG_DAYS_BEFORE gives
                // 0, and one page left of it gives -1.
                override fun getItem(position: Int) = epgPage(epgDay(position - EPG_DAYS_BEFORE), channelId, categoryId)
            }
            viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) { showDay(position) }
            })
            // The pager clamps positions that fall outside its range, and showDay hides the
            // buttons at either end.
            btnPrevDate.setOnClickListener { viewpager.currentItem = viewpager.currentItem - 1 }
            btnNextDate.setOnClickListener { viewpager.currentItem = viewpager.currentItem + 1 }
            viewpager.currentItem = EPG_DAYS_BEFORE
            // Called directly so the label and buttons are set even when the pager is already at
            // that position and no page event fires.
            showDay(viewpager.currentItem)
        }
    }

    private fun showDay(position: Int) = mBinding?.run {
        tvCurrentDate.text = epgDayLabel(position - EPG_DAYS_BEFORE)
        // INVISIBLE keeps each button's space, so the date label doesn't move at the ends.
        btnPrevDate.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        btnNextDate.visibility = if (position < EPG_DAYS - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The category filter makes sense only for a guide that isn't tied to one channel.
        if (channelId == 0) menu.add(Menu.NONE, R.id.epgFragment, Menu.NONE, R.string.epg_categories)
        menu.add(Menu.NONE, R.id.epgWatchLaterFragment, Menu.NONE, R.string.watch_later)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.epgFragment -> showCategoryFilter()
            R.id.epgWatchLaterFragment -> NavHostFragment.findNavController(this).navigate(R.id.epgWatchLaterFragment)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The archive categories to pick from; "all" (id 0) lists every programme again. */
    fun showCategoryFilter() {
        // Each call observes again and builds a new dialog, and every later emission from this
        // LiveData opens one more.
        viewModelChannels.dvrCategories().observe(viewLifecycleOwner) { reply ->
            val all = Datum(id = "0", categoryName = null)
            val categories = listOf(all) + reply?.data?.data.orEmpty()
            val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
            val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.epg_categories).setView(list).show()
            list.adapter = HomeRowAdapter(layoutInflater, categories, ItemFilterEpgSubgroupBinding::inflate, { category ->
                ivChannelLogo.visibility = View.GONE
                tvCategoryTitle.text = if (category === all) getString(R.string.epg_all_categories) else category.categoryName.getI18Title()
                // Marks the category currently shown. Ids that don't parse never match, unlike the
                // "all" entry.
                tvCategoryTitle.isSelected = category.id?.toIntOrNull() == categoryId
            }) { category ->
                dialog.dismiss()
                // popUpTo including epgFragment replaces the current guide, so Back doesn't return
                // to the old filter. The new bundle carries no channel id, so the filtered guide
                // covers all channels.
                NavHostFragment.findNavController(this).navigate(
                    R.id.epgFragment, bundleOf("argCategoryId" to (category.id?.toIntOrNull() ?: 0)),
                    NavOptions.Builder().setPopUpTo(R.id.epgFragment, true).build()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
