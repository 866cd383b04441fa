/*
 * A two-tab pager for login and registration. The tab fragments are created by class name through
 * the child fragment manager's fragmentFactory, so the factory installed there decides how they
 * are constructed. When the activity was started with ARG_REGISTRATION, the registration tab is
 * selected the first time the screen is created.
 */
package evroro.tv.EvroroTV.ui.chapters.registrationLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentAuthorizationBinding
import evroro.tv.EvroroTV.ui.BaseFragment

/**
 * The login and registration tabs.
 */
class AuthorizationFragment : BaseFragment() {
    private var mBinding: FragmentAuthorizationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAuthorizationBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentPagerAdapter keeps the page fragments and destroys only their views as pages go
        // off screen; only the current page is resumed.
        mBinding!!.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The order of TABS fixes the positions: 0 is login and 1 is registration.
            override fun getCount() = TABS.size

            // The tab screens are found by name, so each is built by its own part of the app.
            override fun getItem(position: Int): Fragment = childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, TABS[position].first)

            override fun getPageTitle(position: Int): CharSequence = getString(TABS[position].second)
        }
        mBinding!!.tabLayout.setupWithViewPager(mBinding!!.viewPager)
        // Opened to register (argRegistration): the registration tab comes first into view.
        if (savedInstanceState == null && requireActivity().intent.getBooleanExtra(ARG_REGISTRATION, false))
            // Position 1 is the registration entry in TABS. The saved-state check lets a recreated
            // pager keep the tab the user chose.
            mBinding!!.viewPager.currentItem = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        const val ARG_REGISTRATION = "argRegistration"
        /**
         * Pairs of fragment class name and tab title resource.
         */
        private val TABS = listOf(
            "evroro.tv.EvroroTV.ui.chapters.registrationLogin.LoginFragment" to R.string.tab_login,
            "evroro.tv.EvroroTV.ui.chapters.registrationLogin.RegistrationFragment" to R.string.tab_registration
        )
    }
}
