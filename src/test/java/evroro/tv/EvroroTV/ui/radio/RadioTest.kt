/*
 * Robolectric tests drive the radio section of MainActivity against a local BackendServer: the
 * category tabs and favourites page, the station screen, and the mini player with its stepping,
 * pause and close. setUp starts a fresh server for each test, publishes its address in a system
 * property and authorizes before any activity is built; tearDown undoes both. Every read that
 * depends on loaded data goes through idleUntil, whose lambdas give null (through ?. or takeIf)
 * until their condition holds and then give the value the test goes on with. titles() and page()
 * read the lists inside RadioFragment's pager.
 */
package evroro.tv.EvroroTV.ui.radio

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backendstub.BackendServer
import com.google.android.material.tabs.TabLayout
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.ui.chapters.radio.FavoriteRadiosFragment
import evroro.tv.EvroroTV.ui.chapters.radio.RadioFragment
import evroro.tv.EvroroTV.ui.chapters.radio.RadioListFragment
import evroro.tv.EvroroTV.ui.chapters.radio.RadioPlayerFragment
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RadioTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("evroro.backend.url", server.url())
        // auth.value stays null until the server answers, so idleUntil waits for the key; setting
        // it before main() means the activities built later already have it.
        val auth = DataRepository().authorization("radio-test")
        App.setAuthKey(idleUntil { auth.value?.data?.data?.authorizationKey })
    }

    @After
    fun tearDown() {
        System.clearProperty("evroro.backend.url")
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun navController(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The titles a list shows, once it has as many as expected. */
    private fun titles(list: RecyclerView, count: Int): List<String> {
        // Waits for the exact count, so a list that is still loading, or still showing another
        // category, is never read early.
        val items = idleUntil { list.adapter?.takeIf { it.itemCount == count } }
        // A fixed measure and layout makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition gives null and the !! below throws. 4000 px is tall
        // enough for the few rows these tests expect.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until items.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
    }

    /**
     * Waits until a child fragment of RadioFragment matching the predicate exists and has a view,
     * then takes its recycler_view.
     */
    private fun page(radio: Fragment, match: (Fragment) -> Boolean): RecyclerView =
        idleUntil { radio.childFragmentManager.fragments.firstOrNull(match)?.view }.findViewById(R.id.recycler_view)

    @Test
    fun categoryTabFiltersStationsAndAFavouriteMarkedOnTheStationScreenIsListed() {
        val main = main()
        val nav = navController(main)
        nav.navigate(R.id.radioFragment)
        idle()
        val radio = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as RadioFragment
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.takeIf { it.tabCount == 5 } }
        assertEquals(listOf("All stations", "Pop", "Jazz", "Talk", "Favourites"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        // Lists are picked by their argCategoryId argument, not by pager position: category 0
        // holds all three stations, and category 2 (Jazz) holds only Blue Note Radio.
        fun stationList(category: Int) = page(radio) { it is RadioListFragment && it.arguments?.getInt("argCategoryId") == category }
        assertEquals(listOf("Pop Wave FM", "Blue Note Radio", "City Talk"), titles(stationList(0), 3))

        // Page 2 is the Jazz tab; moving to it has the pager create that page, so page() can find
        // it.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        assertEquals(listOf("Blue Note Radio"), titles(stationList(2), 1))
        // A tap opens the station; it is marked a favourite there.
        stationList(2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.radioInfoFragment, nav.currentDestination?.id)
        idleUntil { main.findViewById<TextView>(R.id.tvRadioTitle).text.takeIf { it == "Blue Note Radio" } }
        val favorite = main.findViewById<Button>(R.id.btnRadioFavorite)
        assertEquals("Favorite", favorite.text.toString())
        favorite.performClick()
        idleUntil { favorite.text.takeIf { it == "Remove from favourites" } }

        nav.navigateUp()
        idle()
        // Back on the radio screen, page 4 is the Favourites tab, which now lists the station
        // marked above.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 4
        assertEquals(listOf("Blue Note Radio"), titles(page(radio) { it is FavoriteRadiosFragment }, 1))
    }

    @Test
    fun stationPlaysInTheMiniPlayerWhichStepsToTheNextAndCloses() {
        val main = main()
        navController(main).navigate(R.id.radioInfoFragment, Bundle().apply { putInt("argRadioId", 1) })
        idleUntil { main.findViewById<TextView>(R.id.tvRadioTitle).text.takeIf { it == "Pop Wave FM" } }
        main.findViewById<View>(R.id.btnPlayRadio).performClick()
        idle()

        // Play puts RadioPlayerFragment into the activity's own player container, outside the nav
        // host, so it is looked up on the activity's fragment manager.
        val mini = main.supportFragmentManager.findFragmentById(R.id.player_radio_fragment_container) as RadioPlayerFragment
        val player = mini.player!!
        // With no current item the chain is null and toString() gives "null", which fails every
        // endsWith check below until a stream is set.
        fun uri() = player.currentMediaItem?.localConfiguration?.uri.toString()
        // Only this first check compares the whole URL, which shows that the stream path is built
        // on the server's base address; the later checks look at the station number alone.
        assertEquals(server.url() + "stream/radio/1.m3u8", idleUntil { uri().takeIf { it.endsWith("1.m3u8") } })
        val widget = mini.requireView()
        assertEquals("Pop Wave FM", widget.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.btnPause).visibility)
        idleUntil { server.tracks().contains("radio:1").takeIf { it } }
        // Next steps through the station list, which the player asks for on opening.
        idleUntil { main.getViewModel<ViewModelRadio>().getRadioBrowseData().value }

        widget.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(server.url() + "stream/radio/2.m3u8", idleUntil { uri().takeIf { it.endsWith("2.m3u8") } })
        idleUntil { server.tracks().contains("radio:2").takeIf { it } }
        widget.findViewById<View>(R.id.btnPrevious).performClick()
        idleUntil { uri().takeIf { it.endsWith("1.m3u8") } }
        // Before the first station comes the last.
        widget.findViewById<View>(R.id.btnPrevious).performClick()
        idleUntil { uri().takeIf { it.endsWith("3.m3u8") } }

        widget.findViewById<View>(R.id.btnPause).performClick()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.btnPlay).visibility)

        widget.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertNull(main.supportFragmentManager.findFragmentById(R.id.player_radio_fragment_container))
        assertNull(mini.player)
    }

    @Test
    @Config(qualifiers = "land")
    fun wideMiniPlayerPausesAndResumesOnItsOneButton() {
        val main = main()
        navController(main).navigate(R.id.radioInfoFragment, Bundle().apply { putInt("argRadioId", 3) })
        idleUntil { main.findViewById<TextView>(R.id.tvRadioTitle).text.takeIf { it == "City Talk" } }
        main.findViewById<View>(R.id.btnPlayRadio).performClick()
        idle()
        val mini = main.supportFragmentManager.findFragmentById(R.id.player_radio_fragment_container) as RadioPlayerFragment
        // The wide player reuses the ids tvRadioTitle and btnPlayRadio from the station screen, so
        // they are looked up inside the player's view; main.findViewById could return the station
        // screen's views instead.
        val view = mini.requireView()
        idleUntil { view.findViewById<TextView>(R.id.tvRadioTitle).text.takeIf { it == "City Talk" } }
        assertTrue(mini.player!!.playWhenReady)
        view.findViewById<View>(R.id.btnPlayRadio).performClick()
        assertFalse(mini.player!!.playWhenReady)
        view.findViewById<View>(R.id.btnPlayRadio).performClick()
        assertTrue(mini.player!!.playWhenReady)
    }
}
