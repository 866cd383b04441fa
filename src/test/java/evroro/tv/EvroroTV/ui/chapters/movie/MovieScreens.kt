/*
 * A test helper that runs the app against a local BackendServer as the signed-in known account;
 * tests make one per test and call stop() at the end. Construction starts the server and points
 * the app at it through the evroro.backend.url property. It then gets an authorization key, logs
 * in, and stores the key and login flag, all before any activity starts. openFromDrawer then
 * builds MainActivity and navigates to a section. idleUntil pumps the main looper until a
 * condition holds, and await, shown and rows build on it to wait for backend answers and find
 * visible views. main and navController are set only by openFromDrawer, so anything that uses them
 * must come after it.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendServer
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.PicassoProvider
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app against the backend stand-in, signed in as the known account, for the movie and kids
 * screen tests.
 */
class MovieScreens {
    /**
     * Port 0 lets the system choose a free port.
     */
    val server: BackendServer = BackendServer.start(0)
    /**
     * Used by tests to call the backend directly and read back what the screens changed.
     */
    val repository = DataRepository()
    lateinit var main: MainActivity
    lateinit var navController: NavController

    init {
        // Robolectric creates manifest providers only on first use; Picasso needs its context now.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        System.setProperty("evroro.backend.url", server.url())
        // The static key is cleared first, so the authorization request does not carry a key left
        // from another instance.
        App.setAuthKey(null)
        // The safe calls give null if any level of the response is missing.
        val key = await(repository.authorization("movies-test"))?.data?.data?.authorizationKey
        App.setAuthKey(key)
        // The login is made under the key just set.
        await(repository.login("test@example.com", "secret123"))
        // The same key and the login flag go into preferences, so activities started later read
        // the signed-in state from there.
        SettingsPreferenceManager(RuntimeEnvironment.getApplication()).apply {
            authKey = key
            saveIsUserLogin(true)
        }
    }

    /** Starts the main screen and opens a drawer section. The player gets a blank screen. */
    fun openFromDrawer(destination: Int) {
        // Started with no intent, unlike the start-flow tests.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host's controller, kept for tests to check destinations and pop the back stack.
        navController = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        (navController.graph.findNode(R.id.videoPlayerFragment) as FragmentNavigator.Destination)
            .setClassName(Fragment::class.java.name)
        // Selects the drawer item as a user tap would, running the navigation view's selection
        // handling.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(destination, 0)
        // Returns only once navigation has reached the requested destination.
        idleUntil { navController.currentDestination?.id == destination }
    }

    fun stop() {
        // Undoes what init set, in the reverse order of use.
        System.clearProperty("evroro.backend.url")
        App.setAuthKey(null)
        server.stop()
    }

    /**
     * A separate done flag is kept because the value may be null; the wait ends once the observer
     * has run once. The observer stays registered.
     */
    fun <T> await(data: LiveData<T>): T? {
        var done = false
        var value: T? = null
        data.observeForever { value = it; done = true }
        idleUntil { done }
        return value
    }

    /** Runs the main looper (frames included) until the block holds; the backend answers on other threads. */
    fun idleUntil(block: () -> Boolean) {
        // A wall-clock limit of 15 seconds for the whole wait.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // idleFor advances the paused main looper by 20 ms, running the tasks and frame
            // callbacks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (block()) return
            // Throws IllegalStateException with "timed out" once the limit has passed without the
            // block holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real sleep gives the backend's threads time to post their answers.
            Thread.sleep(10)
        }
    }

    /** The shown view with this id whose check holds, if any. */
    fun <V : View> shown(id: Int, check: (V) -> Boolean = { true }): V? = find(main.window.decorView, id, check)

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> find(view: View, id: Int, check: (V) -> Boolean): V? {
        // isShown is false when the view or any ancestor is not visible, so a whole hidden subtree
        // is skipped.
        if (!view.isShown) return null
        // The cast is unchecked: a view of another class with this id fails only where it is used
        // as V.
        if (view.id == id && check(view as V)) return view
        // Depth first, so the first match in child order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id, check)?.let { return it }
        return null
    }

    /** The list with this id on screen (not on an off-screen page), once it has rows laid out. */
    fun rows(id: Int): RecyclerView {
        var list: RecyclerView? = null
        idleUntil {
            // childCount > 0 means rows have been laid out. getGlobalVisibleRect is true only if
            // part of the list is on screen, which rules out pager pages scrolled aside.
            list = shown<RecyclerView>(id) { it.childCount > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) }
            list != null
        }
        return list!!
    }
}
