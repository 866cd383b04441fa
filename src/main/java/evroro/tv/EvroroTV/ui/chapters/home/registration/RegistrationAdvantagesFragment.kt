package evroro.tv.EvroroTV.ui.chapters.home.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRegistrationAdvantagesBinding
import evroro.tv.EvroroTV.ui.BaseFragment

/** What a guest gains by registering; both buttons lead to the login and registration screen. */
class RegistrationAdvantagesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRegistrationAdvantagesBinding.inflate(inflater, container, false)
        val openAuthorization = View.OnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.authorizationActivity)
        }
        binding.btnRegistration.setOnClickListener(openAuthorization)
        binding.btnEnter.setOnClickListener(openAuthorization)
        return binding.root
    }
}
