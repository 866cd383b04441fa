/*
 * Builds the home screen as a vertical stack of child fragments, each placed into its own
 * container of the inflated layout through the child fragment manager. The binding exists from
 * onCreateView to onDestroyView, and every method that touches it assumes it is non-null in that
 * window. The toolbar search field navigates through the NavController captured in onViewCreated,
 * so a query change before that point throws and is recorded by the listener's catch. The
 * registration block's visibility is refreshed on each resume from the stored login flag, and a
 * configuration change detaches and reattaches the fragment to rebuild its view.
 */
package evroro.tv.EvroroTV.ui.chapters.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Configuration
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import evroro.tv.EvroroTV.IActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentHomeBinding
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.chapters.home.banners.BannersPagerFragment
import evroro.tv.EvroroTV.ui.chapters.home.channels.ChannelsHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.history.ContinueWatchHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.movies.KidsHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.movies.MoviesHorizontalFragment
import evroro.tv.EvroroTV.ui.chapters.home.movies.SeriesHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.movies.ShowHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.radio.RadioHorizontalFragment
import evroro.tv.EvroroTV.ui.chapters.home.recommendations.RecommendationsHomeFragment
import evroro.tv.EvroroTV.ui.chapters.home.registration.RegistrationAdvantagesFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.hideKeyboard
import org.koin.android.ext.android.inject

class HomeFragment : BaseFragment() {

    /**
     * Nullable so onDestroyView can release the view hierarchy; every !! below relies on being
     * called between onCreateView and onDestroyView.
     */
    private var mBinding: FragmentHomeBinding? = null
    /**
     * Resolved lazily by Koin on first access; supplies the country code read in onViewCreated and
     * the login flag read in onResume.
     */
    private val sharedPreferences by inject<SettingsPreferenceManager>()
    /**
     * Assigned from the root view in onViewCreated and read only by the search listener.
     */
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, including the one triggered by the detach/attach in
        // onConfigurationChanged.
        hideKeyboard(requireActivity())
        // Inflate the layout for this fragment
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // If the menu has no such item or the item has no action view, searchView is null and no
        // listener is installed.
        val searchItem = menu.findItem(R.id.action_search)
        val searchView =
            searchItem?.actionView as SearchView?

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; navigation
                // happens on text change instead.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                try {
                    // Open search once at least two characters are typed
                    if (newText.length >= 2) {
                        // Navigates again on every change of length two or more, so typing "abc"
                        // navigates on "ab" and again on "abc", each time passing the full text as
                        // argSearchType; lengths 0 and 1 are ignored.
                        navController.navigate(R.id.searchFragment, bundleOf("argSearchType" to newText))
                    }
                } catch (e: Exception) {
                    // Exceptions from navigate, such as an unknown destination from the current
                    // location, are reported and swallowed so typing does not crash.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // true marks the change as handled by this listener.
                return true
            }

        })
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as IActivity?)?.showToolbar()

        // Walks up the view tree to the NavHost and throws IllegalStateException if none is found.
        navController = Navigation.findNavController(view)

        // Banner container keeps a 21:9 aspect ratio based on the view width
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // Integer division truncates: a width of 1080 gives 9720 / 21 = 462.
            mBinding!!.homeBannersContainer.layoutParams?.height = view.width * 9 / 21
        } else {
            // While layout is pending the width is still unknown, so the height is computed on the
            // first layout pass instead.
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    changedView: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first callback, so the height is computed once per view and
                    // later layout changes do not recompute it.
                    changedView.removeOnLayoutChangeListener(this)

                    // The !! assumes this first layout pass happens before onDestroyView clears
                    // the binding.
                    mBinding!!.homeBannersContainer.layoutParams?.height =
                        view.width * 9 / 21
                }
            })
        }

        // replace puts a fresh instance into each container, so a recreated view gets new children
        // rather than stacked duplicates.
        addFragmentToContainer(R.id.home_banners_container, BannersPagerFragment(), "bannersFragment")
        addFragmentToContainer(
            R.id.home_registration_advantages_container,
            RegistrationAdvantagesFragment(),
            "registrationFragment"
        )
        addFragmentToContainer(
            R.id.home_channels_container,
            ChannelsHomeFragment(),
            "channelsFragment"
        )
        addFragmentToContainer(
            R.id.home_continue_container,
            ContinueWatchHomeFragment(),
            "continueFragment"
        )
        addFragmentToContainer(
            R.id.home_recommendations_container,
            RecommendationsHomeFragment(),
            "recommendationFragment"
        )
        addFragmentToContainer(
            R.id.home_movies_group1_container,
            MoviesHorizontalFragment(),
            "group1Fragment"
        )
        // The series row is added and its container shown for any country except "UA"; for "UA"
        // the container gets no fragment and keeps its layout visibility.
        if (sharedPreferences.country != "UA") {
            addFragmentToContainer(
                R.id.fragment_movies_group2_container,
                SeriesHomeFragment(),
                "group2Fragment"
            )
            mBinding!!.fragmentMoviesGroup2Container.visibility = View.VISIBLE
        }
        addFragmentToContainer(
            R.id.home_movies_group3_container,
            ShowHomeFragment(),
            "group3Fragment"
        )
        addFragmentToContainer(
            R.id.home_movies_group4_container,
            KidsHomeFragment(),
            "group4Fragment"
        )
        addFragmentToContainer(R.id.home_radio_container, RadioHorizontalFragment(), "radioFragment")

    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a login completed elsewhere hides the advantages block on
        // return.
        if (sharedPreferences.isUserLogin){
            mBinding!!.homeRegistrationAdvantagesContainer.visibility = View.GONE
        }else {
            mBinding!!.homeRegistrationAdvantagesContainer.visibility = View.VISIBLE
        }

    }

    /**
     * commit is asynchronous, so the child fragment is attached on a later main-thread pass, not
     * when this returns.
     */
    private fun addFragmentToContainer(containerId: Int, fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment, tag)
        transaction.commit()
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super but before the binding is dropped, clearing the listed containers'
        // views.
        mBinding!!.homeBannersContainer.removeAllViews()
        mBinding!!.homeChannelsContainer.removeAllViews()
        mBinding!!.homeMoviesGroup1Container.removeAllViews()
        mBinding!!.fragmentMoviesGroup2Container.removeAllViews()
        mBinding!!.homeMoviesGroup3Container.removeAllViews()
        mBinding!!.homeMoviesGroup4Container.removeAllViews()
        mBinding!!.homeRadioContainer.removeAllViews()

        // Any !! access after this and before the next onCreateView, including a layout listener
        // that has not yet fired, throws NullPointerException.
        mBinding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

            val fragmentTransaction = parentFragmentManager.beginTransaction()
            // When the activity is kept rather than recreated, detach destroys the view and attach
            // recreates it, so onCreateView and onViewCreated rebuild every row for the new
            // configuration.
            fragmentTransaction.detach(this).attach(this).commit()
    }
}
