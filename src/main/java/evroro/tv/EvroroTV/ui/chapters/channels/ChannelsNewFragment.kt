/*
 * Shows a horizontal row of every channel's logo above a day-paged guide for the chosen channel.
 * The first reply chooses the first channel. After that, a tap on a different logo rebuilds the
 * day pages through setupDayPages with EpgByChannelNewFragment pages, and a tap on the one already
 * chosen plays it. The choice lives in chosen and is cleared with the view, so a recreated view
 * again starts by choosing without playing. The smallest screen width decides which of the two row
 * lists is shown and filled.
 */
package evroro.tv.EvroroTV.ui.chapters.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.databinding.ChanelFragmentNewFragmentBinding
import evroro.tv.EvroroTV.databinding.ItemChannelHorizontalBinding
import evroro.tv.EvroroTV.databinding.ItemChannelNewHorisontalBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.ui.chapters.epg.EpgByChannelNewFragment
import evroro.tv.EvroroTV.ui.chapters.epg.playChannel
import evroro.tv.EvroroTV.ui.chapters.epg.setupDayPages
import evroro.tv.EvroroTV.ui.chapters.home.channels.toItemChannel
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A row of channel logos with the chosen channel's guide below it, one tab per day. A tap on a
 * logo chooses its channel; a tap on the chosen one plays it. On a tablet the row is the other,
 * plainer one.
 */
class ChannelsNewFragment : BaseFragment() {

    private var mBinding: ChanelFragmentNewFragmentBinding? = null
    private val viewModelChannels: ViewModelChannels by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * Compared by identity in choose: only the same ItemChannel instance counts as the current
     * choice.
     */
    private var chosen: ItemChannel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChanelFragmentNewFragmentBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Category 0 asks for all channels.
        viewModelChannels.channels(0).observe(viewLifecycleOwner) { reply ->
            val binding = mBinding ?: return@observe
            reply?.data?.errors?.let { (activity as? IErrorHandle)?.checkAppErrors(it, false, viewModelAuth) }
            val channels = reply?.data?.data?.map { it.toItemChannel() }.orEmpty()
            binding.channelsNewEPGListTextEmpty.visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
            // A smallest width of 600dp or more counts as a tablet. For example, a 720dp-wide
            // device uses channelsNewPlayerList with the plainer horizontal item.
            val tablet = resources.configuration.smallestScreenWidthDp >= 600
            val list = if (tablet) binding.channelsNewPlayerList else binding.channelsNewList
            // Exactly one of the two lists is visible, and only that one gets a layout manager and
            // adapter.
            binding.channelsNewList.visibility = if (tablet) View.GONE else View.VISIBLE
            binding.channelsNewPlayerList.visibility = if (tablet) View.VISIBLE else View.GONE
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = if (tablet)
                HomeRowAdapter(layoutInflater, channels, ItemChannelHorizontalBinding::inflate, { load(it, ivLogo) }, ::choose)
            else
                HomeRowAdapter(layoutInflater, channels, ItemChannelNewHorisontalBinding::inflate, { load(it, chanelNewImage) }, ::choose)
            // On the first reply chosen is null, so this picks the first channel and builds its
            // guide without playing it.
            channels.firstOrNull()?.let(::choose)
        }
    }

    private fun load(channel: ItemChannel, logo: ImageView) {
        if (channel.image.isNullOrEmpty()) logo.setImageDrawable(null) else Picasso.get().load(channel.image).into(logo)
        logo.contentDescription = channel.title
    }

    private fun choose(channel: ItemChannel) {
        // A second tap on the current channel plays it and leaves the guide pages as they are.
        if (channel === chosen) return playChannel(channel)
        // chosen is set before the binding check, so a tap after the view is gone still records
        // the choice but builds no pages.
        chosen = channel
        val binding = mBinding ?: return
        // A channel without an id is recorded as chosen but gets no guide.
        val channelId = channel.id ?: return
        // Each day page shows this channel with phone rows (tablet = false).
        setupDayPages(binding.channelsNewEPGTitle, binding.channelsNewEPGList, childFragmentManager) { date ->
            EpgByChannelNewFragment.newInstance(channelId, date, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        // Cleared with the view, so the first choice after the view is recreated builds the guide
        // instead of playing.
        chosen = null
    }
}
