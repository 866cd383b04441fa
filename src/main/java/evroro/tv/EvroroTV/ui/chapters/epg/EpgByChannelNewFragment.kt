/*
 * Lists one day of one channel's programmes, and wraps such day lists in per-day pages with the
 * channel's name for tablets. EpgByChannelNewFragment asks ViewModelEpg for the day given in its
 * arguments and interleaves date-heading rows from withDateRows. It then shows them through
 * KindsAdapter with a String row kind and an ItemEpg row kind, and scrolls to the programme on
 * air. Row taps open the programme info, play buttons play it, and the menu or a long press opens
 * the item menu backed by ViewModelChannels. EpgByChannelTabletFragment only sets the name and
 * hands setupDayPages a factory that makes the tablet variant for each date.
 */
package evroro.tv.EvroroTV.ui.chapters.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import evroro.tv.EvroroTV.databinding.FragmentEpgByChannelFragmentNewBinding
import evroro.tv.EvroroTV.databinding.FragmentEpgByChannelItemNewBinding
import evroro.tv.EvroroTV.databinding.FragmentEpgByChannelTabletBinding
import evroro.tv.EvroroTV.databinding.ItemChannelByEpgVerticalNewBinding
import evroro.tv.EvroroTV.databinding.ItemChannelByEpgVerticalTimeNewBinding
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.Kind
import evroro.tv.EvroroTV.ui.adapters.KindsAdapter
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One day of a channel's guide beside the channel list (argChannelId, argDate); argTablet shows the
 * tablet rows. The day's date heads the list.
 */
class EpgByChannelNewFragment : BaseFragment() {

    private var mBinding: FragmentEpgByChannelFragmentNewBinding? = null
    private val viewModelEpg: ViewModelEpg by sharedViewModel()
    private val viewModelChannels: ViewModelChannels by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEpgByChannelFragmentNewBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val date = args.getString("argDate") ?: ""
        // Chosen once per view; every ItemEpg row then uses the same layout.
        val row = if (args.getBoolean("argTablet")) tabletRow else phoneRow
        // The same date is passed as both range ends, so one day is requested. A null LiveData
        // means nothing is observed, and the list stays unset.
        viewModelEpg.epgBrowseByChannelData(args.getInt("argChannelId"), date, date)?.observe(viewLifecycleOwner) { reply ->
            val binding = mBinding ?: return@observe
            val items = reply?.data?.data?.map { it.toItemEpg() }.orEmpty()
            binding.channelsNewEPGListTV.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // The result mixes String headings and ItemEpg rows, which is why the adapter gets two
            // row kinds and the search below casts.
            val rows = withDateRows(items)
            binding.channelsNewEPGListRV.layoutManager = LinearLayoutManager(context)
            binding.channelsNewEPGListRV.adapter = KindsAdapter(layoutInflater, rows, row, timeRow)
            // No match gives -1 and the first row gives 0; both skip the scroll. For example, a
            // programme on air at index 7 scrolls the list to 7.
            rows.indexOfFirst { (it as? ItemEpg)?.isPlayNow() == true }.takeIf { it > 0 }
                ?.let { binding.channelsNewEPGListRV.scrollToPosition(it) }
        }
    }

    /**
     * Heading rows hold the date text as a plain String.
     */
    private val timeRow = Kind(String::class.java, ItemChannelByEpgVerticalTimeNewBinding::inflate) { channelsNewEPGDate.text = it }

    private val phoneRow = Kind(ItemEpg::class.java, FragmentEpgByChannelItemNewBinding::inflate) { item ->
        channelsNewEPGTextTime.text = item.timeStartTs.hhmm()
        channelsNewEPGTextTitle.text = item.title
        // INVISIBLE, not GONE, keeps the button's space so rows without a URL line up with the
        // others.
        channelsNewEPGPlayImg.visibility = if (item.url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        channelsNewEPGPlayImg.setOnClickListener { playEpg(item) }
        // On phone rows the menu has its own icon; tablet rows open it with a long press instead.
        channelsNewEPGMenuImg.setOnClickListener { showEpgItemMenu(it, item, viewModelChannels) }
        frameLayout.setOnClickListener { openEpgInfo(item) }
    }

    private val tabletRow = Kind(ItemEpg::class.java, ItemChannelByEpgVerticalNewBinding::inflate) { item ->
        channelsNewEPGTimeStart.text = item.timeStartTs.hhmm()
        channelsNewEPGTitle.text = item.title
        channelsNewEPGPlayBtn.visibility = if (item.url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        channelsNewEPGPlayBtn.setOnClickListener { playEpg(item) }
        itemProgram.setOnClickListener { openEpgInfo(item) }
        // Returning true consumes the long press, so the click listener doesn't fire as well.
        itemProgram.setOnLongClickListener { showEpgItemMenu(it, item, viewModelChannels); true }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        fun newInstance(channelId: Int, date: String, tablet: Boolean) = EpgByChannelNewFragment().apply {
            arguments = bundleOf("argChannelId" to channelId, "argDate" to date, "argTablet" to tablet)
        }
    }
}

/** A channel's guide on a tablet, beside the channel list: its name, then one tab per day (argChannelId, argChannelName). */
class EpgByChannelTabletFragment : BaseFragment() {

    private var mBinding: FragmentEpgByChannelTabletBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEpgByChannelTabletBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        val channelId = requireArguments().getInt("argChannelId")
        binding.channelName.text = requireArguments().getString("argChannelName")
        // Nothing is loaded at this level, so the spinner is hidden at once; each day page loads
        // its own list.
        binding.progressBar.visibility = View.GONE
        // Each date gets a day list with tablet rows (tablet = true).
        setupDayPages(binding.channelsNewTabletEPGTitle, binding.channelsNewTabletEPGList, childFragmentManager) { date ->
            EpgByChannelNewFragment.newInstance(channelId, date, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        fun newInstance(channelId: Int, channelName: String?) = EpgByChannelTabletFragment().apply {
            arguments = bundleOf("argChannelId" to channelId, "argChannelName" to channelName)
        }
    }
}
