package evroro.tv.EvroroTV

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import evroro.tv.EvroroTV.databinding.ActivityAuthorizationBinding
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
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
    private var navController: NavController? = null
    private val sharedPreferences: SettingsPreferenceManager by inject()
    private val dataRepository: DataRepository by inject()
    private val viewModelAuth: ViewModelAuth by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE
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

    /**
     * Signs in with the Google account chosen on the device; the server logs in or registers it.
     */
    fun onSignGoogleClick(view: View) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        val idToken = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            null
        } ?: return
        binding.progressBar.visibility = View.VISIBLE
        dataRepository.googleRegisterOrLoginUser(idToken, "").observe(this) { response ->
            binding.progressBar.visibility = View.GONE
            val errors = response?.data?.errors
            when {
                response == null -> showInfoMessage(getString(R.string.no_connection_to_server))
                errors != null -> checkAppErrors(errors, false, viewModelAuth)
                response.code == 200 -> {
                    sharedPreferences.saveIsUserLogin(true)
                    response.data?.data?.let { profile ->
                        val email = profile.email ?: ""
                        sharedPreferences.saveUserInfo(UserInfo((profile.clientId ?: "") + email,
                            email, profile.firstName ?: "", profile.phone ?: "", "", profile.login ?: ""))
                    }
                    finish()
                }
            }
        }
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun showInfoMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun checkAppErrors(errors: Errors?, reloadScreen: Boolean, viewModelAuth: ViewModelAuth) {
        handleAppErrors(errors, reloadScreen, viewModelAuth, navController)
    }

    override fun showLoginRequestExceedDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.login_request_exceed_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        private const val RC_GOOGLE_SIGN_IN = 9001
    }
}
