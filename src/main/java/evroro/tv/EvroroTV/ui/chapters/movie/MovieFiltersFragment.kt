/*
 * Builds the movie filter screen at runtime: a sort group that starts open, then one collapsed
 * group per movie group whose categories load separately. Every entry's tap goes to the shared
 * ViewModelMovies through setFilterSort or toggleFilterCategory. Each entry also observes
 * filterObserver and redraws itself bold when chosen, so the marks follow the shared filter state
 * rather than the tap. Groups are added to viewsContainer in reply order after the sort group,
 * which is built before the groups are requested.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentMovieFiltersBinding
import evroro.tv.EvroroTV.databinding.ItemFilterEntityMainGroupBinding
import evroro.tv.EvroroTV.databinding.ItemFilterEntitySubgroupBinding
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The sort order, then each movie group with its categories (opened with the group's arrow).
 * A tap chooses or drops a category; the movie lists follow at once.
 */
class MovieFiltersFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! reads rely on the observers being
     * bound to viewLifecycleOwner.
     */
    private var mBinding: FragmentMovieFiltersBinding? = null
    private val moviesViewModel: ViewModelMovies by sharedViewModel()
    private val viewModelAuth: ViewModelAuth by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMovieFiltersBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list sets the order of the sort entries and pairs each one with its
        // index in sortViews.
        val sorts = listOf(
            ItemMovie.SORT_RECOMMENDED to R.string.sort_recommended,
            ItemMovie.SORT_BY_YEAR to R.string.sort_by_year,
            ItemMovie.SORT_BY_RATING to R.string.sort_by_rating
        )
        val sortGroup = addGroup(getString(R.string.sort_title), true)
        val sortViews = sorts.map { (sort, title) ->
            addCategory(sortGroup, getString(title)) { moviesViewModel.setFilterSort(sort) }
        }
        moviesViewModel.filterObserver.observe(viewLifecycleOwner) {
            // Every emission re-marks all three entries, so only the entry equal to filterSort
            // ends up bold.
            sortViews.forEachIndexed { index, sortView -> mark(sortView, sorts[index].first == moviesViewModel.filterSort) }
        }

        mBinding!!.progressBar.visibility = View.VISIBLE
        moviesViewModel.getMovieGroups().observe(viewLifecycleOwner) { response ->
            mBinding!!.progressBar.visibility = View.GONE
            if (response == null) {
                (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                return@observe
            }
            response.data?.errors?.let {
                (activity as IErrorHandle).checkAppErrors(it, viewModelAuth = viewModelAuth)
                return@observe
            }
            response.data?.data?.forEach { group ->
                val groupId = group.id?.toIntOrNull() ?: return@forEach
                val groupBinding = addGroup(group.groupName.getI18Title(), false)
                // When getMovieCategoryData returns null, the group stays empty. Each emission
                // clears the container first, so repeated data does not add the categories twice.
                moviesViewModel.getMovieCategoryData(groupId)?.observe(viewLifecycleOwner) { categories ->
                    groupBinding.movieCategoriesContainer.removeAllViews()
                    categories?.data?.data?.forEach { category ->
                        val item = ItemMovieCategory(category?.id?.toIntOrNull(), category?.categoryName.getI18Title(), groupId)
                        // A category without a title shows as an empty entry. A missing or
                        // unparsable id still makes an item, with a null id.
                        val categoryView = addCategory(groupBinding, item.title ?: "") {
                            moviesViewModel.toggleFilterCategory(item)
                        }
                        // Each category observes the shared filter state itself, so a change made
                        // anywhere re-marks it.
                        moviesViewModel.filterObserver.observe(viewLifecycleOwner) {
                            mark(categoryView, moviesViewModel.isFilterCategory(item.id))
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflating with attach set to true appends the group to viewsContainer at once, so the call
     * order is the screen order.
     */
    private fun addGroup(title: String, open: Boolean): ItemFilterEntityMainGroupBinding {
        val group = ItemFilterEntityMainGroupBinding.inflate(layoutInflater, mBinding!!.viewsContainer, true)
        group.tvGroupTitle.text = title
        group.movieCategoriesContainer.visibility = if (open) View.VISIBLE else View.GONE
        // Tapping the header flips the category container open or closed and turns the arrow 180°
        // when it opens.
        group.tvGroupContainer.setOnClickListener {
            val isOpen = group.movieCategoriesContainer.visibility == View.VISIBLE
            group.movieCategoriesContainer.visibility = if (isOpen) View.GONE else View.VISIBLE
            group.btnMoreLess.rotation = if (isOpen) 0f else 180f
        }
        return group
    }

    private fun addCategory(group: ItemFilterEntityMainGroupBinding, title: String, onClick: () -> Unit): TextView {
        // Entries are appended to the group's category container in call order.
        val item = ItemFilterEntitySubgroupBinding.inflate(layoutInflater, group.movieCategoriesContainer, true)
        item.tvCategoryTitle.text = title
        item.tvCategoryTitle.setOnClickListener { onClick() }
        return item.tvCategoryTitle
    }

    /** A chosen entry is shown in bold. */
    private fun mark(view: TextView, chosen: Boolean) {
        view.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
        // isSelected also drives any state-based drawables of the view, alongside the typeface.
        view.isSelected = chosen
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
