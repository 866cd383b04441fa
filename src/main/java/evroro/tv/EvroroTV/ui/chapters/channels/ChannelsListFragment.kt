/*
 * Shows channel lists with each channel's programme on air and the one after it, for one category
 * and for the favourites. ChannelsListBase inflates its binding through the supplied function and
 * gets its progress bar, list and empty-text views through views(). It loads the channels from
 * load(), builds the rows, and then asks for current and next programmes, keyed by channel id.
 * When the favourite ids in the shared ViewModelChannels change, every row is redrawn.
 * FavoriteChannelsFragment also reloads when those ids no longer match its list. epgProgress turns
 * a programme's start and end into the percent shown on each row's bar.
 */
package evroro.tv.EvroroTV.ui.chapters.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.databinding.FragmentChannelsBinding
import evroro.tv.EvroroTV.databinding.FragmentFavoriteChannelsBinding
import evroro.tv.EvroroTV.databinding.ItemChannelVerticalBinding
import evroro.tv.EvroroTV.databinding.ItemChannelVerticalNewBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsBrowse.ChannelsBrowseResponse
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.Kind
import evroro.tv.EvroroTV.ui.adapters.KindsAdapter
import evroro.tv.EvroroTV.ui.chapters.epg.hhmm
import evroro.tv.EvroroTV.ui.chapters.epg.playChannel
import evroro.tv.EvroroTV.ui.chapters.epg.toItemEpg
import evroro.tv.EvroroTV.ui.chapters.home.channels.toItemChannel
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

/**
 * A list of channels, each with its programme on air and the next one. A tap plays the channel
 * (through ChannelsFragment when the list is one of its tabs), the star adds or removes it from
 * the favourites.
 */
abstract class ChannelsListBase<B : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val views: B.() -> Triple<ProgressBar, RecyclerView, TextView>,
) : BaseFragment() {

    protected var mBinding: B? = null
    protected val viewModelChannels: ViewModelChannels by sharedViewModel()
    private val viewModelEpg: ViewModelEpg by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * Replaced on every load reply; loadCurrentNext asks the guide only for the ids in this list.
     */
    protected var channels: List<ItemChannel> = emptyList()
    /**
     * Mirrors the shared favourite ids. bindChannel reads it to draw each star, so a row changes
     * only after the list is redrawn.
     */
    private var favoriteIds: List<Int> = emptyList()
    /**
     * Programmes on air and next, keyed by the Int channel id. Entries are added or overwritten
     * and never removed, so a channel that left the list keeps its old entry.
     */
    private val current = HashMap<Int, ItemEpg>()
    private val next = HashMap<Int, ItemEpg>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The star's image depends only on this observer. setFavorite changes nothing locally and
        // waits for the shared ids to emit again.
        viewModelChannels.favoriteIds.observe(viewLifecycleOwner) { ids ->
            favoriteIds = ids
            onFavoritesChanged(ids)
            mBinding?.views()?.second?.adapter?.notifyDataSetChanged()
        }
        // The shared flag lets other screens ask for fresh programmes; a false value is ignored.
        viewModelEpg.getRefreshCurrentNextData().observe(viewLifecycleOwner) { if (it) loadCurrentNext() }
        reload()
    }

    protected abstract fun load(): LiveData<ChannelsBrowseResponse>

    protected open fun onFavoritesChanged(ids: List<Int>) {}

    protected fun reload() {
        load().observe(viewLifecycleOwner) { reply ->
            val (progress, list, empty) = mBinding?.views() ?: return@observe
            progress.visibility = View.GONE
            reply?.data?.errors?.let { (activity as? IErrorHandle)?.checkAppErrors(it, false, viewModelAuth) }
            // A null reply or null data gives an empty list, which shows the empty text instead of
            // failing.
            channels = reply?.data?.data?.map { it.toItemChannel() }.orEmpty()
            empty.visibility = if (channels.isEmpty()) View.VISIBLE else View.GONE
            // The layout manager is set once and kept across reloads; only the adapter is
            // replaced.
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
            // The tablet row is chosen only when the parent is a ChannelsFragment that reports a
            // tablet; any other parent gets phone rows.
            val tablet = (parentFragment as? ChannelsFragment)?.isTablet == true
            list.adapter = KindsAdapter(layoutInflater, channels, if (tablet) tabletRow else phoneRow)
            loadCurrentNext()
        }
    }

    /** The programmes on air and next on the listed channels. */
    private fun loadCurrentNext() {
        // Channels without an id are left out, and an empty id list sends no guide request.
        val ids = ArrayList(channels.mapNotNull { it.id })
        if (ids.isEmpty()) return
        // Current and next arrive separately, and each reply redraws the list on its own, so a row
        // can show the next programme before the current one.
        viewModelEpg.epgCurrentData(ids).observe(viewLifecycleOwner) { reply -> keep(current, reply?.data?.data?.map { it.toItemEpg() }) }
        viewModelEpg.epgNextData(ids).observe(viewLifecycleOwner) { reply -> keep(next, reply?.data?.data?.map { it.toItemEpg() }) }
    }

    private fun keep(map: HashMap<Int, ItemEpg>, items: List<ItemEpg>?) {
        // Guide items carry the channel id as a string. Items whose id doesn't parse as an Int are
        // skipped, so "12" is stored under 12 and "x" is dropped.
        items?.forEach { item -> item.channelId?.toIntOrNull()?.let { map[it] = item } }
        mBinding?.views()?.second?.adapter?.notifyDataSetChanged()
    }

    /**
     * Both row kinds bind ItemChannel through the same bindChannel and differ only in their layout
     * bindings.
     */
    private val phoneRow = Kind(ItemChannel::class.java, ItemChannelVerticalBinding::inflate) {
        bindChannel(it, root, ivLogo, tvTitle, tvCurrentEpgTime, tvCurrentEpgTitle, epgProgress, tvNextEpgTime, tvNextEpgTitle, ivPreviewAvailable, ivFavorite)
    }

    private val tabletRow = Kind(ItemChannel::class.java, ItemChannelVerticalNewBinding::inflate) {
        bindChannel(it, root, ivLogo, tvTitle, tvCurrentEpgTime, tvCurrentEpgTitle, epgProgress, tvNextEpgTime, tvNextEpgTitle, ivPreviewAvailable, ivFavorite)
    }

    private fun bindChannel(
        channel: ItemChannel, root: View, logo: ImageView, title: TextView, currentTime: TextView, currentTitle: TextView,
        progress: SeekBar, nextTime: TextView, nextTitle: TextView, preview: ImageView, favorite: ImageView
    ) {
        if (channel.image.isNullOrEmpty()) logo.setImageDrawable(null) else Picasso.get().load(channel.image).into(logo)
        title.text = channel.title
        // With no guide entry yet, the titles are empty and the progress bar is hidden, not left
        // at zero.
        val now = current[channel.id]
        val after = next[channel.id]
        currentTime.text = now?.timeStartTs.hhmm()
        currentTitle.text = now?.title ?: ""
        nextTime.text = after?.timeStartTs.hhmm()
        nextTitle.text = after?.title ?: ""
        // The bar is disabled so it only displays progress and can't be dragged.
        progress.isEnabled = false
        progress.max = 100
        progress.progress = now?.let { epgProgress(it) } ?: 0
        progress.visibility = if (now == null) View.GONE else View.VISIBLE
        // The preview mark shows only for a locked channel that has a preview URL.
        preview.visibility = if (channel.isLocked == true && !channel.prevUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        val isFavorite = channel.id in favoriteIds
        favorite.setImageResource(if (isFavorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        // isFavorite is captured when the row is bound. The click asks for the opposite, and the
        // redraw after the ids change binds the new state.
        favorite.setOnClickListener { setFavorite(channel, !isFavorite) }
        // Inside ChannelsFragment the parent handles the tap; as a standalone screen the channel
        // plays directly.
        root.setOnClickListener { (parentFragment as? ChannelsFragment)?.onChannelClick(channel) ?: playChannel(channel) }
    }

    private fun setFavorite(channel: ItemChannel, favorite: Boolean) {
        // A channel without an id can't be marked as a favourite, so the tap does nothing.
        val id = channel.id ?: return
        viewModelChannels.setFavorite(id, favorite).observe(viewLifecycleOwner) { reply ->
            reply?.data?.errors?.let { (activity as? IErrorHandle)?.checkAppErrors(it, false, viewModelAuth) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so late LiveData replies find null and return early.
        mBinding = null
    }
}

/** How much of a programme has been shown, in percent. */
fun epgProgress(item: ItemEpg): Int {
    // Times are in seconds since the epoch, since they are compared with Date().time / 1000. A
    // missing start or end, or a programme with no length, gives 0.
    val start = item.timeStartTs ?: return 0
    val length = (item.timeEndTs ?: return 0) - start
    if (length <= 0) return 0
    // Example: start 1000, end 4600 and now 2800 give (1800 × 100) / 3600 = 50. A time before the
    // start goes negative and is clamped to 0; a time after the end goes over 100 and is clamped
    // to 100.
    return ((Date().time / 1000 - start) * 100 / length).toInt().coerceIn(0, 100)
}

/** The channels of one category (argCategoryId, 0 for all). */
class ChannelsListFragment : ChannelsListBase<FragmentChannelsBinding>(
    FragmentChannelsBinding::inflate, { Triple(progressBar, recyclerView, tvEmptyList) }
) {
    // Without arguments the category id is 0, which asks for all channels.
    override fun load() = viewModelChannels.channels(arguments?.getInt("argCategoryId") ?: 0)

    companion object {
        // The category id goes in under argCategoryId so that load() can read it back after
        // recreation.
        fun newInstance(categoryId: Int) = ChannelsListFragment().apply { arguments = bundleOf("argCategoryId" to categoryId) }
    }
}

/** The favourite channels; the list follows every change of the favourites. */
class FavoriteChannelsFragment : ChannelsListBase<FragmentFavoriteChannelsBinding>(
    FragmentFavoriteChannelsBinding::inflate, { Triple(progressBar, recyclerView, myEvroroFavoriteChannelsEmptyList) }
) {
    override fun load() = viewModelChannels.favoriteChannels()

    override fun onFavoritesChanged(ids: List<Int>) {
        // Sets are compared, so order and duplicates don't matter. Listed ids 3 and 5 against
        // favourites 5 and 3 cause no reload; adding 7 reloads the list from the server.
        if (channels.mapNotNull { it.id }.toSet() != ids.toSet()) reload()
    }
}
