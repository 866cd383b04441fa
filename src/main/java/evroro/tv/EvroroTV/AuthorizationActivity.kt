/*
 * Hosts the login and registration screens and runs the Google and Facebook sign-ins. Both
 * sign-ins send a token to DataRepository and pass the reply to onSocialLoginReply. That method
 * either saves the user through onUserLoggedIn and finishes, or opens a dialog that collects a
 * password or an e-mail and calls the same sign-in again with them. The Facebook button and Google
 * sign-in results both arrive in onActivityResult. Errors the dialogs do not cover go to
 * handleAppErrors, which may re-authorize and reload the current screen.
 */
package evroro.tv.EvroroTV

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import evroro.tv.EvroroTV.databinding.ActivityAuthorizationBinding
import evroro.tv.EvroroTV.databinding.PasswordAndEmailInputDialogBinding
import evroro.tv.EvroroTV.databinding.PasswordInputDialogBinding
import evroro.tv.EvroroTV.databinding.ProposeToResetPasswordDialogBinding
import evroro.tv.EvroroTV.databinding.ProposeToSetPasswordDialogBinding
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.profile.Datum
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login and registration (xml/authorization_navigation). It finishes once the user is logged in.
 */
class AuthorizationActivity : AppCompatActivity(), IActivity, IMessageHandle, IErrorHandle,
    ILoginRequestExceed {

    private lateinit var binding: ActivityAuthorizationBinding
    /**
     * Null until onCreate attaches the nav host; the reset-password dialog navigates through it.
     */
    private var navController: NavController? = null
    private val sharedPreferences: SettingsPreferenceManager by inject()
    private val dataRepository: DataRepository by inject()
    private val viewModelAuth: ViewModelAuth by viewModel()
    /**
     * Created with the activity and shared by every button passed to prepareFacebookLoginBtn; it
     * only reaches their callbacks if onActivityResult forwards results to it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE
        // On a first start the host is committed at once (commitNow), so its navController exists
        // on the next line. After recreation the fragment manager has already restored the host,
        // and adding a new one would put a second host in the container.
        val navHost = if (savedInstanceState == null) {
            NavHostFragment.create(R.xml.authorization_navigation).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.auth_activity_container_coordinator, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.auth_activity_container_coordinator) as NavHostFragment
        }
        navController = navHost.navController
    }

    override fun onStart() {
        super.onStart()
        // The coordinator lays its children out at wrap_content: the screens take the whole window.
        supportFragmentManager.findFragmentById(R.id.auth_activity_container_coordinator)?.view?.layoutParams =
            CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Signs in with the Google account chosen on the device; the server logs in or registers it.
     */
    fun onSignGoogleClick(view: View) {
        // The id token is issued for the client named by default_web_client_id; the e-mail scope
        // is requested with it.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // The chosen account comes back through onActivityResult, tagged with RC_GOOGLE_SIGN_IN.
        startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook callback manager before the Google check, which is how
        // the LoginButton callback registered in prepareFacebookLoginBtn is reached.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        // A failed or cancelled Google sign-in (ApiException) and an account without an id token
        // both end here with no message.
        val idToken = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            null
        } ?: return
        // The first attempt sends an empty password; onSocialLoginReply asks for one when the
        // reply calls for it.
        googleRegisterOrLoginUser(idToken, "")
    }

    /**
     * The server logs in the account of the token's e-mail, or registers it; the dialogs ask for
     * the password it needs (see onSocialLoginReply).
     */
    private fun googleRegisterOrLoginUser(idToken: String, password: String) {
        binding.progressBar.visibility = View.VISIBLE
        // Each attempt observes a new LiveData from the repository. The retry lambda calls this
        // method again with the same idToken and the typed password, so every dialog round makes
        // one more request. The e-mail that retry offers is ignored for Google.
        dataRepository.googleRegisterOrLoginUser(idToken, password).observe(this) { response ->
            binding.progressBar.visibility = View.GONE
            onSocialLoginReply(response == null, response?.code, response?.data?.errors, response?.data?.data,
                password) { pass, _ -> googleRegisterOrLoginUser(idToken, pass) }
        }
    }

    /**
     * The Facebook button of the login and registration tabs; the token Facebook gives logs in.
     */
    fun prepareFacebookLoginBtn(button: LoginButton) {
        button.setPermissions("email")
        button.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Password and manual e-mail start empty; the server's reply decides whether the
                // dialogs ask for either.
                loginFB(result.accessToken.token, result.accessToken.userId, "", "")
            }

            // A cancelled Facebook login shows nothing and leaves the screen as it was.
            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                // showInfoMessage skips a null or empty text, so an error without a message shows
                // no toast.
                showInfoMessage(error.message)
            }
        })
    }

    /**
     * Logs in with the Facebook token; manualEmail is asked for when Facebook gave no e-mail.
     */
    fun loginFB(token: String, userId: String, password: String, manualEmail: String) {
        binding.progressBar.visibility = View.VISIBLE
        dataRepository.loginFB(token, userId, password, manualEmail).observe(this) { response ->
            binding.progressBar.visibility = View.GONE
            // On a retry, an e-mail typed in the dialog replaces manualEmail. A password-only
            // retry passes null and keeps the e-mail sent before, so a later password prompt still
            // carries it.
            onSocialLoginReply(response == null, response?.code, response?.data?.errors, response?.data?.data,
                password) { pass, email -> loginFB(token, userId, pass, email ?: manualEmail) }
        }
    }

    /**
     * A wrong or missing password of an existing account: the password is asked for, after a
     * second failure with the offer to reset it. A new account needs a password: the offer to set
     * one. No e-mail from the service: e-mail and password are asked for. retry sends them.
     */
    private fun onSocialLoginReply(
        noReply: Boolean, code: Int?, errors: Errors?, profile: Datum?, password: String,
        retry: (password: String, email: String?) -> Unit
    ) {
        // The validation error is turned into text and searched for field names. With no
        // validation error this is empty and neither field branch below matches.
        val invalid = errors?.API_ERROR_VALIDATION?.toString() ?: ""
        // The first matching case wins. For example, a wrong-password error after an empty
        // password opens the plain password prompt, while the same error after a typed password
        // offers a reset first. manual_email is tested before password, so a reply naming both
        // opens the single e-mail-and-password dialog. A code 200 that carries errors falls
        // through to the later cases.
        when {
            noReply -> showInfoMessage(getString(R.string.no_connection_to_server))
            // Only a 200 without errors counts as success. profile may still be null, and then the
            // user is logged in without details being saved.
            errors == null && code == 200 -> onUserLoggedIn(profile, password)
            errors?.API_ERROR_WRONG_PASSWORD != null && password.isEmpty() ->
                askPassword(false) { retry(it, null) }
            errors?.API_ERROR_WRONG_PASSWORD != null -> proposeToResetPassword { askPassword(false) { retry(it, null) } }
            invalid.contains("manual_email") -> askPasswordAndEmail { pass, email -> retry(pass, email) }
            // The confirm field is shown, so both entries must match before retry is called.
            invalid.contains("password") -> proposeToSetPassword { askPassword(true) { retry(it, null) } }
            else -> checkAppErrors(errors, false, viewModelAuth)
        }
    }

    /**
     * Saves the logged-in user and returns to the main screen.
     */
    fun onUserLoggedIn(profile: Datum?, password: String) {
        // The flag is saved first, so with a null profile the user is marked logged in while the
        // stored user info stays as it was.
        sharedPreferences.saveIsUserLogin(true)
        profile?.let {
            val email = it.email ?: ""
            sharedPreferences.saveUserInfo(UserInfo((it.clientId ?: "") + email,
                email, it.firstName ?: "", it.phone ?: "", password, it.login ?: ""))
        }
        // Returns to the activity underneath; MainActivity redraws its drawer header in onResume.
        finish()
    }

    /**
     * withConfirm shows the second field and switches the prompt to the set-password text. The
     * positive button closes the dialog in every case, so after an empty or mismatched entry only
     * a toast appears, no retry is sent, and the sign-in must be started again.
     */
    private fun askPassword(withConfirm: Boolean, onPassword: (String) -> Unit) {
        val dialogBinding = PasswordInputDialogBinding.inflate(layoutInflater)
        dialogBinding.etPassInputConfirm.visibility = if (withConfirm) View.VISIBLE else View.GONE
        dialogBinding.messageForUser.setText(if (withConfirm) R.string.social_set_password_text else R.string.social_enter_password_text)
        AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                val password = dialogBinding.etPassDialog.text.toString()
                when {
                    password.isEmpty() -> showInfoMessage(getString(R.string.error_enter_password))
                    withConfirm && password != dialogBinding.etPassDialogConfirm.text.toString() ->
                        showInfoMessage(getString(R.string.error_passwords_differ))
                    else -> onPassword(password)
                }
            }
            .show()
    }

    /**
     * Uses its own buttons rather than the AlertDialog ones, so the dialog stays open after an
     * empty field and closes only when both fields are filled or on cancel.
     */
    private fun askPasswordAndEmail(onEntered: (password: String, email: String) -> Unit) {
        val dialogBinding = PasswordAndEmailInputDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnOk.setOnClickListener {
            val email = dialogBinding.etEmailDialog.text.toString()
            val password = dialogBinding.etPassDialog.text.toString()
            if (email.isEmpty() || password.isEmpty()) {
                showInfoMessage(getString(R.string.error_enter_login_and_password))
            } else {
                dialog.dismiss()
                onEntered(password, email)
            }
        }
    }

    /**
     * Reset leaves the sign-in flow for the reset-password screen without retrying; continue
     * reopens the password prompt.
     */
    private fun proposeToResetPassword(onContinue: () -> Unit) {
        val dialogBinding = ProposeToResetPasswordDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.prdResetBtn.setOnClickListener {
            dialog.dismiss()
            navController?.navigate(R.id.resetPassRequestFragment)
        }
        dialogBinding.prdContinueBtn.setOnClickListener {
            dialog.dismiss()
            onContinue()
        }
    }

    /**
     * Skip closes the dialog without a retry, so onUserLoggedIn is not reached on this path.
     */
    private fun proposeToSetPassword(onSet: () -> Unit) {
        val dialogBinding = ProposeToSetPasswordDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        dialogBinding.ppdSetBtn.setOnClickListener {
            dialog.dismiss()
            onSet()
        }
        dialogBinding.ppdSkipBtn.setOnClickListener { dialog.dismiss() }
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun showInfoMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun checkAppErrors(errors: Errors?, reloadScreen: Boolean, viewModelAuth: ViewModelAuth) {
        // navController can still be null here; handleAppErrors then re-authorizes without
        // reopening a screen.
        handleAppErrors(errors, reloadScreen, viewModelAuth, navController)
    }

    override fun showLoginRequestExceedDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.login_request_exceed_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Tags the Google sign-in request so onActivityResult can tell its result from other
         * results.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001
    }
}
