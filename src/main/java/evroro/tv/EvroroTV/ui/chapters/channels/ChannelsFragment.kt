package evroro.tv.EvroroTV.ui.chapters.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentChannelsMainBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgByChannelTabletFragment
import evroro.tv.EvroroTV.ui.chapters.epg.playChannel
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The channels section: a tab for all channels, one per category and one for the favourites. On a
 * tablet layout (its containers present) a chosen channel's guide shows beside the list.
 */
class ChannelsFragment : BaseFragment() {

    private var mBinding: FragmentChannelsMainBinding? = null
    private val viewModelChannels: ViewModelChannels by sharedViewModel()

    val isTablet: Boolean
        get() = mBinding?.fragmentEpgByChannelContainer != null && resources.configuration.smallestScreenWidthDp >= 600

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChannelsMainBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelChannels.loadFavoriteIds()
        viewModelChannels.categories.observe(viewLifecycleOwner) { reply ->
            val binding = mBinding ?: return@observe
            // Tab ids: 0 all channels, a category's id, FAVORITES.
            val tabs = listOf(0 to getString(R.string.channels_all)) +
                reply?.data?.data.orEmpty().mapNotNull { c -> c.id?.toIntOrNull()?.let { it to c.categoryName.getI18Title() } } +
                (FAVORITES to getString(R.string.channels_favorites))
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getPageTitle(position: Int) = tabs[position].second
                override fun getItem(position: Int) =
                    if (tabs[position].first == FAVORITES) FavoriteChannelsFragment() else ChannelsListFragment.newInstance(tabs[position].first)
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    /** Plays the channel; on a tablet its guide shows beside the list as well. */
    fun onChannelClick(channel: ItemChannel) {
        val container = mBinding?.fragmentEpgByChannelContainer
        if (isTablet && container != null && channel.id != null) {
            container.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(container.id, EpgByChannelTabletFragment.newInstance(channel.id!!, channel.title))
                .commit()
        }
        playChannel(channel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.channelsNewFragment, Menu.NONE, R.string.channels_guide)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.channelsNewFragment) return super.onOptionsItemSelected(item)
        NavHostFragment.findNavController(this).navigate(R.id.channelsNewFragment)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val FAVORITES = -1
    }
}
