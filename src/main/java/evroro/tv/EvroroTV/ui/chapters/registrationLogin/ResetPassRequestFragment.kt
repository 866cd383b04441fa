/*
 * The first step of a password reset. It trims the entered e-mail, rejects an empty one and sends
 * it with ViewModelLogin.resetPassRequest, disabling the button while the request is pending. No
 * reply shows the no-connection message, and errors go to the activity's error handling. Success
 * opens resetPassFragment, where the code from the e-mail is entered.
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
import evroro.tv.EvroroTV.databinding.FragmentRequestForRecoverBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelLogin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks the server to mail a reset code to the entered e-mail, then opens the code entry.
 */
class ResetPassRequestFragment : BaseFragment() {
    private val viewModelLogin: ViewModelLogin by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private var mBinding: FragmentRequestForRecoverBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRequestForRecoverBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding!!.progressBar.visibility = View.GONE
        mBinding!!.btnResetRequest.setOnClickListener { requestReset(view) }
    }

    private fun requestReset(view: View) {
        // Trimmed, so an address of only spaces counts as empty.
        val email = mBinding!!.edtLogin.text.toString().trim()
        if (email.isEmpty()) {
            (activity as IMessageHandle).showInfoMessage(getString(R.string.error_enter_email))
            return
        }
        // Disabled until the reply arrives, so another tap sends no second request.
        mBinding!!.btnResetRequest.isEnabled = false
        mBinding!!.progressBar.visibility = View.VISIBLE
        viewModelLogin.resetPassRequest(email).observe(viewLifecycleOwner) { response ->
            mBinding!!.btnResetRequest.isEnabled = true
            mBinding!!.progressBar.visibility = View.GONE
            val errors = response?.data?.errors
            // On success this screen stays on the back stack beneath the code entry.
            when {
                // A null reply is treated as no connection.
                response == null ->
                    (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                errors != null -> (activity as IErrorHandle).checkAppErrors(errors, false, viewModelAuth)
                else -> Navigation.findNavController(view).navigate(R.id.resetPassFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
