/*
 * Base for the home screen rows. It owns the binding between onCreateView and onDestroyView, and
 * calls the subclass's load() with that binding once the view exists. Subclasses wire clicks with
 * opensSection and openMovie and observe ViewModelHome requests. loadMovieGroup strings the same
 * steps together for a movie group: it links the title and see-all buttons to the movies section,
 * sets the group name when the groups list arrives, and fills the row through showRow.
 */
package evroro.tv.EvroroTV.ui.chapters.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.ItemResizableMovieHorizontalBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.ui.adapters.HomeRowAdapter
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.home.ViewModelHome
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A row of the home screen on its binding. load() runs once the view exists; the binding is valid
 * until onDestroyView.
 */
abstract class HomeRowFragment<B : ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment() {

    /**
     * Valid only between onCreateView and onDestroyView, which is why load() receives it directly.
     */
    protected var mBinding: B? = null
    protected val viewModelHome: ViewModelHome by sharedViewModel()
    protected val sharedPreferences: SettingsPreferenceManager by inject()

    /** The app's navigation, found through the home screen this row sits in. */
    protected val navController: NavController
        get() = NavHostFragment.findNavController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, just before this call.
        load(mBinding!!)
    }

    protected abstract fun load(binding: B)

    /** Every view given opens the destination. */
    protected fun opensSection(destination: Int, args: Bundle?, vararg views: View) {
        // All the given views share the same destination and arguments. A null bundle opens the
        // section with no arguments.
        views.forEach { it.setOnClickListener { navController.navigate(destination, args) } }
    }

    protected fun openMovie(item: ItemMovie) {
        // A movie without an id opens nothing.
        item.id?.let { navController.navigate(R.id.movieInfoFragment, bundleOf("argMovieId" to it)) }
    }

    /**
     * A row of one movie group: its title comes from the groups list, its buttons open the movies
     * section on that group.
     */
    protected fun loadMovieGroup(
        groupId: Int, root: View, title: TextView, seeAll: View, progress: ProgressBar, list: RecyclerView
    ) {
        // The group id goes as argGroupId, so the movies section opens on this group.
        opensSection(R.id.movieFragment, bundleOf("argGroupId" to groupId), title, seeAll)
        showGroupTitle(groupId, title)
        // The movies request and the groups request that gives the title are observed separately,
        // so the row can appear before its title is set.
        viewModelHome.movies(groupId).observe(viewLifecycleOwner) { response ->
            showRow(root, progress, list, response?.data?.data?.map { it.toItemMovie() }) { items ->
                HomeRowAdapter(layoutInflater, items, ItemResizableMovieHorizontalBinding::inflate, { item ->
                    bindMovieItem(item, ivLogo, ivAggregatorLogo, tvTitle, tvCountryYear)
                }, ::openMovie)
            }
        }
    }

    protected fun showGroupTitle(groupId: Int, title: TextView) {
        // Matches by the numeric value of the group's id. If no group matches, the title keeps its
        // layout text.
        viewModelHome.movieGroups.observe(viewLifecycleOwner) { response ->
            response?.data?.data?.firstOrNull { it.id?.toIntOrNull() == groupId }?.let {
                title.text = it.groupName.getI18Title()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding. Observers tied to viewLifecycleOwner stop receiving at the same
        // point.
        mBinding = null
    }
}
