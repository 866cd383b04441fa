/*
 * Shows the kids section as a tab strip over a view pager, with a search action in the options
 * menu. Once the view exists, it observes kids category data from the shared movies view model. On
 * a 200 response it collects the kids continue view model's noData flag and fills categoryList,
 * which the KidsLabelAdapter and the TabLayoutMediator title callback both read. Null responses
 * and 500 responses with errors go to the host activity, which must implement IMessageHandle and
 * IErrorHandle, or the casts throw.
 */
package evroro.tv.EvroroTV.ui.kids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMovieFragmentKidsTabBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.kids.KidsLabelAdapter
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.kids.ViewModelKidsContinue
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class KidsHomeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every !! below assumes the call falls
     * between those two.
     */
    internal var mBinding: FragmentMovieFragmentKidsTabBinding? = null
    private val moviesViewModel: ViewModelMovies by sharedViewModel()
    internal val viewModelAuth:ViewModelAuth by sharedViewModel()
    /**
     * Its order fixes the tab positions, and the adapter and the tab title callback both read it
     * by position.
     */
    internal val categoryList: ArrayList<ItemMovieCategory?> = ArrayList()
    /**
     * Assigned only in onViewCreated, so menu callbacks that run earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var navController:NavController
    internal val viewModelKidsContinue: ViewModelKidsContinue by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag the fragment gets none of the options menu callbacks below.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the search item even when navigation throws, because the exception is
     * recorded to Crashlytics instead of passed on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                try {
                    val bundle=Bundle()
                    bundle.putString("argSearchType","")
                    navController.navigate(R.id.searchFragment,bundle)
                }catch (ex:java.lang.Exception){
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val searchItem =
            menu.findItem(R.id.action_search)
        val searchView =
            searchItem?.actionView as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Typing "a" does nothing; typing "ab" navigates with "ab" as argSearchType, and
                // each later change of two or more characters navigates again.
                if(newText.length >= 2) {
                    val bundle=Bundle()
                    bundle.putString("argSearchType",newText)
                    navController.navigate(R.id.searchFragment,bundle)
                }
                return true
            }
            // Returning false leaves submit handling to the SearchView's default behaviour.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMovieFragmentKidsTabBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController=Navigation.findNavController(view)
        mBinding!!.movieViewPagerKids.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        mBinding!!.progressBarKids.visibility=View.VISIBLE

        // If the view model returns null instead of LiveData, nothing is observed and the progress
        // bar stays visible.
        moviesViewModel.getMovieCategoryData(groupId = ItemMovie.GROUP_KIDS)?.observe(viewLifecycleOwner) { response ->
            mBinding!!.progressBarKids.visibility=View.GONE

            // Copies the device limit into the errors object, using 0 when absent, so
            // checkAppErrors receives it.
            if(response?.data?.errors!=null){
                response.data.errors?.userLimit=response.data.maxAllowedDevicesForSimultaneouslyWatching ?: 0
            }

            if (response == null) {
                (activity as IMessageHandle).showInfoMessage(activity?.getString(R.string.no_connection_to_server))
                return@observe
            }

            // Only a 500 with errors reaches the error handler; other non-200 codes just hide the
            // progress bar.
            if(response.data?.errors!=null && response.code==500){
                (activity as IErrorHandle).checkAppErrors(response.data?.errors, viewModelAuth = viewModelAuth)
                return@observe
            }

            if(response.code==200){

                // Collection runs on the view's lifecycle scope, so it is cancelled when the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // This block runs once for each value noData emits, rebuilding categoryList,
                    // the adapter and the tab mediator each time.
                    viewModelKidsContinue.noData.asFlow().collect { noData ->
                        // Each emission builds the tabs anew.
                        categoryList.clear()
                        // Fixed tabs come first: channels at 0, animation at 1, then continue
                        // watching at 2 only when noData is false. With three server categories
                        // that gives five tabs, or six.
                        categoryList.add(
                            ItemMovieCategory(
                                KidsLabelAdapter.CHANNELS_ID,
                                resources.getString(R.string.title_channels),
                                ItemMovie.GROUP_KIDS
                            )
                        )
                        categoryList.add(
                            ItemMovieCategory(
                                577,
                                getString(R.string.animation),
                                ItemMovie.GROUP_MOVIE
                            )
                        )
                        if (!noData) {
                            categoryList.add(
                                ItemMovieCategory(
                                    KidsLabelAdapter.CONTINUE_ID,
                                    resources.getString(R.string.continue_watching),
                                    ItemMovie.GROUP_KIDS
                                )
                            )
                        }

                        // Server categories keep their response order; a null category still adds
                        // an item, with null id, title source and group.
                        if (response.data?.data != null) {
                            response.data?.data?.forEach() { category ->
                                categoryList.add(
                                    ItemMovieCategory(
                                        category?.id?.toInt(),
                                        category?.categoryName.getI18Title(),
                                        category?.groupId?.toInt()
                                    )
                                )
                            }
                        }

                        // The adapter is tied to the activity lifecycle, not the view's; if the
                        // fragment has no activity, the pager's adapter becomes null.
                        mBinding!!.movieViewPagerKids.adapter = activity?.lifecycle?.let {
                            KidsLabelAdapter(
                                categoryList,
                                this@KidsHomeFragment.childFragmentManager,
                                it
                            )
                        }

                        // The title callback reads categoryList by position each time a tab is
                        // created.
                        TabLayoutMediator(
                            mBinding!!.movieTabsKids,
                            mBinding!!.movieViewPagerKids
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.text = categoryList.get(position)?.title

                        }.attach()

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped last, and observers on viewLifecycleOwner have stopped by now, so
        // none touch the null binding.
        if(categoryList.isNotEmpty())
            categoryList.clear()
        mBinding = null
    }
}
