/*
 * Offers a guest two buttons that both open the authorization activity, one to register and one to
 * log in. onCreateView wires both to openAuthorization, which passes the choice as
 * ARG_REGISTRATION.
 */
package evroro.tv.EvroroTV.ui.chapters.home.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRegistrationAdvantagesBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.chapters.registrationLogin.AuthorizationFragment

/** What a guest gains by registering; it leads to registration, or to login for an account. */
class RegistrationAdvantagesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRegistrationAdvantagesBinding.inflate(inflater, container, false)
        // Both buttons share one route and differ only in the flag: true for registration, false
        // for login.
        binding.btnRegistration.setOnClickListener { openAuthorization(true) }
        binding.btnEnter.setOnClickListener { openAuthorization(false) }
        return binding.root
    }

    private fun openAuthorization(isRegistration: Boolean) {
        // The navigation controller is looked up from this fragment when the button is clicked, so
        // no field has to be kept or cleared with the view.
        NavHostFragment.findNavController(this).navigate(
            R.id.authorizationActivity, bundleOf(AuthorizationFragment.ARG_REGISTRATION to isRegistration)
        )
    }
}
