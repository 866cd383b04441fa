/*
 * Runs the full MainActivity against a local BackendServer to check the video player: resuming
 * from and saving checkpoints, previews, the external-player choice, channel quality and
 * timeshift, Amedia streams and the ivi player activity. setUp gives Picasso its provider, starts
 * the server, points the app at it through a system property and authorizes, passing the key to
 * App before any activity exists. tearDown destroys the activity before clearing the property and
 * stopping the server. Tests build the activity through mainActivity, navigate, then call settle,
 * which runs fragment transactions without draining the looper, so player positions are read as
 * set.
 */
package evroro.tv.EvroroTV.ui.player

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendServer
import com.squareup.picasso.PicassoProvider
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.ivi.IviPlayerActivity
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.ui.chapters.home.channels.toItemChannel
import evroro.tv.EvroroTV.utils.player.startChannelVideo
import evroro.tv.EvroroTV.utils.player.startMovieVideo
import evroro.tv.EvroroTV.utils.otto.player_video.PlayerPlaybackStatusEndEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    /**
     * Assigned in setUp, so each test gets a fresh server.
     */
    private lateinit var server: BackendServer
    /**
     * The test uses the repository directly to seed and read the same checkpoints the screens use.
     */
    private val repository = DataRepository()
    /**
     * Nullable so tearDown skips tests that never built the activity.
     */
    private var activity: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Robolectric creates manifest providers only on first use; Picasso needs its context now.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = BackendServer.start(0)
        System.setProperty("evroro.backend.url", server.url())
        val auth = repository.authorization("player-test")
        // idleUntil returns the block's first non-null value, here the key from the authorization
        // reply.
        App.setAuthKey(idleUntil { auth.value?.data?.data?.authorizationKey })
    }

    @After
    fun tearDown() {
        // Gone with its screens, the activity takes no reply that comes in after the test.
        activity?.pause()?.stop()?.destroy()
        System.clearProperty("evroro.backend.url")
        server.stop()
    }

    private fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Runs the pending navigation now, leaving the player's messages queued so its state stays as set. */
    private fun settle(main: MainActivity) = navHost(main).childFragmentManager.executePendingTransactions()

    /**
     * The navigation host's primary fragment is the one it currently shows.
     */
    private fun current(nav: NavHostFragment) = nav.childFragmentManager.primaryNavigationFragment

    /**
     * Returns the saved offset for one movie, or null when none is saved or it is not a number.
     */
    private fun savedCheckpoint(movieId: Int): Int? {
        val loaded = repository.loadMovieCheckpoints(intArrayOf(movieId))
        return idleUntil { loaded.value }.data?.data?.get(movieId)?.timeOffset?.toIntOrNull()
    }

    private fun mainActivity(): Pair<MainActivity, NavController> {
        // setup() creates, starts and resumes the activity. The controller is kept so that
        // tearDown can take it down.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get()
        // Idling the main looper lets the start-up navigation and requests finish.
        shadowOf(Looper.getMainLooper()).idle()
        return main to navHost(main).navController
    }

    @Test
    fun movieFromItsInfoScreenPlaysFromTheCheckpointAndSavesItOnLeaving() {
        // A checkpoint of 600 seconds for movie 1, stream 101, should start the player at 600 000
        // ms.
        val saved = repository.saveMovieCheckpoint(1, 101, 600)
        idleUntil { saved.value }
        val (main, navController) = mainActivity()
        navController.navigate(R.id.movieInfoFragment, Bundle().apply { putInt("argMovieId", 1) })
        // The info screen shows play once the movie and its checkpoint are loaded.
        idleUntil {
            main.findViewById<View>(R.id.tvContinuePlaying)?.takeIf { it.visibility == View.VISIBLE }
        }
        main.findViewById<View>(R.id.imgMoviePlay).performClick()
        settle(main)

        assertEquals(R.id.videoPlayerFragment, navController.currentDestination?.id)
        val fragment = current(navHost(main)) as VideoPlayerFragment
        val player = fragment.player!!
        assertEquals(server.url() + "stream/movie/101.m3u8", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(600_000L, player.currentPosition)

        // Seeking to 1 234 000 ms and leaving should store 1234 seconds. The wait skips the old
        // 600 because a read can come back before the save lands.
        player.seekTo(1_234_000L)
        navController.navigateUp()
        settle(main)
        assertEquals(1234, idleUntil { savedCheckpoint(1)?.takeIf { it != 600 } })
        // The server records playback as "movie:<id>:<stream>".
        idleUntil { server.tracks().contains("movie:1:101").takeIf { it } }
    }

    @Test
    fun theOutsidePlayerChosenInTheSettingsTakesTheStream() {
        val (main, navController) = mainActivity()
        navController.navigate(R.id.settingsFragment)
        settle(main)
        val rows = main.findViewById<View>(R.id.btnVersion).parent as ViewGroup
        (0 until rows.childCount).mapNotNull { rows.getChildAt(it) as? TextView }
            .first { it.text.startsWith(main.getString(R.string.player_type)) }.performClick()
        // Choosing the external player makes startMovieVideo hand the URL to a VIEW intent instead
        // of the in-app player.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_external).performClick()
        startMovieVideo(navController, ItemMovie(id = 1, streamId = 101, url = server.url() + "stream/movie/101.m3u8", isLocked = false))
        settle(main)
        val outside = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(server.url() + "stream/movie/101.m3u8", outside.dataString)
    }

    @Test
    fun previewSavesNoCheckpoint() {
        val (main, navController) = mainActivity()
        // A locked movie plays as a preview, so its checkpoint of 100 is ignored.
        startMovieVideo(navController, ItemMovie(id = 2, streamId = 201, url = server.url() + "stream/movie/201.m3u8",
            isLocked = true, checkPoint = 100, duration = 5400))
        settle(main)
        val fragment = current(navHost(main)) as VideoPlayerFragment
        assertTrue(fragment.isPreview)
        // A preview never resumes.
        assertEquals(0L, fragment.player!!.currentPosition)
        navController.navigateUp()
        settle(main)
        // Leaving a preview must store nothing for movie 2.
        assertNull(savedCheckpoint(2))
    }

    @Test
    fun movieResumesBelowTheCutoffOfItsDuration() {
        val (main, navController) = mainActivity()
        val url = server.url() + "stream/movie/101.m3u8"
        // Starts the movie, reads the position before any looper work, then leaves so the next
        // call starts fresh.
        fun startPosition(movie: ItemMovie): Long {
            startMovieVideo(navController, movie)
            settle(main)
            val position = (current(navHost(main)) as VideoPlayerFragment).player!!.currentPosition
            navController.navigateUp()
            settle(main)
            return position
        }
        // Above 97% of the stream's duration it starts again.
        assertEquals(0L, startPosition(ItemMovie(id = 1, streamId = 101, url = url, isLocked = false, checkPoint = 5990, streamDuration = 6120)))
        // Aggregator 107 is measured against the episode's duration only.
        assertEquals(0L, startPosition(ItemMovie(id = 1, streamId = 101, url = url, isLocked = false, checkPoint = 3000,
            streamDuration = 6120, aggregatorId = ItemMovie.AGGREGATOR_AMEDIA, episodeDuration = 3000)))
        // Without a stream duration the movie's duration counts.
        assertEquals(100_000L, startPosition(ItemMovie(id = 1, streamId = 101, url = url, isLocked = false, checkPoint = 100, duration = 6120)))
    }

    @Test
    fun channelPlaysLiveWithItsQualitiesAndTimeshift() {
        val (main, navController) = mainActivity()
        val live = server.url() + "stream/channel/1.m3u8"
        val hd = server.url() + "stream/channel/1.m3u8?q=hd"
        val timeShift = server.url() + "stream/timeshift/1.m3u8"
        // Channel 1 as the channel list takes it from the stand-in's reply.
        val browse = repository.channelsBrowse(1, 20, 0)
        // Takes the channel through the same conversion the channel list uses, so the player
        // receives the usual item.
        val channel = idleUntil { browse.value?.data?.data?.firstOrNull { it.id == "1" } }.toItemChannel()
        startChannelVideo(navController, channel)
        settle(main)

        val fragment = current(navHost(main)) as VideoPlayerFragment
        val player = fragment.player!!
        fun uri() = player.currentMediaItem?.localConfiguration?.uri.toString()
        assertEquals(live, uri())
        // A live channel shows the live label and hides the progress bar.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.exo_live_text).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.exo_progress).visibility)
        assertEquals("First News", main.findViewById<TextView>(R.id.exo_title_new).text.toString())

        // Settings, quality: a variant named HD is offered as 720p (hq), and xhq is not offered.
        main.findViewById<View>(R.id.exo_quality_new).performClick()
        fragment.childFragmentManager.executePendingTransactions()
        val settings = fragment.childFragmentManager.findFragmentByTag(PlayerSettingsDialogFragment.TAG) as PlayerSettingsDialogFragment
        val list = settings.requireView() as androidx.recyclerview.widget.RecyclerView
        // The dialog's list is never laid out here, so without an explicit measure and layout
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The first settings entry opens the quality dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val qualityDialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, qualityDialog.findViewById<View>(R.id.xhq_quality).visibility)
        qualityDialog.findViewById<View>(R.id.hq_quality).performClick()

        // Picking hq keeps the variant name HD and switches to its URL, the one with ?q=hd.
        assertEquals("HD", fragment.quality)
        assertEquals(hd, uri())

        // Timeshift from the start, then back to live in the chosen quality.
        val startWord = main.findViewById<TextView>(R.id.exo_start_text)
        assertTrue(startWord.isShown)
        assertEquals("From the start", startWord.text.toString())
        // Starting from the beginning creates a timeshift model and plays the timeshift URL.
        main.findViewById<View>(R.id.exo_start_new).performClick()
        assertNotNull(fragment.timeShiftModel)
        assertEquals(timeShift, uri())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.exo_live_new).visibility)
        // Returning to live clears the model and keeps the chosen HD variant.
        main.findViewById<View>(R.id.exo_live_new).performClick()
        assertNull(fragment.timeShiftModel)
        assertEquals(hd, uri())
        idleUntil { server.tracks().contains("channel:1").takeIf { it } }
    }

    /** The movie's info screen, once [loaded] shows a text (returned); its play button is then tapped. */
    private fun playFromInfo(main: MainActivity, navController: NavController, movieId: Int, loaded: Int = R.id.tvMovieTitle): String {
        navController.navigate(R.id.movieInfoFragment, Bundle().apply { putInt("argMovieId", movieId) })
        // Waits until the given view is shown with text. Callers pass the license or continue text
        // when the title alone would come too early.
        val shown = idleUntil { main.findViewById<TextView>(loaded)?.takeIf { it.isShown && it.text.isNotEmpty() } }.text.toString()
        main.findViewById<View>(R.id.imgMoviePlay).performClick()
        settle(main)
        return shown
    }

    /**
     * Null-safe, so it can be polled before the player exists.
     */
    private fun playing(main: MainActivity) =
        (current(navHost(main)) as VideoPlayerFragment).player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun anAmediaMoviePlaysTheStreamAmediaHandsOut() {
        val (main, navController) = mainActivity()
        // Movie 8 shows the license text and plays the stream for Amedia id 7001.
        assertEquals("Licensed content", playFromInfo(main, navController, 8, R.id.tvAmediaLicense))
        assertEquals(server.url() + "stream/amedia/7001.m3u8", idleUntil { playing(main) })
    }

    @Test
    fun aLockedMoviePlaysItsPreviewThenOffersItsPlans() {
        val (main, navController) = mainActivity()
        playFromInfo(main, navController, 2)
        assertTrue((current(navHost(main)) as VideoPlayerFragment).isPreview)
        assertEquals(server.url() + "stream/preview/movie/201.m3u8", playing(main))
        // The end of the preview, posted on App.bus, sends the player to the tariffs with the
        // movie's plans, 2 and 3.
        App.bus.post(PlayerPlaybackStatusEndEvent())
        val args = idleUntil { navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.tariffsFragment }?.arguments }
        assertEquals(arrayListOf(2, 3), args.getParcelable<ItemPlayableEntityInfo>("argStreamEntityInfo")!!.availablePlansIds)
    }

    @Test
    fun iviMovieAndEpisodeOpenThePlayerActivityWithItsChoices() {
        // Movie 9, stream 901, gets a checkpoint of 90 seconds.
        val saved = repository.saveMovieCheckpoint(9, 901, 90)
        idleUntil { saved.value }
        val (main, navController) = mainActivity()
        playFromInfo(main, navController, 9, R.id.tvContinuePlaying)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(IviPlayerActivity::class.java.name, intent.component?.className)
        // Movie 9 opens IviPlayerActivity with content id 5501 instead of the in-app player.
        assertEquals(5501, intent.getIntExtra(IviPlayerActivity.KEY_CONTENT_ID, 0))

        // The started intent is turned into a real activity so its screen can be driven.
        val controller = Robolectric.buildActivity(IviPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // It resumes at the checkpoint (seconds) and plays on.
        val seekBar = activity.findViewById<SeekBar>(R.id.seek_bar)
        // The seek bar counts milliseconds, so 90 seconds shows as 90 000.
        assertEquals(90_000, seekBar.progress)
        // Taps a choice button, picks an item in its list dialog and returns the button's new
        // label.
        fun choose(button: Int, item: Int): String {
            activity.findViewById<View>(button).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
            return activity.findViewById<TextView>(button).text.toString()
        }
        assertEquals("Dubbed", choose(R.id.localization_button, 1))
        assertEquals("Subtitles", choose(R.id.timed_text_button, 1))
        // About five seconds of play from 90 000 ms should land between 93 000 and 95 000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val played = seekBar.progress
        assertTrue(played in 93_000..95_000)
        // The position label and the subtitle line both use whole seconds, for example 94 for 94
        // 000 ms.
        assertEquals(IviPlayerActivity.formatTime(played / 1000), activity.findViewById<TextView>(R.id.position_text).text.toString())
        assertEquals("Subtitles ${played / 1000}", activity.findViewById<TextView>(R.id.timed_text).text.toString())
        idleUntil { server.tracks().contains("movie:9:901").takeIf { it } }
        // Pausing saves the checkpoint in whole seconds, so 94 000 ms is stored as 94.
        controller.pause()
        assertEquals(played / 1000, idleUntil { savedCheckpoint(9)?.takeIf { it != 90 } })

        // A series plays its first episode, whose content is the episode's own.
        playFromInfo(main, navController, 10)
        // A series plays its first episode under that episode's content id, 1011.
        assertEquals(1011, shadowOf(main).nextStartedActivity.getIntExtra(IviPlayerActivity.KEY_CONTENT_ID, 0))
    }
}
