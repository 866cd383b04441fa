/*
 * Robolectric tests of the home screen, each against a local BackendServer whose URL reaches the
 * app through the evroro.backend.url system property. Each test first runs StartActivity as a
 * guest up to the intent it sends toward MainActivity. Before building MainActivity with that
 * intent, a test may change state: save a checkpoint, log in or set the country. That state
 * decides which rows and blocks home shows. Waiting uses StartFlowTest's idleUntil, which the
 * calls here use as repeating its block until it gives a non-null value and then returning that
 * value. The helpers find the current screen, collect view texts and turn a LiveData's first value
 * into a plain result.
 */
package evroro.tv.EvroroTV.ui.chapters.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backendstub.BackendServer
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartActivity
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.ui.adapters.SearchVerticalAdapter
import evroro.tv.EvroroTV.ui.chapters.registrationLogin.AuthorizationFragment
import evroro.tv.EvroroTV.ui.chapters.search.SearchFragment
import evroro.tv.EvroroTV.ui.chapters.search.tabs.MovieSearchTabFragment
import evroro.tv.EvroroTV.ui.chapters.search.tabs.RadioSearchTabFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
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

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system choose a free port, and url() reports the address actually bound.
        server = BackendServer.start(0)
        System.setProperty("evroro.backend.url", server.url())
    }

    @After
    fun stopBackend() {
        // Clears the property first, so nothing started later in this JVM reaches the stopped
        // server.
        System.clearProperty("evroro.backend.url")
        server.stop()
    }

    /** The app's start, as a guest, up to the intent that opens the main screen. */
    private fun startUpToMain(): Intent {
        // setup() takes StartActivity through create, start and resume.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The skip button may not exist yet, so it is clicked on every pass. The loop ends once
        // StartActivity has started another activity, and its intent is returned.
        return idleUntil {
            start.findViewById<View>(R.id.skip_btn)?.performClick()
            shadowOf(start).nextStartedActivity
        }
    }

    /**
     * The observer stays registered after the value arrives.
     */
    private fun <T> await(live: LiveData<T>): T? {
        // The value is wrapped in a one-element list so that a posted null still ends the wait:
        // listOf(null) is itself non-null, while an unset posted keeps idleUntil going.
        var posted: List<T?>? = null
        live.observeForever { posted = listOf(it) }
        return idleUntil { posted }[0]
    }

    /**
     * The current screen is the nav host's primary navigation fragment; the !! fails if no
     * destination is shown yet.
     */
    private fun fragmentOf(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Walks the view tree depth first. It takes the text of every TextView and the content
     * description of other leaf views, so a title is found whatever the row layout is.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    @Test
    fun guestSeesEveryRowFilledAndTheRegistrationBlock() {
        val intent = startUpToMain()
        // A movie stopped halfway, for the continue row.
        await(DataRepository().saveMovieCheckpoint(1, 101, 600))
        // MainActivity gets the intent StartActivity produced, with whatever extras the start flow
        // put in.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = fragmentOf(main) as HomeFragment
        // Each key is a child fragment tag on home, and each value is one title expected in that
        // row. Recommendations and group 4 both carry "Little Foxes". mapOf keeps insertion order,
        // so lists[1] below is the continue row.
        val rows = mapOf(
            "channelsFragment" to "First News",
            "continueFragment" to "The Long Road",
            "recommendationFragment" to "Little Foxes",
            "group1Fragment" to "Laugh Out Loud",
            "group2Fragment" to "Harbour Detectives",
            "group3Fragment" to "Evening Talk",
            "group4Fragment" to "Little Foxes",
            "radioFragment" to "Pop Wave FM"
        )
        // Waits until every tagged row exists and has at least one item; takeIf gives null while
        // any list is missing or empty.
        val lists = idleUntil {
            rows.keys.map { home.childFragmentManager.findFragmentByTag(it)?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
                .takeIf { lists -> lists.all { (it?.adapter?.itemCount ?: 0) > 0 } }
        }
        // zip pairs each expected title with the list of the same tag, by the map's insertion
        // order.
        rows.values.zip(lists).forEach { (title, list) ->
            // Laid out wide enough for every item.
            list!!.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 0)
            // Laying out across 4000 pixels makes the list bind children for items beyond the
            // default width, so texts can see them.
            list.layout(0, 0, 4000, list.measuredHeight)
            // On failure, the message shows the title and every text found.
            assertTrue("$title in ${texts(list)}", title in texts(list))
        }
        val banners = home.childFragmentManager.findFragmentByTag("bannersFragment")!!.requireView()
            .findViewById<ViewPager>(R.id.view_pager)
        // Waits for the banner pager's adapter and expects two banners.
        assertEquals(2, idleUntil { banners.adapter?.count })
        // A guest sees the registration advantages block.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.home_registration_advantages_container).visibility)
        // The registration button starts AuthorizationActivity with ARG_REGISTRATION set to true.
        main.findViewById<View>(R.id.btnRegistration).performClick()
        val registration = shadowOf(main).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, registration.component?.className)
        assertTrue(registration.getBooleanExtra(AuthorizationFragment.ARG_REGISTRATION, false))

        // A tap in the continue row plays the movie from where it stopped.
        lists[1]!!.getChildAt(0).performClick()
        // The controller of the same nav host that fragmentOf reads.
        val navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Waits until the top back-stack entry is the player and returns that entry, for its
        // arguments.
        val player = idleUntil { navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.videoPlayerFragment } }
        // The checkpoint's 600 becomes a position of 600_000, that is 600 × 1000.
        assertEquals(600_000L, player.arguments?.getLong("argStreamPosition"))
        // The stream URL ends with file 101, the second number given to saveMovieCheckpoint.
        assertTrue(player.arguments?.getString("argStreamUrl")!!.endsWith("/stream/movie/101.m3u8"))
    }

    @Test
    fun loggedInUserInUkraineSeesNeitherRegistrationBlockNorSeries() {
        val intent = startUpToMain()
        // Logs in directly through the repository before MainActivity exists; a 200 code means the
        // login was accepted.
        assertEquals(200, await(DataRepository().login("test@example.com", "secret123"))?.code)
        val preferences = SettingsPreferenceManager(RuntimeEnvironment.getApplication())
        // The login flag and the country "UA" are written to preferences before MainActivity is
        // built, so home reads them when it lays out.
        preferences.saveIsUserLogin(true)
        preferences.country = "UA"
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until the container has been inflated; idleUntil returns once findViewById gives
        // non-null.
        idleUntil { main.findViewById<View>(R.id.home_registration_advantages_container) }
        assertEquals(View.GONE, main.findViewById<View>(R.id.home_registration_advantages_container).visibility)
        // No series row in Ukraine.
        assertEquals(View.GONE, main.findViewById<View>(R.id.fragment_movies_group2_container).visibility)
        // The series row is not only hidden: its fragment is never added.
        assertEquals(null, (fragmentOf(main) as HomeFragment).childFragmentManager.findFragmentByTag("group2Fragment"))
    }

    @Test
    fun twoLettersInTheToolbarSearchShowMatchingMoviesAndStations() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startUpToMain()).setup().get()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar menu is built after the activity starts, so the search item is waited for.
        val searchItem = idleUntil { toolbar.menu.findItem(R.id.action_search) }
        val homeField = searchItem.actionView as SearchView
        // Expanding the action view and setting a two-letter query with submit false acts as
        // typing, and the app then moves to SearchFragment.
        searchItem.expandActionView()
        homeField.setQuery("Ta", false)

        val search = idleUntil { fragmentOf(main) as? SearchFragment }
        // The tab fragments are added after the search screen appears, so each is waited for on
        // its own.
        val movies = idleUntil { search.childFragmentManager.fragments.filterIsInstance<MovieSearchTabFragment>().firstOrNull() }
        val radios = idleUntil { search.childFragmentManager.fragments.filterIsInstance<RadioSearchTabFragment>().firstOrNull() }
        // Gives null while the tab's list or adapter is missing, and otherwise the titles of the
        // adapter's items.
        fun found(tab: androidx.fragment.app.Fragment) =
            (tab.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as SearchVerticalAdapter?)?.items?.map { it.title }
        // "Ta" matches exactly one movie, "Evening Talk", and one station, "City Talk".
        assertEquals(listOf("Evening Talk"), idleUntil { found(movies)?.takeIf { it.isNotEmpty() } })
        assertEquals(listOf("City Talk"), idleUntil { found(radios)?.takeIf { it.isNotEmpty() } })

        // The search screen's own query field: nothing matches.
        val field = idleUntil {
            (toolbar.menu.findItem(R.id.action_search)?.actionView as SearchView?)?.takeIf { it !== homeField }
        }
        // "zz" matches nothing.
        field.setQuery("zz", false)
        // Waits until the movie results have been replaced by an empty list.
        idleUntil { found(movies)?.takeIf { it.isEmpty() } }
        listOf(movies, radios).forEach {
            // Both tabs then show their empty-list text.
            assertEquals(View.VISIBLE, idleUntil { it.requireView().findViewById<View>(R.id.tv_empty_list).takeIf { e -> e.visibility == View.VISIBLE } }.visibility)
        }
    }
}
