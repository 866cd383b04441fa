/*
 * Shows the account screen and handles its edits. In onResume, showUser chooses between the guest
 * layout and the signed-in layout. For a signed-in user it first shows the saved UserInfo, then
 * asks the server for the profile and the count of new messages. Every server reply goes through
 * failed: no reply shows a connection message, and reply errors go to the activity's error
 * handler. A successful profile reply or edit is merged into the saved UserInfo by saveUser, which
 * then redraws the rows and the activity's user view. Logout clears the logged-in flag, refreshes
 * both views and opens login.
 */
package evroro.tv.EvroroTV.ui.chapters.cabinet

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.AuthorizationActivity
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.CabinetMarkLayoutBinding
import evroro.tv.EvroroTV.databinding.FragmentCabinetBinding
import evroro.tv.EvroroTV.databinding.ViewSettingsInputBinding
import evroro.tv.EvroroTV.databinding.ViewSettingsInputPassBinding
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.ViewModelCabinet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's cabinet: the profile (name, e-mail, phone; a tap edits the field), the password,
 * the sections of the account, and logout ("change user"). A guest is sent to login and sees the
 * sign-in entry only.
 */
class CabinetFragment : BaseFragment() {
    /**
     * Both bindings exist only between onCreateView and onDestroyView; after that they are null.
     */
    private var mBinding: FragmentCabinetBinding? = null
    private var profileBinding: CabinetMarkLayoutBinding? = null
    private val viewModelCabinet: ViewModelCabinet by viewModel()
    /**
     * This view model is shared with the activity and is passed to checkAppErrors when handling
     * reply errors.
     */
    private val viewModelAuth: ViewModelAuth by sharedViewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs only on a fresh create, so recreating the screen, for example after
        // rotation, does not open login again.
        if (savedInstanceState == null && !sharedPreferences.isUserLogin) openLogin()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCabinetBinding.inflate(inflater, container, false)
        mBinding = binding
        // The profile block heads the cabinet's list of sections.
        val sections = binding.btnSignIn.parent as LinearLayout
        // The profile block is put at index 0 of the layout that holds btnSignIn, above every
        // section button.
        profileBinding = CabinetMarkLayoutBinding.inflate(inflater, sections, false).also { sections.addView(it.root, 0) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is safe to assert here because onCreateView has just set it.
        val binding = mBinding!!
        val navController = NavHostFragment.findNavController(this)
        binding.btnSignIn.setOnClickListener { openLogin() }
        binding.btnChangeUser.setOnClickListener { logout() }
        binding.btnSubscriptions.setOnClickListener { navController.navigate(R.id.tariffsFragment) }
        binding.btnNotifications.setOnClickListener { navController.navigate(R.id.messagesFragment) }
        binding.btnSettings.setOnClickListener { navController.navigate(R.id.settingsFragment) }
        binding.btnFeedback.setOnClickListener { navController.navigate(R.id.feedbackFragment) }
        binding.btnTermsOfUse.setOnClickListener { navController.navigate(R.id.termsOfUseFragment) }
        binding.btnPromocode.setOnClickListener { editPromocode() }
        binding.btnAppVersion.setOnClickListener {
            val context = requireContext()
            // versionName can be null, so it falls back to an empty string below.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            (activity as IMessageHandle).showInfoMessage(getString(R.string.app_version_is, version ?: ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from login (or from another screen) the user may have changed.
        showUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        profileBinding = null
    }

    private fun openLogin() = startActivity(Intent(requireContext(), AuthorizationActivity::class.java))

    private fun showUser() {
        // A call after the view is destroyed does nothing.
        val binding = mBinding ?: return
        val isUserLogin = sharedPreferences.isUserLogin
        // Sign-in shows only for a guest. Change user, promocode and the profile block show only
        // when signed in.
        binding.btnSignIn.visibility = if (isUserLogin) View.GONE else View.VISIBLE
        binding.btnChangeUser.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        binding.btnPromocode.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        binding.messagesCountLayout.visibility = View.GONE
        profileBinding?.root?.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        if (!isUserLogin) {
            binding.progressBar.visibility = View.GONE
            return
        }
        // The saved profile is shown at once, and the server's reply replaces it when it arrives.
        sharedPreferences.getUserInfo()?.let { showProfile(it) }
        binding.progressBar.visibility = View.VISIBLE
        // The progress bar hides on any reply. A failed reply, or one with no data, leaves the
        // saved profile as it is.
        viewModelCabinet.profile().observe(viewLifecycleOwner) { response ->
            mBinding?.progressBar?.visibility = View.GONE
            if (failed(response == null, response?.data?.errors)) return@observe
            val datum = response?.data?.data ?: return@observe
            saveUser(datum.firstName, datum.email, datum.phone, datum.login, datum.clientId)
        }
        viewModelCabinet.messagesCountOfNew().observe(viewLifecycleOwner) { response ->
            val count = response?.data?.data ?: 0
            mBinding?.tvMessagesCount?.text = count.toString()
            mBinding?.messagesCountLayout?.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /** Keeps the profile the server sent (fields it left out stay as saved) and shows it. */
    private fun saveUser(firstName: String?, email: String?, phone: String?, login: String?, clientId: String?) {
        // Each field takes the server value first, then the saved value, then an empty string. The
        // password always comes from the saved value.
        val old = sharedPreferences.getUserInfo()
        val newEmail = email ?: old?.email ?: ""
        val user = UserInfo(
            clientId?.let { it + newEmail } ?: old?.id ?: newEmail, newEmail, firstName ?: old?.firstName ?: "",
            phone ?: old?.phone ?: "", old?.password ?: "", login ?: old?.login ?: ""
        )
        sharedPreferences.saveUserInfo(user)
        showProfile(user)
        (activity as? MainActivity)?.showUser()
    }

    private fun showProfile(user: UserInfo) {
        val block = profileBinding?.root ?: return
        // Old rows are removed first, so calling this again replaces them instead of adding a
        // second set.
        block.removeAllViews()
        profileRow(block, R.string.name, user.firstName) { editField(R.string.name, user.firstName, InputType.TYPE_CLASS_TEXT, viewModelCabinet::setName) }
        profileRow(block, R.string.email, user.email) {
            editField(R.string.email, user.email, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, viewModelCabinet::setEmail)
        }
        profileRow(block, R.string.phone, user.phone) { editField(R.string.phone, user.phone, InputType.TYPE_CLASS_PHONE, viewModelCabinet::setPhone) }
        // A null value shows the label alone, with no ": value" part.
        profileRow(block, R.string.change_password, null) { changePassword() }
    }

    private fun profileRow(block: LinearLayout, label: Int, value: String?, onClick: () -> Unit) {
        val row = TextView(requireContext())
        // For example, label "Name" with value "Ann" gives "Name: Ann".
        row.text = if (value == null) getString(label) else "${getString(label)}: $value"
        row.setTextColor(resources.getColor(R.color.text_primary, null))
        row.textSize = 16f
        val padding = resources.getDimensionPixelSize(R.dimen.margin_medium)
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener { onClick() }
        block.addView(row)
    }

    /** A dialog that edits one profile field and stores it with set_profile. */
    private fun editField(title: Int, value: String, inputType: Int, save: (String) -> LiveData<evroro.tv.EvroroTV.retrofit.pojoResponses.profileSet.SetProfileResponse>) {
        val input = ViewSettingsInputBinding.inflate(layoutInflater)
        input.edtInput.inputType = inputType
        input.edtInput.setText(value)
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(input.root)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.btn_save) { _, _ ->
                val text = input.edtInput.text.toString().trim()
                // Text that is empty after trimming, or unchanged, sends no request.
                if (text.isEmpty() || text == value) return@setPositiveButton
                save(text).observe(viewLifecycleOwner) { response ->
                    if (failed(response == null, response?.data?.errors)) return@observe
                    val datum = response?.data?.data
                    // The reply's fields go through saveUser, so any the server left out keep
                    // their saved values.
                    saveUser(datum?.firstName, datum?.email, datum?.phone, datum?.login, datum?.clientId)
                    (activity as IMessageHandle).showInfoMessage(getString(R.string.profile_saved))
                }
            }
            .show()
    }

    /** The password dialog: the current password and the new one twice. */
    private fun changePassword() {
        val input = ViewSettingsInputPassBinding.inflate(layoutInflater)
        // The dialog has its own OK and Cancel buttons, so it stays open while the entries are
        // invalid and closes only on success or Cancel.
        val dialog = AlertDialog.Builder(requireContext()).setView(input.root).show()
        input.btnCancel.setOnClickListener { dialog.dismiss() }
        input.btnOk.setOnClickListener {
            val current = input.edtCurrentPass.text.toString()
            val newPass = input.edtNewPass.text.toString()
            // All three fields are checked on every tap, so every error shows at once. A valid
            // field gets null, which clears its earlier error.
            input.tIedtCurrentPass.error = if (current.isEmpty()) getString(R.string.error_enter_password) else null
            input.tIedtNewPass.error = if (newPass.isEmpty()) getString(R.string.error_enter_password) else null
            // This only checks that the repeat matches the new password; an empty new password is
            // caught above.
            input.tIedtRepeatNewPass.error =
                if (newPass != input.edtRepeatNewPass.text.toString()) getString(R.string.error_passwords_differ) else null
            if (input.tIedtCurrentPass.error != null || input.tIedtNewPass.error != null || input.tIedtRepeatNewPass.error != null)
                return@setOnClickListener
            viewModelCabinet.changePassword(current, newPass).observe(viewLifecycleOwner) { response ->
                if (failed(response == null, response?.data?.errors)) return@observe
                // The saved password is updated only after the server accepts the change.
                sharedPreferences.getUserInfo()?.let { sharedPreferences.saveUserInfo(it.copy(password = newPass)) }
                (activity as IMessageHandle).showInfoMessage(getString(R.string.password_changed))
                dialog.dismiss()
            }
        }
    }

    private fun editPromocode() {
        val input = ViewSettingsInputBinding.inflate(layoutInflater)
        input.edtInput.setHint(R.string.hint_promocode)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.promocode)
            .setView(input.root)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.btn_activate) { _, _ ->
                val code = input.edtInput.text.toString().trim()
                // An empty code, after trimming, sends no request.
                if (code.isEmpty()) return@setPositiveButton
                viewModelCabinet.activatePromoMarker(code).observe(viewLifecycleOwner) { response ->
                    if (failed(response == null, response?.data?.errors)) return@observe
                    (activity as IMessageHandle).showInfoMessage(getString(R.string.tariff_success))
                }
            }
            .show()
    }

    /** Logs out on the server, forgets the user here and sends the guest to login. */
    private fun logout() {
        // The reply is a Boolean, and only true counts as success. Anything else shows the
        // connection message and leaves the user signed in.
        viewModelCabinet.logout().observe(viewLifecycleOwner) { success ->
            if (success != true) {
                (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                return@observe
            }
            // The flag is cleared before the views refresh, so they read the guest state.
            sharedPreferences.saveIsUserLogin(false)
            (activity as? MainActivity)?.showUser()
            showUser()
            openLogin()
        }
    }

    /** True (and said) when there was no reply or the reply holds errors. */
    private fun failed(noReply: Boolean, errors: Errors?): Boolean {
        // No reply shows the connection message. Otherwise any errors go to the activity's error
        // handler. Either case returns true, so the caller stops.
        if (noReply) (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
        else errors?.let { (activity as IErrorHandle).checkAppErrors(it, false, viewModelAuth) }
        return noReply || errors != null
    }
}
