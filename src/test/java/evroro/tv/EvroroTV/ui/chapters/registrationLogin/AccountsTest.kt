/*
 * Robolectric tests of login, registration, password reset and social sign-in. Each runs against a
 * fresh local BackendServer whose URL the app reads from the evroro.backend.url property. Every
 * test starts with openLogin, which goes from StartActivity through MainActivity's drawer button
 * to AuthorizationActivity and keeps both activities in fields. tab finds a fragment among the
 * authorization tabs, and screen finds the current whole-screen fragment. Tests type into their
 * fields and press buttons, then wait with StartFlowTest's idleUntil for a toast, dialog or
 * screen, or for the activity to finish. idleUntil is used there as repeating its block until the
 * block gives non-null. Results are checked in SettingsPreferenceManager and by calling the server
 * through DataRepository.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.content.DialogInterface
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendServer
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.StartActivity
import evroro.tv.EvroroTV.StartFlowTest.Companion.idleUntil
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * The controller, not only the activity, is kept so a test can run pause and resume later.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var auth: AuthorizationActivity

    /** From the launcher to the main screen, then its drawer's login button. */
    private fun openLogin() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Clicks the skip button on every pass until StartActivity has started MainActivity, and
        // returns that intent.
        val toMain = idleUntil(30_000) {
            start.findViewById<View>(R.id.skip_btn)?.performClick()
            shadowOf(start).nextStartedActivity
        }
        main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        // The drawer header's login button starts AuthorizationActivity; the intent is checked and
        // then used to build it.
        main.get().findViewById<View>(R.id.btn_auth_enter_header).performClick()
        val toAuth = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, toAuth.component?.className)
        auth = Robolectric.buildActivity(AuthorizationActivity::class.java, toAuth).setup().get()
        // Waits until the login tab's view exists.
        idleUntil { tab<LoginFragment>() }
    }

    /**
     * The auth nav host's current fragment holds the tabs as child fragments. tab returns the view
     * of the first one of type F, or null if the screen or tab is not there yet. The parameter is
     * reified so filterIsInstance can test F at run time.
     */
    private inline fun <reified F : Fragment> tab(): View? {
        val navHost = auth.supportFragmentManager.findFragmentById(R.id.auth_activity_container_coordinator) as NavHostFragment
        val tabs = navHost.childFragmentManager.primaryNavigationFragment ?: return null
        return tabs.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view
    }

    private fun View.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun logIn(login: String, password: String) {
        val loginTab = tab<LoginFragment>()!!
        loginTab.enter(R.id.edtLogin, login)
        loginTab.enter(R.id.edtPassword, password)
        loginTab.findViewById<View>(R.id.btnEnter).performClick()
    }

    /**
     * A new manager on each read, so stored values are read as they are now.
     */
    private val prefs get() = SettingsPreferenceManager(RuntimeEnvironment.getApplication())

    @Test
    fun loginFromTheStartShowsTheUserOnTheMainScreen() {
        openLogin()
        logIn("test@example.com", "secret123")
        // The block gives null until AuthorizationActivity finishes itself after a successful
        // login.
        idleUntil { if (auth.isFinishing) true else null }
        assertTrue(prefs.isUserLogin)
        // The server's user info has been saved to preferences.
        assertEquals("test@example.com", prefs.getUserInfo()?.email)

        // Pausing and resuming MainActivity brings the drawer header up to date with the stored
        // user.
        main.pause().resume()
        val email = main.get().findViewById<TextView>(R.id.navigation_drawer_email)
        assertEquals("Test\ntest@example.com", email.text.toString())

        // Logging out ends the account's session on the server.
        val loggedOut = DataRepository().logout()
        // logout's LiveData is waited on until it has a value, which must be true.
        assertTrue(idleUntil { loggedOut.value })
        val profile = DataRepository().profile()
        // Afterwards the profile request fails, with API_ERROR_ACCOUNT_NOT_FOUND set among its
        // errors.
        assertTrue(idleUntil { profile.value }.data?.errors?.API_ERROR_ACCOUNT_NOT_FOUND != null)
    }

    @Test
    fun anEmptyFieldIsNotSent() {
        openLogin()
        logIn("test@example.com", "")
        // Checked right after the click with no waiting, so the toast comes from the form's own
        // check.
        assertEquals(auth.getString(R.string.error_enter_login_and_password), ShadowToast.getTextOfLatestToast())
        // The enter button stays enabled for another try.
        assertTrue(tab<LoginFragment>()!!.findViewById<View>(R.id.btnEnter).isEnabled)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        openLogin()
        logIn("test@example.com", "wrong-pass")
        // Waits for the first toast, which carries the server's error.
        val message = idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals(auth.getString(R.string.api_error_wrong_password), message)
        // The screen stays open and no login is stored.
        assertFalse(auth.isFinishing)
        assertFalse(prefs.isUserLogin)
    }

    @Test
    fun registrationRegistersAndLogsIn() {
        openLogin()
        val registration = tab<RegistrationFragment>()!!
        registration.enter(R.id.edtLogin, "new.viewer@example.com")
        registration.enter(R.id.edtPassword, "newpass1")
        // Registration also takes a phone number, which ends up in the stored user info.
        registration.enter(R.id.edtPhone, "+10000000077")
        registration.findViewById<View>(R.id.btnRegister).performClick()
        // Registration finishes AuthorizationActivity just as a login does.
        idleUntil { if (auth.isFinishing) true else null }
        assertTrue(prefs.isUserLogin)
        assertEquals("+10000000077", prefs.getUserInfo()?.phone)
        // The promo marker PROMO_ID1 gave the new account the free plan; PROMO_ID2 is not the stand-in's.
        val plans = DataRepository().plansMyActive()
        // Waits for the new account's active plans from the server.
        val active = idleUntil { plans.value?.data?.data }
        // Exactly one active plan, with id "1".
        assertEquals(listOf("1"), active.mapNotNull { it.id })
    }

    @Test
    fun registrationOfAKnownEmailIsRefused() {
        openLogin()
        val registration = tab<RegistrationFragment>()!!
        // The known account's email, which the server already has.
        registration.enter(R.id.edtLogin, "test@example.com")
        registration.enter(R.id.edtPassword, "whatever1")
        registration.findViewById<View>(R.id.btnRegister).performClick()
        val message = idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals(auth.getString(R.string.api_error_email_already_exists), message)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun repeatedFailuresShowTheLoginRequestExceededDialog() {
        openLogin()
        // Five failed attempts, each waited on until its own toast is counted, so they reach the
        // server one after another.
        for (i in 1..5) {
            logIn("test@example.com", "wrong-pass")
            idleUntil { if (ShadowToast.shownToastCount() == i) true else null }
        }
        // The sixth failed attempt brings the exceeded dialog instead of a toast.
        logIn("test@example.com", "wrong-pass")
        // Waits for a dialog that is showing, not an earlier closed one.
        val dialog = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(auth.getString(R.string.login_request_exceed_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun thePasswordIsResetWithTheMailedCode() {
        openLogin()
        tab<LoginFragment>()!!.findViewById<View>(R.id.btnRecoverPassword).performClick()
        // The recover button moves to the whole-screen reset-request screen.
        val request = idleUntil { screen<ResetPassRequestFragment>() }
        request.enter(R.id.edtLogin, "test@example.com")
        request.findViewById<View>(R.id.btnResetRequest).performClick()
        // After the request, the screen for entering the mailed code appears.
        val reset = idleUntil { screen<ResetPassFragment>() }
        // Each field names itself, across the whole window.
        assertEquals(listOf("Secret key", "New password", "Repeat password"),
            listOf(R.id.edtSecretKey, R.id.edtPassword, R.id.edtPasswordRepeat).map { reset.findViewById<EditText>(it).hint })
        // The reset screen's container is as wide as the whole window.
        assertEquals(auth.window.decorView.width, (reset.parent as View).width)
        // server.resetHash returns the code the server keeps for this address, which is what the
        // mail would carry.
        reset.enter(R.id.edtSecretKey, server.resetHash("test@example.com"))
        reset.enter(R.id.edtPassword, "changed1")
        reset.enter(R.id.edtPasswordRepeat, "changed1")
        reset.findViewById<View>(R.id.btnResetPass).performClick()
        // A successful reset returns to the login tab with a success toast.
        idleUntil { tab<LoginFragment>() }
        assertEquals(auth.getString(R.string.reset_success_text), ShadowToast.getTextOfLatestToast())

        // The new password logs in.
        logIn("test@example.com", "changed1")
        idleUntil { if (auth.isFinishing) true else null }
        assertTrue(prefs.isUserLogin)
    }

    @Test
    fun theSocialButtonsAreTheLibrariesOwn() {
        openLogin()
        val loginTab = tab<LoginFragment>()!!
        // SignInButton passes on the clicks of the button it holds.
        (loginTab.findViewById<ViewGroup>(R.id.sign_in_button)).getChildAt(0).performClick()
        // The click was recorded as a startActivityForResult.
        val signIn = shadowOf(auth).nextStartedActivityForResult
        // It must target the same component as Google's own sign-in intent.
        assertEquals(GoogleSignIn.getClient(auth, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent.component,
            signIn.intent.component)
    }

    /** Facebook's button opens its login dialog, answered here as Facebook's server would: with the token. */
    private fun facebookGives(token: String) {
        // No Facebook app on this device: the dialog is the SDK's web login.
        shadowOf(auth.application).checkActivities(true)
        // Facebook's web login needs the INTERNET permission, so it is granted here.
        shadowOf(auth.application).grantPermissions(android.Manifest.permission.INTERNET)
        tab<LoginFragment>()!!.findViewById<View>(R.id.reg_button_facebook).performClick()
        // Facebook's button was recorded as a startActivityForResult, and its intent opens
        // FacebookActivity.
        val started = shadowOf(auth).nextStartedActivityForResult
        val opened = Robolectric.buildActivity(FacebookActivity::class.java, started.intent)
        // The calling activity is set before setup, so FacebookActivity already has it when it
        // starts.
        shadowOf(opened.get()).setCallingActivity(auth.componentName)
        val facebook = opened.setup().get()
        // Waits for the login dialog and finds the WebView inside it.
        val webView = idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { webViewIn(it) } }
        // The signed_request payload is JSON with user_id "1001", Base64 URL-safe without line
        // breaks, after a "sig." part.
        val signed = Base64.encodeToString("{\"user_id\":\"1001\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // Feeding the redirect URL to the WebView's client makes the SDK take the login as done,
        // with this token expiring in 3600.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            "fbconnect://success#access_token=$token&expires_in=3600&signed_request=sig.$signed")
        // FacebookActivity finishes once it has its result.
        idleUntil { if (facebook.isFinishing) true else null }
        // Hands FacebookActivity's result code and intent back to AuthorizationActivity, as its
        // activity-result handling would receive them.
        shadowOf(auth).receiveResult(started.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
    }

    /**
     * Depth first; returns the first WebView found, or null.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun facebookWithoutAnEmailAsksForEmailAndPassword() {
        openLogin()
        facebookGives("fb-access-token")
        // Facebook gives no email here, so a dialog asks for an email and a password.
        val dialog = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.et_email_dialog).setText("fb.viewer@example.com")
        dialog.findViewById<EditText>(R.id.et_pass_dialog).setText("fbpass12")
        dialog.findViewById<View>(R.id.btnOk).performClick()
        idleUntil { if (auth.isFinishing) true else null }
        // The typed email becomes the stored user's email.
        assertEquals("fb.viewer@example.com", prefs.getUserInfo()?.email)
    }

    @Test
    fun aSocialLoginOfAKnownEmailAsksItsPasswordThenOffersTheReset() {
        openLogin()
        // A three-part token whose middle part is Base64 URL-safe JSON holding the known email.
        // loginFB is called directly with it and empty remaining fields.
        val payload = Base64.encodeToString("{\"email\":\"test@example.com\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        auth.loginFB("header.$payload.signature", "1002", "", "")
        // The email is already registered, so a dialog asks for that account's password.
        val password = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog
        password.findViewById<EditText>(R.id.et_pass_dialog)!!.setText("not-the-one")
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wrong password brings a second dialog, told apart from the first by inequality.
        val propose = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it != password } }
        // Its reset button leads to the reset-request screen, and no login is stored.
        propose.findViewById<View>(R.id.prdResetBtn).performClick()
        idleUntil { screen<ResetPassRequestFragment>() }
        assertFalse(prefs.isUserLogin)
    }

    @Test
    fun theUserAgreementComesFromTheServer() {
        openLogin()
        tab<RegistrationFragment>()!!.findViewById<View>(R.id.btnUserAgreement).performClick()
        // Waits until the agreement screen shows and its text has arrived from the server.
        val agreement = idleUntil { screen<AgreementFragment>()?.findViewById<TextView>(R.id.agreementText)?.takeIf { it.text.isNotEmpty() } }
        // trim drops surrounding whitespace the shown text may carry.
        assertEquals("By using the service you accept these terms.", agreement.text.toString().trim())
    }

    @Test
    fun aSocialLoginOfANewEmailOffersToSetItsPassword() {
        openLogin()
        val payload = Base64.encodeToString("{\"email\":\"social.new@example.com\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // The email is not known to the server, so a dialog offers to set a password.
        auth.loginFB("header.$payload.signature", "1003", "", "")
        val propose = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        propose.findViewById<View>(R.id.ppdSetBtn).performClick()
        // The set button opens a second dialog with password and confirmation.
        val password = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it != propose } } as AlertDialog
        password.findViewById<EditText>(R.id.et_pass_dialog)!!.setText("social12")
        password.findViewById<EditText>(R.id.et_pass_dialog_confirm)!!.setText("social12")
        // Matching passwords complete the sign-in, and the activity finishes.
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { if (auth.isFinishing) true else null }
        assertEquals("social.new@example.com", prefs.getUserInfo()?.email)
    }

    /**
     * The auth nav host's current fragment, if it is of type F, else null; reified so the as?
     * check works at run time.
     */
    private inline fun <reified F : Fragment> screen(): View? {
        val navHost = auth.supportFragmentManager.findFragmentById(R.id.auth_activity_container_coordinator) as NavHostFragment
        return (navHost.childFragmentManager.primaryNavigationFragment as? F)?.view
    }

    /**
     * Set in startBackend before each test.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the system choose a free port.
        server = BackendServer.start(0)
        System.setProperty("evroro.backend.url", server.url())
    }

    @After
    fun stopBackend() {
        // Clears the property before stopping the server.
        System.clearProperty("evroro.backend.url")
        server.stop()
    }
}
