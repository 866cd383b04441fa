/*
 * Runs the child profile's chain of dialogs for a settings fragment. enter asks the server for the
 * profile, sets an access password when none exists, then shows the CHILD_AVATARS grid. leave
 * checks that password, or resets it with the account's password. Each step's success callback
 * opens the next step, and every server request goes through the private reply helper, which
 * splits the result into no reply, errors or success. The child-profile flag in
 * SettingsPreferenceManager is written only when a flow ends well. Every path, including cancel
 * and failure, calls onChange so the owner can redraw from the saved state.
 */
package evroro.tv.EvroroTV.ui.chapters.settings

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.ChResetPasswordSuccessDialogBinding
import evroro.tv.EvroroTV.databinding.CheckPasswordChildProfileDialogBinding
import evroro.tv.EvroroTV.databinding.ItemAvatarSelectBinding
import evroro.tv.EvroroTV.databinding.PasswordChildProfileInputDialogBinding
import evroro.tv.EvroroTV.databinding.ResetPasswordChildProfileDialogBinding
import evroro.tv.EvroroTV.databinding.SelectAvatarChhildProfileDialogBinding
import evroro.tv.EvroroTV.databinding.SubscriptionChildProfileDialogBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelSettings

/** The avatars a child profile can take: one colour each on a plain round. */
val CHILD_AVATARS = intArrayOf(0xFFE57373.toInt(), 0xFF64B5F6.toInt(), 0xFF81C784.toInt(), 0xFFFFD54F.toInt())

/** "This content needs a subscription", with the plans that have it; shown in the child profile instead of the tariffs. */
fun showSubscriptionChildProfileDialog(context: Context, planNames: List<String>?) {
    // An empty or null plan list leaves the info text blank rather than showing the plans sentence
    // with nothing in it; the OK button only closes the dialog.
    val view = SubscriptionChildProfileDialogBinding.inflate(LayoutInflater.from(context))
    view.tariffsInfoCd.text = if (planNames.isNullOrEmpty()) "" else context.getString(R.string.plans_are, planNames.joinToString())
    AlertDialog.Builder(context).setView(view.root).setPositiveButton(R.string.btn_ok, null).show()
}

/**
 * The child profile's dialogs. Entering it sets the access password first when the account has
 * none, then an avatar is picked; leaving it checks the password, which the account's password
 * can reset. onChange runs when the dialogs are done, whether the profile changed or not.
 */
class ChildProfile(
    private val fragment: Fragment,
    private val viewModel: ViewModelSettings,
    private val preferences: SettingsPreferenceManager,
    private val onChange: () -> Unit
) {
    /**
     * Both are getters read on each use, so a ChildProfile can be built early, but every use needs
     * the fragment attached, since requireContext throws otherwise.
     */
    private val context get() = fragment.requireContext()
    private val inflater get() = fragment.layoutInflater

    fun enter() {
        // The reply is observed with the view's lifecycle owner, so it is dropped once the view is
        // gone. isAdultPasswordExists decides the path: true goes straight to the avatar grid,
        // while false or missing first runs setPassword, whose success then opens the grid.
        viewModel.profile().observe(fragment.viewLifecycleOwner) { response ->
            if (response == null) return@observe noReply()
            val errors = response.data?.errors
            // A reply with errors shows their message and ends with onChange, so the switch is
            // redrawn from the unchanged preference.
            if (errors != null) return@observe message(errors.getErrorMessage(context))
            if (response.data?.data?.isAdultPasswordExists == true) selectAvatar() else setPassword { selectAvatar() }
        }
    }

    fun leave() {
        // The dialog offers two ways out of the child profile: reset, through the account's
        // password, or set, which checks the typed access password.
        val view = CheckPasswordChildProfileDialogBinding.inflate(inflater)
        view.toolbar.setTitle(R.string.child_profile)
        val dialog = show(view.root)
        view.profileCheckResetBtn.setOnClickListener {
            dialog.dismiss()
            // The check dialog is dismissed rather than cancelled, so its cancel listener does not
            // fire; the reset flow's own follow-up clears the flag and redraws.
            reset { preferences.setChildProfile(false); onChange() }
        }
        view.profileCheckSetBtn.setOnClickListener {
            val password = view.profileCheckPassword.text.toString()
            // An empty entry is flagged under the field and no request goes out.
            if (password.isEmpty()) return@setOnClickListener view.profileCheckPasswordIL.setError(context.getString(R.string.error_enter_password))
            // A wrong password comes back as errors shown under the field, and the dialog stays
            // open for another try; only a clean reply clears the flag.
            viewModel.checkChildPassword(password).reply({ it.data?.errors }, { view.profileCheckPasswordIL.error = it }) {
                preferences.setChildProfile(false)
                dialog.dismiss()
                onChange()
            }
        }
    }

    /** A new access password, twice; then runs next. */
    fun setPassword(next: () -> Unit) {
        val view = PasswordChildProfileInputDialogBinding.inflate(inflater)
        val dialog = show(view.root)
        // Cancel goes through cancel, not dismiss, so the listener installed by show runs onChange
        // and the switch returns to the saved state.
        view.pcpCancelBtn.setOnClickListener { dialog.cancel() }
        view.pcpOkBtn.setOnClickListener {
            val password = view.pcpPasswordTxt.text.toString()
            // Both checks run on every tap so both fields show their errors at once; for example
            // an empty first field with a filled repeat field sets both. The request goes out only
            // when both errors are null.
            view.pcpPasswordTIL.error = if (password.isEmpty()) context.getString(R.string.error_enter_password) else null
            view.pcpPasswordRepeatTIL.error =
                if (password != view.pcpPasswordRepeatTxt.text.toString()) context.getString(R.string.error_passwords_differ) else null
            if (view.pcpPasswordTIL.error != null || view.pcpPasswordRepeatTIL.error != null) return@setOnClickListener
            // next runs only after the server accepts the password; server errors show under the
            // first field.
            viewModel.setChildPassword(password).reply({ it.data?.errors }, { view.pcpPasswordTIL.error = it }) {
                dialog.dismiss()
                next()
            }
        }
    }

    /** Resets the access password with the account's password, says so, then runs next. */
    fun reset(next: () -> Unit) {
        val view = ResetPasswordChildProfileDialogBinding.inflate(inflater)
        val dialog = show(view.root)
        view.prpCancelBtn.setOnClickListener { dialog.cancel() }
        view.prpOkBtn.setOnClickListener {
            val password = view.prpPasswordTxt.text.toString()
            if (password.isEmpty()) return@setOnClickListener view.prpPasswordTIL.setError(context.getString(R.string.error_enter_password))
            // On success the input dialog is dismissed and a non-cancelable confirmation replaces
            // it, so next can only run from its OK button.
            viewModel.resetChildPassword(password).reply({ it.data?.errors }, { view.prpPasswordTIL.error = it }) {
                dialog.dismiss()
                val success = ChResetPasswordSuccessDialogBinding.inflate(inflater)
                val done = AlertDialog.Builder(context).setView(success.root).setCancelable(false).show()
                success.prpsOkBtn.setOnClickListener { done.dismiss(); next() }
            }
        }
    }

    private fun selectAvatar() {
        val view = SelectAvatarChhildProfileDialogBinding.inflate(inflater)
        val dialog = show(view.root)
        // One grid column per avatar puts all of them in a single row.
        view.avatarChildProfileRV.layoutManager = GridLayoutManager(context, CHILD_AVATARS.size)
        view.avatarChildProfileRV.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = CHILD_AVATARS.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemAvatarSelectBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemAvatarSelectBinding.bind(holder.itemView)
                // Every avatar is the same drawable tinted with its colour; SRC_IN keeps the
                // drawable's shape and replaces its colours.
                item.avatarRVImage.setImageResource(R.drawable.avatar_child)
                item.avatarRVImage.setColorFilter(CHILD_AVATARS[position], PorterDuff.Mode.SRC_IN)
                item.root.setOnClickListener {
                    // The holder's position is read at click time; that index into CHILD_AVATARS
                    // is what gets stored, and the flag is set only here, after a pick.
                    preferences.childAvatar = holder.bindingAdapterPosition
                    preferences.setChildProfile(true)
                    dialog.dismiss()
                    onChange()
                }
            }
        }
    }

    /** A dialog whose cancel (back, outside, cancel button) also ends with onChange. */
    private fun show(view: android.view.View): Dialog =
        AlertDialog.Builder(context).setView(view).setOnCancelListener { onChange() }.show()

    /**
     * Used when a request yields a null reply.
     */
    private fun noReply() {
        message(context.getString(R.string.no_connection_to_server))
        onChange()
    }

    /**
     * Nothing is shown when the activity does not implement IMessageHandle, but onChange still
     * runs.
     */
    private fun message(text: String) {
        (fragment.activity as? IMessageHandle)?.showInfoMessage(text)
        onChange()
    }

    /** ok on a reply without errors; else the error's message goes to onError (no reply: said, and onChange). */
    private fun <T> LiveData<T>.reply(errorsOf: (T) -> Errors?, onError: (String) -> Unit, ok: () -> Unit) =
        observe(fragment.viewLifecycleOwner) { response ->
            val errors = response?.let(errorsOf)
            // errors is derived only from a non-null reply, so errorsOf never sees null; a null
            // reply is reported as no connection.
            when {
                response == null -> noReply()
                errors != null -> onError(errors.getErrorMessage(context))
                else -> ok()
            }
        }
}
