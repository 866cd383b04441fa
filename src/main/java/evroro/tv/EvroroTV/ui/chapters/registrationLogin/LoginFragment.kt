/*
 * Signs a user in with login and password, and also offers Google, Facebook and password-recovery
 * entry points. The enter button goes through signIn to login, which checks the input, shows
 * progress and observes the result from ViewModelLogin. The response is then handled by its code:
 * no response, server error, request limit or success. On success the user is saved in
 * SettingsPreferenceManager and the host activity is finished. Both view models are shared with
 * the activity through Koin.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.Navigation

import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.ILoginRequestExceed
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentLoginBinding
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.extentions.reObserve
import evroro.tv.EvroroTV.utils.extentions.setText
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelLogin

import java.lang.ref.WeakReference

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, and every mBinding!! access, including
     * those inside response observers, relies on that.
     */
    private var mBinding: FragmentLoginBinding? = null
    private val sharedPreferences : SettingsPreferenceManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLoginBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    /**
     * Set in onViewCreated, and the recovery button navigates with it.
     */
    private lateinit var navController : NavController
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        mBinding!!.btnEnter.setOnClickListener { signIn() }
        mBinding!!.btnRecoverPassword.setOnClickListener { navController.navigate(R.id.resetPassRequestFragment)  }

        // The host is cast to AuthorizationActivity, so both setup calls are skipped only when the
        // fragment has no activity.
        prepareGoogleLoginBtn()
        (activity as AuthorizationActivity?)?.prepareFacebookLoginBtn(mBinding!!.regButtonFacebook)
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus each time the screen returns leaves neither field focused.
        mBinding!!.edtLogin.clearFocus()
        mBinding!!.edtPassword.clearFocus()
    }

    private fun prepareGoogleLoginBtn(){
        mBinding!!.signInButton.setOnClickListener {
            (activity as AuthorizationActivity?)?.onSignGoogleClick(it)
        }
        mBinding!!.signInButton.setText(resources.getString(R.string.btn_enter_google_text))
    }

    private fun signIn(){
        // Calls login only when App.getAuthKey() returns non-null, and otherwise a tap has no
        // effect.
        App.getAuthKey()?.let {  login(mBinding!!.edtLogin.text.toString(), mBinding!!.edtPassword.text.toString())
        }
    }

    private fun login(login: String?, password: String?) {

        // Disabled first so that a second tap cannot start another request, and both the
        // empty-input exit and the response handler enable it again.
        mBinding!!.btnEnter.isEnabled = false
        // Held weakly because the observer can fire after the activity is gone, and the success
        // branch checks it before writing preferences or finishing.
        val activityRef = WeakReference(activity)

        // A null or empty value, such as a blank password field, stops here with a message and
        // sends no request.
        if (login == null || password == null || login.isEmpty() || password.isEmpty()) {
            mBinding!!.btnEnter.isEnabled = true
            (activity as IMessageHandle).showInfoMessage(
                resources.getString(R.string.error_enter_login_and_password)
            )
            return
        }

        mBinding!!.progressBar.visibility = View.VISIBLE

        viewModelLogin.getLoginData(
            login,
            password
        )?.reObserve(viewLifecycleOwner) { loginResponse ->

            mBinding!!.btnEnter.isEnabled = true
            mBinding!!.progressBar.visibility = View.GONE

            // The device limit from the response is copied into the error object before that
            // object is passed on, and it is 0 when the response has none.
            val error: Errors? = loginResponse?.data?.errors
            error?.userLimit =
                loginResponse?.data?.maxAllowedDevicesForSimultaneouslyWatching?.toInt() ?: 0

            // Checked in order: a null response means no connection, 500 and 503 count only with
            // an error object, and 200 counts as success even when errors are present; any other
            // code only resets the button and progress bar.
            when {
                loginResponse == null -> {
                    (activity as IMessageHandle).showInfoMessage(
                        activityRef.get()?.getString(R.string.no_connection_to_server)
                    )
                }
                error != null && loginResponse.code == 500 -> {
                    // An account-not-found error is shown as a plain message, and every other 500
                    // error goes to the activity's handler together with viewModelAuth.
                    if (error.API_ERROR_ACCOUNT_NOT_FOUND != null) {
                        (activity as IMessageHandle).showInfoMessage(context?.let { error.getErrorMessage(it) })
                    } else {
                        (activity as IErrorHandle).checkAppErrors(error, false, viewModelAuth)
                    }
                }
                error != null && loginResponse.code == 503 -> {
                  (activity as ILoginRequestExceed?)?.showLoginRequestExceedDialog()
                }
                loginResponse.code == 200 -> {
                    if (activityRef.get() != null) {
                        sharedPreferences.saveIsUserLogin(true)
                    }
                    val clientId = loginResponse.data?.data?.clientId
                    var email = loginResponse.data?.data?.email
                    val firstName: String = loginResponse.data?.data?.firstName?:""
                    val tel: String = loginResponse.data?.data?.phone?:""
                    // User info is saved only when both clientId and email are present, but the
                    // logged-in flag above is saved either way.
                    if (clientId != null && email != null) {
                        val login = loginResponse.data?.data?.login?:""
                        // The first field is clientId followed directly by email, and the password
                        // is stored as entered.
                        val userInfo =  UserInfo(clientId + email,
                            email, firstName, tel, password, login)
                        if (activityRef.get() != null) {
                            sharedPreferences.saveUserInfo(userInfo)
                        }
                    }
                    activityRef.get()?.finish()

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
