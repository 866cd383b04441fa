/*
 * Checks the kids section: the tabs it builds from several loads, opening a movie from a category,
 * and how the child profile treats a locked movie. A checkpoint saved beforehand gives the page a
 * Continue watching tab. The test takes ViewModelKidsContinue from the activity through Koin and
 * reloads it, counting its noData answers. This shows that a repeated answer does not duplicate
 * tabs, and that an answer arriving while the page sits on the back stack builds nothing.
 */
package evroro.tv.EvroroTV.ui.kids

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.kids.ViewModelKidsContinue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KidsScreensTest {
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    private fun tabs(): List<String> {
        val layout = app.shown<TabLayout>(R.id.movieTabsKids)!!
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun kidsPageShowsItsTabsOnceAndACategoryMovieOpensItsInfo() {
        // Little Foxes, watched up to a minute in, is there to continue.
        app.await(app.repository.saveMovieCheckpoint(6, 611, 60))
        app.openFromDrawer(R.id.kidsFragment)

        val expected = listOf("Channels", "Animation", "Continue watching", "Cartoons")
        // Waits for all four tabs, since they arrive from separate loads.
        app.idleUntil { app.shown<TabLayout>(R.id.movieTabsKids)?.tabCount == expected.size }
        assertEquals(expected, tabs())
        // Asking again what there is to continue leaves the same tabs.
        val continued = app.main.getViewModel<ViewModelKidsContinue>()
        var answers = 0
        // observeForever receives the value already set, so after one more load the count reaches
        // 2.
        continued.noData.observeForever { answers++ }
        continued.load()
        app.idleUntil { answers == 2 }
        // Gives the queued tab rebuild a turn before the tabs are compared again.
        app.idleUntil { true }
        assertEquals(expected, tabs())

        // Page 1 is Animation. Its first card opens that movie's child info screen.
        app.shown<ViewPager2>(R.id.movieViewPagerKids)!!.setCurrentItem(1, false)
        app.rows(R.id.recycler_view).getChildAt(0).findViewById<android.view.View>(R.id.movieCardKids).performClick()
        app.idleUntil { app.navController.currentDestination?.id == R.id.childMovieInfoFragment }
        app.idleUntil { app.shown<TextView>(R.id.tvMovieTitle)?.text?.toString() == "Paper Planes" }
        // The kids page waits on the back stack without its view; a new answer builds no tabs there.
        continued.load()
        // The third answer must arrive without the detached page failing.
        app.idleUntil { answers == 3 }
        app.idleUntil { true }
    }

    @Test
    fun inTheChildProfileALockedMovieNamesItsPlansInsteadOfSellingThem() {
        // The child profile is set before any screen opens, so the info screen is built in that
        // mode.
        SettingsPreferenceManager(RuntimeEnvironment.getApplication()).setChildProfile(true)
        app.openFromDrawer(R.id.kidsFragment)
        app.navController.navigate(R.id.childMovieInfoFragment, Bundle().apply { putInt("argMovieId", 2) })
        app.idleUntil { app.shown<TextView>(R.id.tvMovieTitle)?.text?.isNotEmpty() == true }
        // Instead of a buy button, the child profile shows a button that only names the plans.
        assertEquals(View.VISIBLE, app.shown<View>(R.id.btnKidsTariff)!!.visibility)
        app.shown<View>(R.id.btnKidsTariff)!!.performClick()
        val plans = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tariffs_info_cd).text.toString()
        assertTrue(plans, plans.contains("Premium"))
        // The dialog lists the plans, such as Premium, and the screen stays on the child info
        // screen.
        assertEquals(R.id.childMovieInfoFragment, app.navController.currentDestination?.id)
    }
}
