/*
 * Builds the settings screen and redraws it from SettingsPreferenceManager through show, which
 * every change ends with. onCreateView adds two plain text rows, for language and player type,
 * ahead of the version row. onViewCreated wires the buttons and creates a ChildProfile whose
 * onChange is show, so the child-profile dialogs redraw the screen however they end. Language and
 * player type are written to the preferences directly, push messages only after a clean server
 * reply, and then the screen is redrawn. The binding and the added rows are dropped when the view
 * is destroyed.
 */
package evroro.tv.EvroroTV.ui.chapters.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.MainActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentSettingsBinding
import evroro.tv.EvroroTV.databinding.ViewLanguageSelectBinding
import evroro.tv.EvroroTV.databinding.ViewPlayerTypeSelectBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings: the profile (edited in the cabinet), language, player type, push messages and the
 * child profile with its access password. A guest has no profile and no child profile; inside the
 * child profile only its switch (which asks the password) and the app's own settings are left.
 */
class SettingsFragment : BaseFragment() {
    private var mBinding: FragmentSettingsBinding? = null
    private var languageRow: TextView? = null
    private var playerRow: TextView? = null
    private val viewModel: ViewModelSettings by viewModel()
    private val sharedPreferences: SettingsPreferenceManager by inject()
    /**
     * Created in onViewCreated before the first show, because the switch listener installed in
     * show calls it.
     */
    private lateinit var childProfile: ChildProfile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        mBinding = binding
        // Language and player type go before the version.
        val rows = binding.btnVersion.parent as LinearLayout
        // The version row's index is read again for each insert: after the language row goes in at
        // i, the version row sits at i+1, so the player row lands between them, giving language,
        // player, version.
        languageRow = row(rows, rows.indexOfChild(binding.btnVersion)) { selectLanguage() }
        playerRow = row(rows, rows.indexOfChild(binding.btnVersion)) { selectPlayerType() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding!!
        // The callback is show, so every child-profile flow, even a cancelled or failed one,
        // redraws the switch from the saved flag.
        childProfile = ChildProfile(this, viewModel, sharedPreferences) { show() }
        val toCabinet = View.OnClickListener { NavHostFragment.findNavController(this).navigate(R.id.cabinetFragment) }
        listOf(binding.btnName, binding.btnEmail, binding.btnPhone, binding.btnChangePass).forEach { it.setOnClickListener(toCabinet) }
        binding.switchAdultControl.setText(R.string.child_profile)
        // The whole row toggles the switch, which then fires the listener set in show.
        binding.btnAdultControl.setOnClickListener { binding.switchAdultControl.toggle() }
        // Changing the access password is a reset with the account's password followed by entering
        // a new one; show runs at the end.
        binding.btnChangeAdult.setOnClickListener { childProfile.reset { childProfile.setPassword { show() } } }
        // These widgets are never shown on this screen.
        binding.switchNews.visibility = View.GONE
        binding.btnUpdate.visibility = View.GONE
        binding.progressBarSettings.visibility = View.GONE
        val context = requireContext()
        binding.tvVersion.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        languageRow = null
        playerRow = null
    }

    private fun show() {
        // Dialog callbacks can still arrive after onDestroyView; with no binding there is nothing
        // to draw.
        val binding = mBinding ?: return
        val isUserLogin = sharedPreferences.isUserLogin
        val isChild = sharedPreferences.isChildProfile()
        val user = sharedPreferences.getUserInfo()
        binding.tvName.text = user?.firstName
        binding.tvEmail.text = user?.email
        binding.tvPhone.text = user?.phone
        binding.tvLogin.text = user?.login
        // Profile rows need a logged-in user outside the child profile; a guest, or a logged-in
        // user with the child flag set, gets GONE.
        val profile = if (isUserLogin && !isChild) View.VISIBLE else View.GONE
        listOf(binding.btnName, binding.btnEmail, binding.btnPhone, binding.tvLogin, binding.btnChangePass, binding.btnChangeAdult)
            .forEach { it.visibility = profile }
        // The child-profile switch shows for any logged-in user, also inside the child profile,
        // because it is the way out.
        binding.btnAdultControl.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        // Push settings are hidden inside the child profile.
        binding.switchNotifications.visibility = if (isChild) View.GONE else View.VISIBLE
        // The switches show the saved state; only the user's own taps act.
        binding.switchAdultControl.setOnCheckedChangeListener(null)
        binding.switchAdultControl.isChecked = isChild
        // Checked enters and unchecked leaves. The switch keeps its new position while the dialogs
        // run, and onChange then resets it to the saved flag.
        binding.switchAdultControl.setOnCheckedChangeListener { _, checked -> if (checked) childProfile.enter() else childProfile.leave() }
        binding.switchNotifications.setOnCheckedChangeListener(null)
        binding.switchNotifications.isChecked = sharedPreferences.isPushEnabled
        binding.switchNotifications.setOnCheckedChangeListener { _, checked -> setPush(checked) }
        // Any other code, including null, gets the default label.
        val language = when (sharedPreferences.language) {
            "en" -> R.string.english
            "ru" -> R.string.russian
            "uk" -> R.string.ukrainian
            else -> R.string.by_default
        }
        languageRow?.text = "${getString(R.string.language)}: ${getString(language)}"
        val player = if (sharedPreferences.isExternalPlayer) R.string.player_external else R.string.player_internal
        playerRow?.text = "${getString(R.string.player_type)}: ${getString(player)}"
        (activity as? MainActivity)?.showUser()
    }

    /**
     * The preference changes only on a clean reply. show runs in every case, so after a failure
     * the switch flips back to the saved value.
     */
    private fun setPush(enable: Boolean) {
        viewModel.push(enable).observe(viewLifecycleOwner) { response ->
            val errors = response?.data?.errors
            if (response == null) (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
            else if (errors != null) (activity as IMessageHandle).showInfoMessage(errors.getErrorMessage(requireContext()))
            else sharedPreferences.isPushEnabled = enable
            show()
        }
    }

    private fun selectLanguage() {
        val view = ViewLanguageSelectBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(view.root).show()
        // The default button stores null, meaning no chosen language, which show labels as the
        // default.
        mapOf(view.btnByDefault to null, view.btnEnglish to "en", view.btnRussian to "ru", view.btnUkrainian to "uk")
            .forEach { (button, language) ->
                button.setOnClickListener {
                    sharedPreferences.language = language
                    dialog.dismiss()
                    show()
                }
            }
    }

    private fun selectPlayerType() {
        val view = ViewPlayerTypeSelectBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(view.root).show()
        view.btnInternal.setOnClickListener { sharedPreferences.isExternalPlayer = false; dialog.dismiss(); show() }
        view.btnExternal.setOnClickListener { sharedPreferences.isExternalPlayer = true; dialog.dismiss(); show() }
    }

    /**
     * Builds a clickable text row styled from resources and inserts it at index; the caller keeps
     * the returned view so show can set its text.
     */
    private fun row(rows: LinearLayout, index: Int, onClick: () -> Unit): TextView {
        val row = TextView(requireContext())
        row.setTextColor(resources.getColor(R.color.text_primary, null))
        row.textSize = 16f
        val padding = resources.getDimensionPixelSize(R.dimen.margin_small)
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener { onClick() }
        rows.addView(row, index)
        return row
    }
}
