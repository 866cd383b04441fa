/*
 * The second step of a password reset. It collects the code and the new password, typed twice,
 * checks them locally and sends them with ViewModelLogin.resetPassConfirm. While the request is
 * pending, the button is disabled and the progress bar is shown. No reply shows the no-connection
 * message, and errors go to the activity's error handling. Otherwise a success message is shown
 * and the navigation goes back to the authorization screen.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentResetPassBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelLogin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sets the new password with the code from the reset e-mail, then goes back to the login.
 */
class ResetPassFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var mBinding: FragmentResetPassBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentResetPassBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.progressBar.visibility = View.GONE
        mBinding!!.btnResetPass.setOnClickListener { resetPassword(view) }
    }

    private fun resetPassword(view: View) {
        // The code is trimmed but the password is not, so spaces count as part of the password.
        val code = mBinding!!.edtSecretKey.text.toString().trim()
        val password = mBinding!!.edtPassword.text.toString()
        // The first failing rule wins: an empty code with passwords that differ shows the
        // enter-code message.
        val message = when {
            code.isEmpty() || password.isEmpty() -> R.string.error_enter_code_and_password
            password != mBinding!!.edtPasswordRepeat.text.toString() -> R.string.error_passwords_differ
            else -> null
        }
        if (message != null) {
            (activity as IMessageHandle).showInfoMessage(getString(message))
            return
        }
        // Disabled until the reply arrives, so another tap sends no second request.
        mBinding!!.btnResetPass.isEnabled = false
        mBinding!!.progressBar.visibility = View.VISIBLE
        viewModelLogin.resetPassConfirm(code, password).observe(viewLifecycleOwner) { response ->
            mBinding!!.btnResetPass.isEnabled = true
            mBinding!!.progressBar.visibility = View.GONE
            val errors = response?.data?.errors
            when {
                // A null reply is treated as no connection.
                response == null ->
                    (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                // Server errors go to the activity together with the shared auth view model.
                errors != null -> (activity as IErrorHandle).checkAppErrors(errors, false, viewModelAuth)
                else -> {
                    (activity as IMessageHandle).showInfoMessage(getString(R.string.reset_success_text))
                    // Pops every screen above authorizationFragment and keeps that screen, so the
                    // user lands back on the login tabs.
                    Navigation.findNavController(view).popBackStack(R.id.authorizationFragment, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
