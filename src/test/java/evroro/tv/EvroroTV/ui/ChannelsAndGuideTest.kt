/*
 * Opens channel and programme-guide screens through MainActivity's navigation graph, against a
 * local backend server started for each test after an authorization key is fetched through
 * DataRepository. open builds a fresh activity and waits for the destination fragment. child,
 * list, row, texts, programmes and guides read what the fragments' RecyclerViews hold, and
 * idleUntil from StartFlowTest drives the main looper until a value appears. Effects reached
 * through the screens, such as favourites and watch later, are checked again with the same
 * repository, and await reads its LiveData results.
 */
package evroro.tv.EvroroTV.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendServer
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.utils.otto.player_video.PlayerPlaybackStatusEndEvent
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.repository.RetrofitRepository
import evroro.tv.EvroroTV.ui.adapters.KindsAdapter
import evroro.tv.EvroroTV.ui.chapters.channels.ChannelsFragment
import evroro.tv.EvroroTV.ui.chapters.channels.ChannelsListFragment
import evroro.tv.EvroroTV.ui.chapters.channels.FavoriteChannelsFragment
import evroro.tv.EvroroTV.ui.chapters.channels.ChannelsNewFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgByCategoryListFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgByChannelNewFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgByChannelListFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgInfoFragment
import evroro.tv.EvroroTV.ui.chapters.epg.EpgWatchLaterFragment
import evroro.tv.EvroroTV.ui.chapters.epg.epgDayLabel
import evroro.tv.EvroroTV.viewModel.ViewModelEpg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChannelsAndGuideTest {

    private lateinit var server: BackendServer
    private val repository = DataRepository()

    @Before
    fun setUp() {
        // Each test starts its own server and sets its address before any screen or repository
        // call is made.
        server = BackendServer.start(0)
        System.setProperty(RetrofitRepository.BACKEND_URL_PROPERTY, server.url())
        // The key comes from the repository's own authorization call; a failed call sets null.
        App.setAuthKey(await(repository.authorization("serial-channels"))?.data?.data?.authorizationKey)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(RetrofitRepository.BACKEND_URL_PROPERTY)
        App.setAuthKey(null)
    }

    @Test
    fun channelListShowsBackendChannelsWithProgrammeOnAir() {
        val channels = open<ChannelsFragment>(R.id.channelsFragment)
        // child picks the resumed tab page, and the wait ends only at four rows, since the list
        // may first show up empty.
        val list = idleUntil { channels.child<ChannelsListFragment>()?.list()?.takeIf { it.adapter?.itemCount == 4 } }
        // texts binds every adapter position afresh, so rows off the test screen are read too.
        assertEquals(listOf("First News", "Cinema One", "Kids Fun", "Night Club"), list.texts(R.id.tv_title))
        // The programme on air on each channel arrives after the list.
        idleUntil { list.texts(R.id.tv_current_epg_title).takeIf { t -> t.all { it.isNotEmpty() } } }
        val tabs = channels.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals("All channels", tabs.getTabAt(0)?.text)
        // The favourites tab is the last one, whatever tabs sit between.
        assertEquals("Favourites", tabs.getTabAt(tabs.tabCount - 1)?.text)
    }

    @Test
    fun starAddsAndRemovesFavourite() {
        val channels = open<ChannelsFragment>(R.id.channelsFragment)
        val all = idleUntil { channels.child<ChannelsListFragment>()?.list()?.takeIf { it.adapter?.itemCount == 4 } }
        // By the order asserted above, row 1 is Cinema One.
        all.row(1).findViewById<View>(R.id.iv_favorite).performClick()
        val viewPager = channels.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        // The last page is the favourites tab.
        viewPager.currentItem = viewPager.adapter!!.count - 1
        val favourites = idleUntil { channels.child<FavoriteChannelsFragment>()?.list()?.takeIf { it.adapter?.itemCount == 1 } }
        assertEquals(listOf("Cinema One"), favourites.texts(R.id.tv_title))
        // The server now holds one favourite, channel id 2.
        assertEquals(listOf(2), await(repository.channelsListFavorites())?.data?.data)

        favourites.row(0).findViewById<View>(R.id.iv_favorite).performClick()
        val empty = channels.child<FavoriteChannelsFragment>()!!.requireView().findViewById<View>(R.id.myEvroroFavoriteChannelsEmptyList)
        // Returns the empty view only when the list has no items and the view is shown, so both
        // must hold.
        idleUntil { empty.takeIf { favourites.adapter?.itemCount == 0 && it.visibility == View.VISIBLE } }
        assertEquals(emptyList<Int>(), await(repository.channelsListFavorites())?.data?.data)
    }

    @Test
    fun channelTapPlaysItOrSaysItIsLocked() {
        val channels = open<ChannelsFragment>(R.id.channelsFragment)
        val list = idleUntil { channels.child<ChannelsListFragment>()?.list()?.takeIf { it.adapter?.itemCount == 4 } }
        val nav = NavHostFragment.findNavController(channels)
        list.row(0).performClick()
        // Arguments are read from the back stack entry once the player is the current destination.
        var args = idleUntil { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.videoPlayerFragment }?.arguments }
        assertTrue(args.getString("argStreamUrl")!!.endsWith("stream/channel/1.m3u8"))
        assertEquals("m3u8", args.getString("argStreamType"))

        // Back to the channel list for the next tap.
        nav.popBackStack()
        // Cinema One is not in a guest's plan: it says so and plays the preview.
        list.row(1).performClick()
        args = idleUntil { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.videoPlayerFragment }?.arguments }
        assertEquals("This channel is not in your plan.", ShadowToast.getTextOfLatestToast())
        assertEquals("mp4", args.getString("argStreamType"))
        assertTrue(args.getBoolean("argStreamIsPreview"))
        // At the preview's end the plans that unlock the channel open.
        App.bus.post(PlayerPlaybackStatusEndEvent())
        // The plans screen receives the locked channel's info as its argument.
        args = idleUntil { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.tariffsFragment }?.arguments }
        assertEquals("Cinema One", args.getParcelable<ItemPlayableEntityInfo>("argStreamEntityInfo")!!.name)
    }

    @Test
    fun programmePlaysFromArchiveOrLive() {
        // Today's programme on air on channel 1, asked for through the repository.
        val onAir = await(repository.epgCurrent(arrayListOf(1)))!!.data!!.data!!.first().id!!.toInt()
        // Yesterday's first programme is recorded.
        for ((epgId, archive) in listOf(102000 to true, onAir to false)) {
            // Each pass builds a new MainActivity through open.
            val info = open<EpgInfoFragment>(R.id.epgInfoFragment, bundleOf("argEpgId" to epgId))
            idleUntil { info.requireView().findViewById<TextView>(R.id.tvEpgTitle).takeIf { it.text.isNotEmpty() } }
            assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.imgEpgPlay).visibility)
            val nav = NavHostFragment.findNavController(info)
            info.requireView().findViewById<View>(R.id.layoutEpgImg).performClick()
            val args = idleUntil { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.videoPlayerFragment }?.arguments }
            assertEquals(archive, args.getBoolean("playerVideo.ArhiveVideo"))
        }
    }

    @Test
    fun channelGuideListsTheChosenDay() {
        val epg = open<EpgFragment>(R.id.epgFragment, bundleOf("argChannelId" to 1))
        val date = epg.requireView().findViewById<TextView>(R.id.tv_current_date)
        // The date label is set before the programmes load.
        assertEquals(epgDayLabel(0), date.text)
        // programmes yields null until the adapter holds guide items, so the wait covers the load.
        var programmes = idleUntil { epg.child<EpgByChannelListFragment>()?.programmes() }
        // Programme ids: channel * 100000 + (day + 3) * 1000 + slot; today starts with Morning News at midnight.
        assertEquals("103000", programmes.first().programId)
        assertEquals("Morning News", programmes.first().title)
        assertTrue(programmes.all { it.channelId == "1" && it.programId!!.startsWith("103") })

        epg.requireView().findViewById<View>(R.id.btn_next_date).performClick()
        // Asserted at once, because the label changes on the click itself.
        assertEquals(epgDayLabel(1), date.text)
        // Several day pages can exist at once. The one wanted is the page whose first id is
        // 104000, which is day 1 of channel 1 (1 × 100000 + 4 × 1000).
        programmes = idleUntil { epg.childFragmentManager.fragments.filterIsInstance<EpgByChannelListFragment>()
            .firstNotNullOfOrNull { f -> f.programmes()?.takeIf { it.first().programId == "104000" } } }
        assertTrue(programmes.all { it.programId!!.startsWith("104") })
    }

    @Test
    fun guideBesideChannelsFollowsTheChosenChannel() {
        val screen = open<ChannelsNewFragment>(R.id.channelsNewFragment)
        val logos = idleUntil { screen.view?.findViewById<RecyclerView>(R.id.channelsNewList)?.takeIf { it.adapter?.itemCount == 4 } }
        // The first channel is chosen at the start.
        idleUntil { screen.guides().firstOrNull { g -> g.all { it.channelId == "1" } } }
        // The third logo; the guide is then awaited for channel 3.
        logos.row(2).performClick()
        // guides reads every day page, so any page made up wholly of channel 3 ends the wait.
        val kids = idleUntil { screen.guides().firstOrNull { g -> g.all { it.channelId == "3" } } }
        assertTrue(kids.any { it.title == "Little Foxes" })
    }

    @Test
    fun categoryGuideListsRecordedProgrammesOfThatCategory() {
        val all = open<EpgFragment>(R.id.epgFragment)
        // Opens the category filter dialog, which is read below through ShadowDialog.
        all.showCategoryFilter()
        // The filter: every programme, then the archive's categories News, Films, Cartoons, Sport.
        val filter = idleUntil { (ShadowDialog.getLatestDialog()?.window?.decorView as? ViewGroup)?.recyclerView()?.takeIf { it.childCount == 5 } }
        assertEquals(listOf("All programmes", "News", "Films", "Cartoons", "Sport"), filter.texts(R.id.tv_category_title))
        val navHost = all.requireParentFragment()
        // A laid-out child rather than a row from row, so the dialog's own click runs; position 4
        // is Sport.
        filter.getChildAt(4).performClick()
        // Waits for a different EpgFragment, the one opened for the category, with its view
        // created.
        val epg = idleUntil { (navHost.childFragmentManager.primaryNavigationFragment as? EpgFragment)?.takeIf { it !== all && it.view != null } }
        // Sport is the fourth category after the all-programmes entry.
        assertEquals(4, epg.requireArguments().getInt("argCategoryId"))
        epg.requireView().findViewById<View>(R.id.btn_prev_date).performClick()
        // Yesterday's sport: Sport Review on First News, every showing recorded.
        val programmes = idleUntil { epg.childFragmentManager.fragments.filterIsInstance<EpgByCategoryListFragment>()
            .firstNotNullOfOrNull { f -> f.programmes()?.takeIf { it.first().programId!!.startsWith("102") } } }
        assertTrue(programmes.all { it.title == "Sport Review" && it.isDvrRec == true && it.programId!!.startsWith("102") })
    }

    @Test
    fun programmeInfoShowsProgrammeAndKeepsWatchLater() {
        // 103000 is channel 1's first programme today.
        val info = open<EpgInfoFragment>(R.id.epgInfoFragment, bundleOf("argEpgId" to 103000))
        val title = info.requireView().findViewById<TextView>(R.id.tvEpgTitle)
        idleUntil { title.text.takeIf { it.isNotEmpty() } }
        assertEquals("Morning News", title.text)
        assertEquals("First News", info.requireView().findViewById<TextView>(R.id.tvChannelName).text)
        // A free channel's programme offers no plan.
        assertEquals(View.GONE, info.requireView().findViewById<View>(R.id.btnBuyTariff).visibility)
        // Similar programmes load separately, so their list is awaited too.
        val similar = idleUntil { info.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.takeIf { it.itemCount > 0 } }
        assertTrue(similar.itemCount > 0)

        val later = info.requireView().findViewById<TextView>(R.id.btnWatchLater)
        assertEquals("Watch later", later.text)
        later.performClick()
        // The button's new text marks the entry as added; the repository then confirms that the
        // server holds it under the string id.
        idleUntil { later.text.takeIf { it == "Remove from watch later" } }
        assertEquals(listOf("103000"), await(repository.epgWatchLaterListNew())?.data?.data?.map { it.id })
    }

    @Test
    fun itemMenuDescribesAndTakesProgrammeOffWatchLater() {
        // Added through the repository before the screen opens, so the first load already includes
        // it.
        await(repository.epgWatchLaterAdd(103000))
        val later = open<EpgWatchLaterFragment>(R.id.epgWatchLaterFragment)
        // A date row, then the programme.
        val list = idleUntil { later.list()?.takeIf { it.childCount == 2 } }
        // The application shadow records the latest popup window.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A long click opens the item menu as a popup.
        list.getChildAt(1).findViewById<View>(R.id.item_program).performLongClick()
        app.latestPopupWindow.contentView.findViewById<View>(R.id.epg_menu_description).performClick()
        val description = ShadowDialog.getLatestDialog()
        assertEquals("Morning News", description.findViewById<TextView>(R.id.epgItemInfoTitle).text.toString())
        assertEquals("Morning News on First News", description.findViewById<TextView>(R.id.epgItemInfoDescription).text.toString())
        // Closed before the menu is opened again.
        description.dismiss()

        list.getChildAt(1).findViewById<View>(R.id.item_program).performLongClick()
        val menu = app.latestPopupWindow.contentView
        // The menu's label shows that the programme is in watch later.
        assertEquals("Remove from watch later", menu.findViewById<TextView>(R.id.epg_menu_watch_later_txt).text.toString())
        menu.findViewById<View>(R.id.epg_menu_watch_later).performClick()
        // Waits for the empty-list view to be shown once the entry is removed.
        idleUntil { later.requireView().findViewById<View>(R.id.tv_empty_list).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun lockedProgrammeOffersCheapestPlan() {
        // Cinema One is in Standard (4.99 for 30 days or 12.99 for 90) and Premium (9.99).
        val info = open<EpgInfoFragment>(R.id.epgInfoFragment, bundleOf("argEpgId" to 203000))
        val cost = info.requireView().findViewById<TextView>(R.id.tvMovieLowCost)
        idleUntil { cost.takeIf { it.text.isNotEmpty() } }
        // The cheapest of 4.99, 12.99 and 9.99 is 4.99; the message shows the actual text on
        // failure.
        assertTrue(cost.text.toString(), cost.text.startsWith("From 4.99"))
        assertTrue(info.requireView().findViewById<TextView>(R.id.tariffDescriptionText).text.contains("Standard"))
        assertEquals(View.VISIBLE, info.requireView().findViewById<View>(R.id.btnBuyTariff).visibility)
    }

    @Test
    fun guideCacheAnswersForTheChannelAskedFor() {
        // One view model serves every call, so a result kept for one channel or programme must not
        // answer for another.
        val viewModel = ViewModelEpg(repository)
        val first = await(viewModel.epgBrowseByChannelData(1, "", "")!!)
        assertTrue(first!!.data!!.data!!.all { it.channelId == "1" })
        val second = await(viewModel.epgBrowseByChannelData(2, "", "")!!)
        assertTrue(second!!.data!!.data!!.all { it.channelId == "2" })
        assertEquals("203000", await(viewModel.epgProgramInfo(203000)!!)?.data?.data?.id)
        assertEquals("103000", await(viewModel.epgProgramInfo(103000)!!)?.data?.data?.id)
    }

    /**
     * Builds a fresh MainActivity, navigates straight to the destination and waits until the
     * primary navigation fragment is an F; the reified cast yields null for any other type.
     */
    private inline fun <reified F : Fragment> open(destination: Int, args: Bundle? = null): F {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.navController.navigate(destination, args)
        return idleUntil { navHost.childFragmentManager.primaryNavigationFragment as? F }
    }

    /**
     * Takes only a resumed child with a view, so children that are created but not resumed are
     * passed over.
     */
    private inline fun <reified F : Fragment> Fragment.child(): F? =
        childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }

    private fun Fragment.list(): RecyclerView? = view?.findViewById(R.id.recycler_view)

    /**
     * Null when the adapter is not a KindsAdapter or holds no guide items, which keeps idleUntil
     * waiting; other item kinds are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Fragment.programmes(): List<ItemEpg>? =
        ((list()?.adapter as? KindsAdapter)?.items?.filterIsInstance<ItemEpg>())?.takeIf { it.isNotEmpty() }

    /** The list's row at position, bound afresh (the test screen may show only some rows). */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(position: Int): View {
        // Cast so that the holder can be created and bound directly.
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The item's view type picks the matching holder, so each row type gets its own.
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        // Binding fills the new view for that position; the view is never attached to this list.
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The programmes of each day page of a channel guide shown in the fragment. */
    private fun Fragment.guides(): List<List<ItemEpg>> = childFragmentManager.fragments.filterIsInstance<EpgByChannelNewFragment>().mapNotNull { f ->
        (f.view?.findViewById<RecyclerView>(R.id.channelsNewEPGListRV)?.adapter as? KindsAdapter)
            ?.items?.filterIsInstance<ItemEpg>()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Searches depth first and returns the first RecyclerView found, or null.
     */
    private fun ViewGroup.recyclerView(): RecyclerView? = (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull {
        it as? RecyclerView ?: (it as? ViewGroup)?.recyclerView()
    }

    /**
     * Binds every adapter position, so each row must contain a TextView with the id.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

    private fun <T> await(live: LiveData<T>): T? {
        var posted = false
        var value: T? = null
        live.observeForever { value = it; posted = true }
        // posted.takeIf gives null while posted is false, since idleUntil would stop at false; the
        // value itself may still be null.
        idleUntil { posted.takeIf { it } }
        return value
    }
}
