package evroro.tv.EvroroTV

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendServer
import com.google.android.material.navigation.NavigationView
import evroro.tv.EvroroTV.databinding.NavHeaderMainBinding
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Test
    fun launcherShowsStartImagesThenHomeWithAKeyStored() {
        App.setAuthKey(null)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        idleUntil { start.findViewById<View>(R.id.skip_btn) }.performClick()
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertNotNull(App.getAuthKey())
        assertEquals(App.getAuthKey(), SettingsPreferenceManager(start).authKey)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination?.id)
        assertEquals(
            "evroro.tv.EvroroTV.ui.chapters.home.HomeFragment",
            navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.name
        )
    }

    @Test
    fun anInvalidKeyIsShownAndReplaced() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModelAuth = ViewModelAuth(DataRepository(), SettingsPreferenceManager(main))
        App.setAuthKey("unknown-key")
        main.checkAppErrors(
            Errors(API_ERROR_AUTHORIZATION_KEY_INVALID = "authorization_key"),
            viewModelAuth = viewModelAuth
        )
        assertEquals(
            main.getString(R.string.api_error_authorization_key_invalid),
            ShadowToast.getTextOfLatestToast()
        )
        val key = idleUntil { App.getAuthKey() }
        assertNotEquals("unknown-key", key)
    }

    @Test
    fun drawerShowsTheLoggedInUserWithoutTheLoginEntry() {
        val settings = SettingsPreferenceManager(RuntimeEnvironment.getApplication())
        settings.saveIsUserLogin(true)
        settings.saveUserInfo(UserInfo("1test@example.com", "test@example.com", "Test", "", "secret123", "test"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navView = main.findViewById<NavigationView>(R.id.nav_view)
        val header = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        assertEquals("test@example.com", header.navigationDrawerEmail.text.toString())
        assertEquals(View.GONE, header.navigationNotLoginUserHeader.visibility)
        assertFalse(navView.menu.findItem(R.id.authorizationActivity).isVisible)
        assertTrue(navView.menu.findItem(R.id.cabinetFragment).isVisible)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("evroro.backend.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("evroro.backend.url")
            server.stop()
        }

        /**
         * Runs the main looper until block gives a value; the backend answers on other threads.
         */
        fun <T> idleUntil(timeoutMs: Long = 10_000, block: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                block()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
