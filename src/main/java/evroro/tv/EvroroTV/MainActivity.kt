/*
 * Hosts the app's main screens: a navigation graph inside a drawer layout with a toolbar. The
 * drawer header shows either the logged-in user or a sign-in button. onCreate builds the nav host
 * and ties the toolbar and drawer menu to it. onResume redraws the header from
 * SettingsPreferenceManager every time, which is how a login made in AuthorizationActivity
 * appears. Screens reach the activity through its four interfaces, and key errors are
 * re-authorized through handleAppErrors.
 */
package evroro.tv.EvroroTV

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import evroro.tv.EvroroTV.databinding.ActivityMainBinding
import evroro.tv.EvroroTV.databinding.NavHeaderMainBinding
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.ui.chapters.settings.CHILD_AVATARS
import evroro.tv.EvroroTV.viewModel.ViewModelSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The toolbar, the drawer and the screens of xml/mobile_navigation, starting with home.
 */
class MainActivity : AppCompatActivity(), IActivity, IMessageHandle, IErrorHandle, ILoginRequestExceed {

    private lateinit var binding: ActivityMainBinding
    private lateinit var headerBinding: NavHeaderMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val sharedPreferences: SettingsPreferenceManager by inject()
    /**
     * Used here only for the new-message count in the drawer menu.
     */
    private val viewModelSettings: ViewModelSettings by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        val navView = binding.navView
        // The menu and header are inflated only when the layout has not already supplied them, so
        // a layout that declares them does not get a second copy.
        if (navView.menu.size() == 0) navView.inflateMenu(R.menu.activity_main_drawer)
        if (navView.headerCount == 0) navView.inflateHeaderView(R.layout.nav_header_main)
        // Binds the first header view, whichever of the two sources supplied it.
        headerBinding = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        headerBinding.btnAuthEnterHeader.setOnClickListener {
            startActivity(Intent(this, AuthorizationActivity::class.java))
        }

        // On a first start the host is committed at once so navController exists for the setup
        // below; after recreation the restored host is reused.
        val navHostFragment = if (savedInstanceState == null) {
            NavHostFragment.create(R.xml.mobile_navigation).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        }
        navController = navHostFragment.navController
        // Every drawer section is a top-level screen: the toolbar shows the drawer button there.
        appBarConfiguration = AppBarConfiguration.Builder(navView.menu.children.map { it.itemId }.toSet())
            .setOpenableLayout(binding.drawerLayout)
            .build()
        // setSupportActionBar must run first: NavigationUI drives the title and the up or drawer
        // button of that action bar.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // A drawer item navigates when its id matches a destination id in the graph, and that
        // destination is then shown as checked.
        NavigationUI.setupWithNavController(navView, navController)
    }

    override fun onResume() {
        super.onResume()
        // Back from AuthorizationActivity the user may have logged in.
        showUser()
    }

    /** The drawer header for the user now logged in (name and e-mail), or the sign-in prompt. */
    fun showUser() {
        // The flag that AuthorizationActivity.onUserLoggedIn saves.
        val isUserLogin = sharedPreferences.isUserLogin
        headerBinding.navigationNotLoginUserHeader.visibility = if (isUserLogin) View.GONE else View.VISIBLE
        headerBinding.navigationDrawerProfile.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        val user = sharedPreferences.getUserInfo()
        // First name and e-mail go on separate lines, with null or empty parts dropped: "Ann" with
        // an empty e-mail gives just "Ann".
        headerBinding.navigationDrawerEmail.text = listOfNotNull(user?.firstName, user?.email).filter { it.isNotEmpty() }.joinToString("\n")
        // The sign-in entry is hidden once logged in; ?. skips a menu that has no such item.
        binding.navView.menu.findItem(R.id.authorizationActivity)?.isVisible = !isUserLogin
        // The two profiles: the account's and the child's, the one in use ticked; the settings switch them.
        val isChild = sharedPreferences.isChildProfile()
        headerBinding.navigationDrawerChildLayout.visibility = if (isUserLogin) View.VISIBLE else View.GONE
        headerBinding.navigationDrawerChild.setText(R.string.child_profile)
        headerBinding.navigationDrawerChildAvatar.setImageResource(R.drawable.avatar_child)
        // The modulo keeps the stored index inside the list: with four entries, a stored 5 picks
        // entry 1.
        headerBinding.navigationDrawerChildAvatar.setColorFilter(CHILD_AVATARS[sharedPreferences.childAvatar % CHILD_AVATARS.size])
        headerBinding.navigationDrawerChildAvatarCheck.visibility = if (isChild) View.VISIBLE else View.GONE
        headerBinding.navigationDrawerProfileAvatarCheck.visibility = if (isChild) View.GONE else View.VISIBLE
        // Set again on every resume; each call replaces the earlier listener, so one tap navigates
        // once.
        headerBinding.navigationDrawerChildLayout.setOnClickListener { navController.navigate(R.id.settingsFragment) }
        // Runs on every resume, so the message count is refreshed whenever the activity comes back
        // to the front.
        showNewMessagesCount()
    }

    /** The count of new messages after the drawer's messages entry. */
    fun showNewMessagesCount() {
        // The observer follows this activity's lifecycle. A missing count counts as 0 and leaves
        // the bare title; 3 appends " (3)".
        viewModelSettings.countOfNew().observe(this) { response ->
            val count = response?.data?.data ?: 0
            binding.navView.menu.findItem(R.id.messagesFragment)?.title =
                getString(R.string.menu_messages) + if (count > 0) " ($count)" else ""
        }
    }

    /**
     * On a top-level screen this opens the drawer, elsewhere it goes back in the graph. The
     * default handling runs only if neither applies.
     */
    override fun onSupportNavigateUp(): Boolean =
        NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    override fun showToolbar() {
        // A screen may have hidden the app bar, so both the layout and the action bar are shown
        // again.
        binding.appBarMain.appBarLayout.visibility = View.VISIBLE
        supportActionBar?.show()
    }

    override fun showInfoMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun checkAppErrors(errors: Errors?, reloadScreen: Boolean, viewModelAuth: ViewModelAuth) {
        // For key errors this re-authorizes and reopens the current destination, see
        // handleAppErrors.
        handleAppErrors(errors, reloadScreen, viewModelAuth, navController)
    }

    override fun showLoginRequestExceedDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.login_request_exceed_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
