/*
 * Runs sign-up as a chain of observed requests, each one started from the callback of the one
 * before, so they always run in order. A failure at any step goes to showError, which also hides
 * the progress bar. showProgress keeps the register button disabled while the chain runs. Google,
 * Facebook and agreement navigation are set up in onViewCreated, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRegistrationBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.extentions.setText
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelLogin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sent as strings to activatePromoMarker, with PROMO_ID1 first and PROMO_ID2 only after it
 * answers.
 */
private const val PROMO_ID1 = 1227
private const val PROMO_ID2 = 1355

/**
 * Registration: the e-mail is checked, the account registered with the entered fields, the
 * promo markers PROMO_ID1 and PROMO_ID2 activated for it, then the user is logged in.
 */
class RegistrationFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var mBinding: FragmentRegistrationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.btnRegister.setOnClickListener { register() }
        mBinding!!.btnUserAgreement.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.agreementFragment)
        }
        mBinding!!.signInButton.setOnClickListener {
            (activity as AuthorizationActivity?)?.onSignGoogleClick(it)
        }
        mBinding!!.signInButton.setText(resources.getString(R.string.btn_enter_google_text))
        (activity as AuthorizationActivity?)?.prepareFacebookLoginBtn(mBinding!!.regButtonFacebook)
    }

    private fun register() {
        // Email and phone are trimmed but the password is kept exactly as typed, so spaces around
        // it count.
        val email = mBinding!!.edtLogin.text.toString().trim()
        val password = mBinding!!.edtPassword.text.toString()
        val phone = mBinding!!.edtPhone.text.toString().trim()
        if (email.isEmpty() || password.isEmpty()) {
            (activity as IMessageHandle).showInfoMessage(getString(R.string.error_enter_login_and_password))
            return
        }
        showProgress(true)
        viewModelLogin.checkEmail(email).observe(viewLifecycleOwner) { response ->
            when {
                // Server errors are checked before the exists flag, an existing address becomes an
                // API_ERROR_EMAIL_ALREADY_EXISTS error, and a null response is reported as no
                // connection; the account is registered only when none of these apply.
                response?.data?.errors != null -> showError(response.data.errors)
                response?.data?.data?.isExists == true ->
                    showError(Errors(API_ERROR_EMAIL_ALREADY_EXISTS = true))
                response == null -> showError(null)
                else -> viewModelLogin.registerUser(email, password, phone).observe(viewLifecycleOwner) { reg ->
                    if (reg == null || reg.data?.errors != null) showError(reg?.data?.errors)
                    else activatePromoMarkers(email, password)
                }
            }
        }
    }

    private fun activatePromoMarkers(email: String, password: String) {
        // A marker the server does not take does not stop the registration.
        viewModelLogin.activatePromoMarker(PROMO_ID1.toString()).observe(viewLifecycleOwner) {
            // Nested so that the second marker waits for the first answer and login waits for the
            // second; neither result is inspected.
            viewModelLogin.activatePromoMarker(PROMO_ID2.toString()).observe(viewLifecycleOwner) {
                login(email, password)
            }
        }
    }

    private fun login(email: String, password: String) {
        // Any answer hides progress, and on success the returned user data and the entered
        // password go to AuthorizationActivity.onUserLoggedIn.
        viewModelLogin.getLoginData(email, password).observe(viewLifecycleOwner) { response ->
            showProgress(false)
            if (response == null || response.data?.errors != null) showError(response?.data?.errors)
            else (activity as AuthorizationActivity).onUserLoggedIn(response.data?.data, password)
        }
    }

    private fun showError(errors: Errors?) {
        showProgress(false)
        // A null Errors stands for no reply at all and shows the no-connection message, while a
        // non-null one goes to the activity's error handler.
        if (errors == null) {
            (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
        } else {
            (activity as IErrorHandle).checkAppErrors(errors, false, viewModelAuth)
        }
    }

    private fun showProgress(show: Boolean) {
        // The button stays disabled while a request runs so that a second tap cannot start another
        // registration.
        mBinding!!.btnRegister.isEnabled = !show
        mBinding!!.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All observers here are bound to viewLifecycleOwner, so LiveData stops calling them once
        // the view is destroyed and the binding is cleared.
        mBinding = null
    }
}
