package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendServer
import com.squareup.picasso.PicassoProvider
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartActivity
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    private lateinit var main: ActivityController<MainActivity>
    private lateinit var auth: AuthorizationActivity

    /** From the launcher to the main screen, then its drawer's login button. */
    private fun openLogin() {
        // Robolectric creates manifest providers only on first use; the start images need Picasso's.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val toMain = idleUntil(30_000) {
            start.findViewById<View>(R.id.skip_btn)?.performClick()
            shadowOf(start).nextStartedActivity
        }
        main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        main.get().findViewById<View>(R.id.btn_auth_enter_header).performClick()
        val toAuth = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, toAuth.component?.className)
        auth = Robolectric.buildActivity(AuthorizationActivity::class.java, toAuth).setup().get()
        idleUntil { tab<LoginFragment>() }
    }

    private inline fun <reified F : Fragment> tab(): View? {
        val navHost = auth.supportFragmentManager.findFragmentById(R.id.auth_activity_container_coordinator) as NavHostFragment
        val tabs = navHost.childFragmentManager.primaryNavigationFragment ?: return null
        return tabs.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view
    }

    private fun View.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun logIn(login: String, password: String) {
        val login_tab = tab<LoginFragment>()!!
        login_tab.enter(R.id.edtLogin, login)
        login_tab.enter(R.id.edtPassword, password)
        login_tab.findViewById<View>(R.id.btnEnter).performClick()
    }

    private val prefs get() = SettingsPreferenceManager(RuntimeEnvironment.getApplication())

    @Test
    fun loginFromTheStartShowsTheUserOnTheMainScreen() {
        openLogin()
        logIn("test@example.com", "secret123")
        idleUntil { if (auth.isFinishing) true else null }
        assertTrue(prefs.isUserLogin)
        assertEquals("test@example.com", prefs.getUserInfo()?.email)

        main.pause().resume()
        val email = main.get().findViewById<TextView>(R.id.navigation_drawer_email)
        assertEquals("Test\ntest@example.com", email.text.toString())
    }

    @Test
    fun anEmptyFieldIsNotSent() {
        openLogin()
        logIn("test@example.com", "")
        assertEquals(auth.getString(R.string.error_enter_login_and_password), ShadowToast.getTextOfLatestToast())
        assertTrue(tab<LoginFragment>()!!.findViewById<View>(R.id.btnEnter).isEnabled)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        openLogin()
        logIn("test@example.com", "wrong-pass")
        val message = idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals(auth.getString(R.string.api_error_wrong_password), message)
        assertFalse(auth.isFinishing)
        assertFalse(prefs.isUserLogin)
    }

    @Test
    fun registrationRegistersAndLogsIn() {
        openLogin()
        val registration = tab<RegistrationFragment>()!!
        registration.enter(R.id.edtLogin, "new.viewer@example.com")
        registration.enter(R.id.edtPassword, "newpass1")
        registration.enter(R.id.edtPhone, "+10000000077")
        registration.findViewById<View>(R.id.btnRegister).performClick()
        idleUntil { if (auth.isFinishing) true else null }
        assertTrue(prefs.isUserLogin)
        assertEquals("+10000000077", prefs.getUserInfo()?.phone)
        // The promo markers PROMO_ID1 and PROMO_ID2 gave the new account their plans.
        val plans = DataRepository().plansMyActive()
        val active = idleUntil { plans.value?.data?.data }
        assertEquals(listOf("1", "2"), active.mapNotNull { it.id }.sorted())
    }

    @Test
    fun registrationOfAKnownEmailIsRefused() {
        openLogin()
        val registration = tab<RegistrationFragment>()!!
        registration.enter(R.id.edtLogin, "test@example.com")
        registration.enter(R.id.edtPassword, "whatever1")
        registration.findViewById<View>(R.id.btnRegister).performClick()
        val message = idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals(auth.getString(R.string.api_error_email_already_exists), message)
        assertFalse(auth.isFinishing)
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
    }
}
