package evroro.tv.EvroroTV.ui.chapters.cabinet

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CabinetScreensTest {
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    @Test
    fun newNameShowsInTheCabinetAndTheDrawerHeader() {
        app.openFromDrawer(R.id.cabinetFragment)
        // The profile block heads the sections; its first row is the name.
        val sections = app.main.findViewById<View>(R.id.btn_change_user).parent as LinearLayout
        val nameRow = { (sections.getChildAt(0) as LinearLayout).getChildAt(0) as? TextView }
        app.idleUntil { nameRow()?.text?.toString() == "Name: Test" }

        nameRow()!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edtInput)!!.setText("Maria")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        app.idleUntil { nameRow()?.text?.toString() == "Name: Maria" }
        assertEquals("Maria\ntest@example.com", app.main.findViewById<TextView>(R.id.navigation_drawer_email).text.toString())
        assertEquals("Maria", app.await(app.repository.profile())!!.data!!.data!!.firstName)
    }

    @Test
    fun movieAddedToWatchLaterIsListedUntilRemoved() {
        app.await(app.repository.movieWatchLaterAdd(1))
        app.openFromDrawer(R.id.myEvroroFragment)
        val later = app.rows(R.id.myEvroroWatchLaterRV)
        assertEquals(1, later.adapter!!.itemCount)
        assertEquals("The Long Road", later.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        later.getChildAt(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil { app.shown<View>(R.id.myEvroroWatchLaterTvEmptyListText) != null }
        assertTrue(app.await(app.repository.movieWatchLaterListNew())!!.data!!.data!!.isEmpty())
    }

    @Test
    fun clearingHistoryEmptiesIt() {
        app.await(app.repository.movieTrack(1, 101))
        app.await(app.repository.channelTrack(1))
        app.await(app.repository.epgTrack(103000))
        app.openFromDrawer(R.id.myEvroroFragment)
        app.shown<ViewPager>(R.id.myEvroroViewPager)!!.setCurrentItem(2, false)
        app.idleUntil { app.shown<View>(R.id.recycler_view) { it is androidx.recyclerview.widget.RecyclerView && it.adapter?.itemCount == 3 } != null }

        shadowOf(app.main).clickMenuItem(R.id.menu_clear_history)
        app.idleUntil { app.shown<View>(R.id.myEvroroHistoryEmptyListText) != null }
        assertTrue(app.await(app.repository.moviesHistoryBrowse())!!.data!!.data!!.isEmpty())
    }

    @Test
    fun guestIsSentToLogin() {
        SettingsPreferenceManager(RuntimeEnvironment.getApplication()).saveIsUserLogin(false)
        app.openFromDrawer(R.id.cabinetFragment)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app.main).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, app.main.findViewById<View>(R.id.btn_sign_in).visibility)
        assertEquals(View.GONE, app.main.findViewById<View>(R.id.btn_change_user).visibility)
    }
}
