/*
 * A Robolectric test of the movies section, run through MovieScreens. It covers a list row's
 * binding, the info screen, playback from a saved checkpoint, and adding and removing the movie
 * from watch later. The test moves between the list, the info screen and the player with clicks
 * and navController.popBackStack. It checks each screen once idleUntil sees its content. The
 * helpers at the end switch to the pager's last tab and toggle watch later, waiting on the
 * button's new text. The checkpoint must be saved before the section opens, and each toggle is
 * followed by a visit to the watch-later tab.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.ui.adapters.MovieVerticalAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieScreensTest {
    /**
     * A new MovieScreens per test, with its own server and login.
     */
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    @Test
    fun movieFromTheListShowsItsInfoPlaysFromCheckpointAndGoesOnAndOffWatchLater() {
        // Movie 1 with file 101 is stopped at 600, saved on the server before the section loads.
        app.await(app.repository.saveMovieCheckpoint(1, 101, 600))
        app.openFromDrawer(R.id.movieFragment)

        // A row given a movie without a poster shows none, not the poster it showed before.
        val rows = app.rows(R.id.recycler_view)
        // The view holder of the first adapter position, to bind by hand.
        val row = rows.findViewHolderForAdapterPosition(0) as MovieVerticalAdapter.ViewHolder
        val poster = row.itemView.findViewById<ImageView>(R.id.iv_logo)
        // Gives the poster a drawable first, so the rebind has something it must clear.
        poster.setImageDrawable(ColorDrawable(Color.RED))
        // The first item is copied with image set to null and bound straight into the same holder.
        row.bind((rows.adapter as MovieVerticalAdapter).items[0].copy(image = null))
        assertNull(poster.drawable)

        // The first tab lists the first group's movies; the first row opens its info.
        app.rows(R.id.recycler_view).getChildAt(0).performClick()
        // The continue-playing text is filled only once the checkpoint has loaded into the info
        // screen.
        app.idleUntil { app.shown<TextView>(R.id.tvContinuePlaying)?.text?.isNotEmpty() == true }
        assertEquals("The Long Road", app.shown<TextView>(R.id.tvMovieTitle)!!.text.toString())
        assertEquals("Anna Smith", app.shown<TextView>(R.id.tvMovieDirector)!!.text.toString())

        // The play button navigates to the player, which MovieScreens has made a blank Fragment.
        app.shown<View>(R.id.imgMoviePlay)!!.performClick()
        app.idleUntil { app.navController.currentDestination?.id == R.id.videoPlayerFragment }
        val args = app.navController.currentBackStackEntry!!.arguments!!
        assertTrue(args.getString("argStreamUrl")!!.endsWith("/stream/movie/101.m3u8"))
        // A checkpoint of 600 is passed on as 600_000, that is 600 × 1000.
        assertEquals(600_000L, args.getLong("argStreamPosition"))

        // Back on the info screen, the toggle adds the movie, and the button then reads "Remove
        // from watch later".
        app.navController.popBackStack()
        toggleWatchLater("Remove from watch later")
        // Back to the list screen with its tabs.
        app.navController.popBackStack()
        openWatchLaterTab()
        val later = app.rows(R.id.recycler_view)
        assertEquals(1, later.adapter!!.itemCount)
        assertEquals("The Long Road", later.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The license label stays hidden for this movie.
        assertEquals(View.GONE, later.getChildAt(0).findViewById<View>(R.id.amediaLicenseInfoLabel).visibility)

        // Opens the info screen again from the watch-later row; the toggle then removes the movie.
        later.getChildAt(0).performClick()
        toggleWatchLater("Watch later")
        app.navController.popBackStack()
        openWatchLaterTab()
        // The empty-list text shows once the list is empty.
        app.idleUntil { app.shown<View>(R.id.movieWatchLaterTvEmptyList) != null }
    }

    private fun openWatchLaterTab() {
        // Waits until the pager has an adapter, so its page count is known.
        app.idleUntil { app.shown<ViewPager>(R.id.movieViewPager)?.adapter != null }
        val pager = app.shown<ViewPager>(R.id.movieViewPager)!!
        // The last page, count - 1, is the watch-later tab; smoothScroll false switches at once.
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
    }

    private fun toggleWatchLater(after: String) {
        // The title is waited for first, so the click lands on a loaded info screen.
        app.idleUntil { app.shown<TextView>(R.id.tvMovieTitle)?.text?.isNotEmpty() == true }
        app.shown<Button>(R.id.btnWatchLater)!!.performClick()
        // The button's text changes only after the server has answered.
        app.idleUntil { app.shown<Button>(R.id.btnWatchLater)?.text?.toString() == after }
    }
}
