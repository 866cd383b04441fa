/*
 * Builds the radio section's tab pager from the category list in the shared ViewModelRadio. It
 * keeps the view model's selected category in step with the visible tab. onViewCreated first asks
 * the view model to reload the station list, then observes the categories. Each reply that passes
 * checkReply rebuilds the tab list and sets a new pager adapter. Page changes, and the page shown
 * at start, write the selected category that neighbourStation later reads to step the mini player.
 * checkReply is shared by the other radio screens: it turns a missing or failed reply into a
 * message or into the activity's error handling.
 */
package evroro.tv.EvroroTV.ui.chapters.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRadioMainBinding
import evroro.tv.EvroroTV.models.ItemRadio
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The radio section: a tab with all stations, one per category, then the favourites. The selected
 * tab's category is the one the mini player steps through.
 */
class RadioFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are gone.
     */
    private var mBinding: FragmentRadioMainBinding? = null
    /**
     * sharedViewModel gives the activity's instance, so the category selected here is the one the
     * list tabs and the player read.
     */
    private val viewModelRadio: ViewModelRadio by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRadioMainBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded anew each time, so the pages show favourites marked on the station screen.
        viewModelRadio.requestRadioBrowseData()
        viewModelRadio.getRadiosCategoriesData()?.observe(viewLifecycleOwner) { response ->
            if (!checkReply(response?.data, viewModelAuth)) return@observe
            // Categories whose id is missing or not a number get no tab. For example, ids "3",
            // null and "x" give one category tab, so there are three tabs with all and favourites.
            val tabs = listOf(ItemRadio.CATEGORY_ALL to getString(R.string.radio_all)) +
                response.data?.data.orEmpty().mapNotNull { c -> c.id?.toIntOrNull()?.let { it to c.categoryName.getI18Title() } } +
                (ItemRadio.CATEGORY_FAVORITES to getString(R.string.radio_favorites))
            // Returns without touching views if the binding was already cleared.
            val binding = mBinding ?: return@observe
            // Every reply replaces the adapter. getItem maps favourites to FavoriteRadiosFragment
            // and every other id, CATEGORY_ALL included, to a RadioListFragment filtered by that
            // id.
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getItem(position: Int): Fragment = tabs[position].first.let {
                    if (it == ItemRadio.CATEGORY_FAVORITES) FavoriteRadiosFragment() else RadioListFragment.newInstance(it)
                }
                override fun getPageTitle(position: Int) = tabs[position].second
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // Each page change tells the view model which category is now shown.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = viewModelRadio.setSelectedCategory(tabs[position].first)
            })
            // Setting an adapter does not call onPageSelected for the first page, so the current
            // page's category is written once here.
            viewModelRadio.setSelectedCategory(tabs[binding.viewPager.currentItem].first)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/**
 * True when the reply can be shown; otherwise tells the activity: no connection for a missing reply,
 * else the reply's errors.
 */
fun Fragment.checkReply(data: ResponseData<*>?, viewModelAuth: ViewModelAuth): Boolean {
    // A missing reply counts as no connection.
    if (data == null) {
        (activity as? IMessageHandle)?.showInfoMessage(getString(R.string.no_connection_to_server))
        return false
    }
    // The device limit is copied into the errors before the activity handles them, with 0 when the
    // reply has no limit.
    data.errors?.let { errors ->
        errors.userLimit = data.maxAllowedDevicesForSimultaneouslyWatching ?: 0
        (activity as? IErrorHandle)?.checkAppErrors(errors, viewModelAuth = viewModelAuth)
        return false
    }
    // Reached only when the reply is present and carries no errors.
    return true
}
