/*
 * Shared pieces of the programme guide screens: mappers that turn the three kinds of guide replies
 * into ItemEpg, date helpers that turn a day offset into a request date or a label, and the row
 * kinds the guide lists bind. A programme row sends a tap to the info screen, a long tap to a
 * popup menu and its play icon to playEpg. The menu leads either to the description dialog or to
 * setWatchLater, which stores the change through ViewModelChannels and only then calls the
 * caller's onChanged. setupDayPages ties day tabs to a pager whose page offsets are centred on
 * EPG_DAYS_BEFORE, so the pager opens on today.
 */
package evroro.tv.EvroroTV.ui.chapters.epg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.EpgItemMenuBinding
import evroro.tv.EvroroTV.databinding.ItemChannelByEpgVerticalBinding
import evroro.tv.EvroroTV.databinding.ItemChannelDateBinding
import evroro.tv.EvroroTV.databinding.ViewEpgItemInfoBinding
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.ui.adapters.Kind
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.utils.player.startChannelVideo
import evroro.tv.EvroroTV.utils.player.startEpgVideo
import evroro.tv.EvroroTV.viewModel.ViewModelChannels
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum as EpgDatum
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo.Datum as EpgInfoDatum
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar.Datum as EpgSimilarDatum

/** The guide covers the days from three before today to three after. */
const val EPG_DAYS_BEFORE = 3
/**
 * Today plus three days either side, so seven pages in all. Page positions 0..6 map to day offsets
 * -3..3.
 */
const val EPG_DAYS = 2 * EPG_DAYS_BEFORE + 1

/**
 * Maps a browse reply entry. The picture prefers the medium image and falls back to the small one.
 * A missing watch-later flag counts as false, and the plan ids are copied into an ArrayList.
 */
fun EpgDatum.toItemEpg() = ItemEpg(
    channelId = channelId, programId = id, title = title.getI18Title(), description = description.getI18Title(),
    image = image?.med ?: image?.sm, isDvrRec = isDvrRec, timeStartTs = timeStartTs, recordedTs = recordedTs,
    recordAvailableTs = recordAvailableTs, duration = duration, genreName = category?.categoryName.getI18Title(),
    timeEndTs = timeEndTs, url = url, prevUrl = prevUrl, year = year,
    country = countries?.joinToString { it.countryName.getI18Title() }, director = director,
    channelTitle = channel?.title.getI18Title(), channelLogo = channel?.image?.med ?: channel?.image?.sm,
    checkPoint = checkpoint, isLocked = isLocked, isAdult = isAdult, isWatchLater = isWatchLater == true,
    season = season, series = series, availablePlansIds = availablePlans?.let { ArrayList(it) }, actors = actors
)

/**
 * Maps the single-programme info reply field for field, the same way as the browse entry mapping
 * above.
 */
fun EpgInfoDatum.toItemEpg() = ItemEpg(
    channelId = channelId, programId = id, title = title.getI18Title(), description = description.getI18Title(),
    image = image?.med ?: image?.sm, isDvrRec = isDvrRec, timeStartTs = timeStartTs, recordedTs = recordedTs,
    recordAvailableTs = recordAvailableTs, duration = duration, genreName = category?.categoryName.getI18Title(),
    timeEndTs = timeEndTs, url = url, prevUrl = prevUrl, year = year,
    country = countries?.joinToString { it.countryName.getI18Title() }, director = director,
    channelTitle = channel?.title.getI18Title(), channelLogo = channel?.image?.med ?: channel?.image?.sm,
    checkPoint = checkpoint, isLocked = isLocked, isAdult = isAdult, isWatchLater = isWatchLater == true,
    season = season, series = series, availablePlansIds = availablePlans?.let { ArrayList(it) }, actors = actors
)

/** A similar programme, as its row shows it. */
fun EpgSimilarDatum.toItemEpg() = ItemEpg(
    channelId = channelId, programId = id, title = title.getI18Title(), image = image?.med ?: image?.sm,
    timeStartTs = timeStartTs, timeEndTs = timeEndTs, year = year,
    country = countries?.joinToString { it.countryName.getI18Title() }, isLocked = isLocked
)

/** Epoch seconds as local "HH:mm". */
fun Int?.hhmm(): String = this?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it * 1000L)) } ?: ""

/** The day `offset` days from today, as the guide requests take it (yyyy-MM-dd). */
fun epgDay(offset: Int): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dayTime(offset))

/** The day `offset` days from today as the date rows and tabs show it. */
fun epgDayLabel(offset: Int): String = SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(dayTime(offset))

/**
 * Adding to DAY_OF_YEAR rolls over month and year ends, so -3 on the 2nd gives a day of the
 * previous month. The result keeps the current local time of day.
 */
private fun dayTime(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time

/** The programmes with a date row before the first programme of each day. */
fun withDateRows(items: List<ItemEpg>): List<Any> {
    // One formatter serves every row. It uses the same pattern as epgDayLabel, so the date rows
    // read like the day tabs.
    val format = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
    val rows = ArrayList<Any>()
    items.forEach { item ->
        val label = item.timeStartTs?.let { format.format(Date(it * 1000L)) } ?: ""
        // A label row is added only when the day differs from the last label row. For Mon, Mon and
        // Tue programmes this gives [Mon, p1, p2, Tue, p3]. A programme without a start time gets
        // an empty label row.
        if (rows.lastOrNull { it is String } != label) rows.add(label)
        rows.add(item)
    }
    return rows
}

/**
 * Nothing is shown when the hosting activity does not implement IMessageHandle.
 */
fun Fragment.showMessage(message: Int) = (activity as? IMessageHandle)?.showInfoMessage(getString(message))

/**
 * Plays a programme: the live stream while it is on air, else its recording. A locked programme or
 * one without a recording says so instead.
 */
fun Fragment.playEpg(item: ItemEpg) {
    // A missing or empty url means nothing can be played. A locked programme gets the locked
    // message, and any other programme gets the not-recorded message.
    if (item.url.isNullOrEmpty())
        showMessage(if (item.isLocked == true) R.string.epg_locked else R.string.epg_not_recorded)
    else
        startEpgVideo(NavHostFragment.findNavController(this), item, !item.isPlayNow())
}

/** Plays a channel; a locked one says so and plays its preview, if it has one. */
fun Fragment.playChannel(channel: ItemChannel) {
    // The message is only shown alongside playback. startChannelVideo is called for locked
    // channels too, and what it plays for them is left to it.
    if (channel.isLocked == true) showMessage(R.string.channel_locked)
    startChannelVideo(NavHostFragment.findNavController(this), channel)
}

/**
 * Opens the info screen under the key argEpgId. A programme id that is not a number opens nothing.
 */
fun Fragment.openEpgInfo(item: ItemEpg) {
    item.programId?.toIntOrNull()?.let {
        NavHostFragment.findNavController(this).navigate(R.id.epgInfoFragment, bundleOf("argEpgId" to it))
    }
}

/** A programme row of the guide lists: a tap opens its info, a long tap its menu, the icon plays it. */
fun Fragment.epgRowKind(viewModelChannels: ViewModelChannels, withChannel: Boolean, onChanged: () -> Unit = {}) =
    Kind(ItemEpg::class.java, ItemChannelByEpgVerticalBinding::inflate) { item ->
        tvTimeStart.text = item.timeStartTs.hhmm()
        // In mixed-channel lists the title becomes "Channel · Title". Lists of a single channel
        // pass withChannel false and show the bare title.
        tvTitle.text = if (withChannel && !item.channelTitle.isNullOrEmpty()) "${item.channelTitle} · ${item.title}" else item.title
        // Only one icon shows at a time. An on-air programme gets the live icon. A programme off
        // air gets the play icon only if isDvrRec is true, and otherwise no icon shows.
        val now = item.isPlayNow()
        ivPlayLiveBtn.visibility = if (now) View.VISIBLE else View.GONE
        ivPlayBtn.visibility = if (!now && item.isDvrRec == true) View.VISIBLE else View.GONE
        iconPlayContainer.setOnClickListener { playEpg(item) }
        itemProgram.setOnClickListener { openEpgInfo(item) }
        // Returning true consumes the long tap, so the row's click listener does not also fire.
        itemProgram.setOnLongClickListener { showEpgItemMenu(it, item, viewModelChannels, onChanged); true }
    }

/**
 * Binds the String rows that withDateRows inserts.
 */
val dateRowKind = Kind(String::class.java, ItemChannelDateBinding::inflate) { tvDateLabel.text = it }

/**
 * The programme's menu beside the view: its description, and adding it to or removing it from the
 * watch-later list (onChanged runs after the change is stored).
 */
fun Fragment.showEpgItemMenu(anchor: View, item: ItemEpg, viewModelChannels: ViewModelChannels, onChanged: () -> Unit = {}) {
    // A fresh popup is built on each long tap, so its label always reflects the item's current
    // isWatchLater.
    val menu = EpgItemMenuBinding.inflate(layoutInflater)
    // The popup is created focusable, so it takes input focus away from the list behind it.
    val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    menu.epgMenuWatchLaterTxt.setText(if (item.isWatchLater) R.string.watch_later_remove else R.string.watch_later)
    menu.epgMenuDescription.setOnClickListener {
        popup.dismiss()
        showEpgDescription(item)
    }
    menu.epgMenuWatchLater.setOnClickListener {
        popup.dismiss()
        // Dismisses first, then asks for the opposite of the item's current state.
        setWatchLater(item, !item.isWatchLater, viewModelChannels, onChanged)
    }
    popup.showAsDropDown(anchor)
}

fun Fragment.setWatchLater(item: ItemEpg, later: Boolean, viewModelChannels: ViewModelChannels, onChanged: () -> Unit) {
    // A non-numeric programme id makes the whole call do nothing.
    val id = item.programId?.toIntOrNull() ?: return
    // The reply is observed on the view's lifecycle, so a reply arriving after the view is
    // destroyed is not delivered.
    viewModelChannels.setWatchLater(id, later).observe(viewLifecycleOwner) { reply ->
        val ids = reply?.data?.data
        // A reply without an id list counts as failure. The server's error text is shown if there
        // is one, otherwise the no-connection message, and the item stays unchanged.
        if (ids == null) {
            val error = reply?.data?.errors?.getErrorMessage(requireContext())
            (activity as? IMessageHandle)?.showInfoMessage(error ?: getString(R.string.no_connection_to_server))
            return@observe
        }
        // The reply lists the ids now on the watch-later list. The flag is set from that list, not
        // from the requested value, and is written into the shared item so later menus and rows
        // see it.
        item.isWatchLater = ids.contains(id)
        showMessage(if (item.isWatchLater) R.string.watch_later_added else R.string.watch_later_removed)
        // Runs only after a successful reply. EpgWatchLaterFragment uses it to reload its list.
        onChanged()
    }
}

fun Fragment.showEpgDescription(item: ItemEpg) {
    val info = ViewEpgItemInfoBinding.inflate(LayoutInflater.from(requireContext()))
    info.epgItemInfoTitle.text = item.title
    info.epgItemInfoChannel.text = item.channelTitle ?: ""
    info.epgItemInfoTime.text = "${item.timeStartTs.hhmm()} – ${item.timeEndTs.hhmm()}"
    // Joins country and year, dropping null or empty ones. For example "France" and "2019" give
    // "France, 2019", and a missing country gives just "2019".
    info.epgItemInfoCountryYear.text = listOfNotNull(item.country, item.year).filter { it.isNotEmpty() }.joinToString(", ")
    info.epgItemSeasonAndSeries.text =
        if (item.season != null && item.series != null) getString(R.string.season_series, item.season, item.series) else ""
    info.epgItemInfoDescription.text = item.description ?: ""
    // The close button has no listener, so pressing it only dismisses the dialog.
    AlertDialog.Builder(requireContext()).setView(info.root).setPositiveButton(R.string.btn_close, null).show()
}

/** Day tabs over a pager of one page per guide day, starting on today. */
fun setupDayPages(tabs: TabLayout, pager: ViewPager, fragmentManager: FragmentManager, page: (String) -> Fragment) {
    // Only the visible day page is resumed. The state adapter drops pages that are off screen and
    // keeps only their saved state.
    pager.adapter = object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = EPG_DAYS
        // Position 0 asks for epgDay(-3), and position 3 asks for today.
        override fun getItem(position: Int) = page(epgDay(position - EPG_DAYS_BEFORE))
        override fun getPageTitle(position: Int) = epgDayLabel(position - EPG_DAYS_BEFORE)
    }
    tabs.setupWithViewPager(pager)
    // Must come after setupWithViewPager so the tab selection follows, and it opens the guide on
    // today.
    pager.currentItem = EPG_DAYS_BEFORE
}
