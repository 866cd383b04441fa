/*
 * Collects a feedback message and sends it through ViewModelSettings. Sending takes two steps. The
 * button validates the e-mail and message fields and opens a confirmation dialog preloaded with
 * the message, and the dialog's send button passes the possibly edited text to send(). send()
 * fills the sender's name and phone from the stored user info when someone is logged in. It shows
 * the progress bar until the reply decides between a success message, which also clears the field,
 * and a no-connection message.
 */
package evroro.tv.EvroroTV.ui.chapters.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FeedbackDialogBinding
import evroro.tv.EvroroTV.databinding.FragmentFeedbackBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Feedback: the sender's e-mail (the account's, for a user) and the message, both required. Send
 * shows the message once more in a dialog, where it can still be changed, and sends it from there.
 */
class FeedbackFragment : BaseFragment() {
    private var mBinding: FragmentFeedbackBinding? = null
    private val viewModel: ViewModelSettings by viewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        mBinding = binding
        // A logged-in user's e-mail is filled in, and the field can still be edited.
        if (sharedPreferences.isUserLogin) binding.edtLogin.setText(sharedPreferences.getUserInfo()?.email)
        binding.progressBar.visibility = View.GONE
        binding.btnSend.setOnClickListener { confirm() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun confirm() {
        val binding = mBinding ?: return
        val email = binding.edtLogin.text.toString().trim()
        val message = binding.edtFeedback.text.toString().trim()
        // Both error hints are set, or cleared, before the check, so each empty field is marked at
        // the same time.
        binding.edtLayoutLogin.error = if (email.isEmpty()) getString(R.string.error_enter_email) else null
        binding.edtLayoutMessage.error = if (message.isEmpty()) getString(R.string.error_enter_message) else null
        if (email.isEmpty() || message.isEmpty()) return
        val view = FeedbackDialogBinding.inflate(layoutInflater)
        // The dialog gets its own copy of the text. Edits made there are sent but not written back
        // to the main field.
        view.feedbackDialogEditText.setText(message)
        // The confirmed text is trimmed again. If it is blank, the send button only closes the
        // dialog and nothing is sent.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feedback)
            .setView(view.root)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.btn_send) { _, _ ->
                view.feedbackDialogEditText.text.toString().trim().takeIf { it.isNotEmpty() }?.let { send(email, it) }
            }
            .show()
    }

    private fun send(email: String, message: String) {
        // Stored user info is used only while logged in. Otherwise the name and phone go out as
        // empty strings.
        val user = sharedPreferences.getUserInfo().takeIf { sharedPreferences.isUserLogin }
        mBinding?.progressBar?.visibility = View.VISIBLE
        // The subject is always the feedback screen title.
        viewModel.feedback(getString(R.string.feedback), message, email, user?.firstName ?: "", user?.phone ?: "")
            .observe(viewLifecycleOwner) { sent ->
                val binding = mBinding ?: return@observe
                // The reply is observed on the view's lifecycle, and the progress bar hides
                // whatever the outcome.
                binding.progressBar.visibility = View.GONE
                // Only a true reply counts as sent. A null or false reply keeps the message for
                // another try.
                if (sent == true) binding.edtFeedback.setText("")
                (activity as IMessageHandle).showInfoMessage(getString(if (sent == true) R.string.feedback_sent else R.string.no_connection_to_server))
            }
    }
}
