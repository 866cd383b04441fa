/*
 * Makes one page fragment per kids tab. The tab's category id chooses the page: CHANNELS_ID gives
 * the channels page, CONTINUE_ID gives the continue page, and any other id gives a category page.
 */
package evroro.tv.EvroroTV.ui.adapters.kids

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.kids.KidsCategoryFragment
import evroro.tv.EvroroTV.ui.kids.KidsChannelsFragment
import evroro.tv.EvroroTV.ui.kids.KidsContinueFragment

/**
 * One kids page per tab: the channels (id 14), continue watching (id -4), or a category's movies.
 */
class KidsLabelAdapter(
    private val categoryList: ArrayList<ItemMovieCategory?>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = categoryList.size

    override fun createFragment(position: Int): Fragment {
        val category = categoryList[position]
        // A null category falls to else, where the category page gets an empty ItemMovieCategory.
        return when (category?.id) {
            CHANNELS_ID -> KidsChannelsFragment.newInstance(CHANNELS_ID)
            CONTINUE_ID -> KidsContinueFragment()
            else -> KidsCategoryFragment.newInstance(category ?: ItemMovieCategory())
        }
    }

    companion object {
        /**
         * These fixed ids are matched against category ids to pick the special pages.
         */
        const val CHANNELS_ID = 14
        const val CONTINUE_ID = -4
    }
}
