/*
 * Serves the movie section's lists and keeps the filter the list screens share. Groups and
 * per-group categories are cached in LiveData and asked for again until a reply with code 200 is
 * held. The filter lives in filterCategories and filterSort; every change bumps a counter in
 * filterObserver so screens know to reload. For chosen categories 5 in group 1 and 9 in group 2,
 * filterCategoryIds(1) gives [5], GROUP_ALL gives [5, 9] and group 3 gives [CATEGORY_ALL].
 */
package evroro.tv.EvroroTV.viewModel.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelsBrowse.ChannelsBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieCategories.MovieCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieGroups.MovieGroupsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo.MovieInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieOrEpgWatchLaterList.MovieOrEpgWatchLaterListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.moviesCheckPoints.MovieCheckPointsResponse

/**
 * The movie section's data: groups, the categories of each group (kept once loaded), movie info,
 * watch later, and the filter the lists use.
 */
class ViewModelMovies(val dataRepository: DataRepository) : ViewModel() {

    /**
     * The last groups request, reused once its reply has code 200.
     */
    private var groupsData: LiveData<MovieGroupsResponse>? = null
    /**
     * The last categories request per group id.
     */
    private val categoriesData = HashMap<Int, LiveData<MovieCategoriesResponse>>()

    /** Categories chosen in the filter screen, of any group. */
    val filterCategories = ArrayList<ItemMovieCategory>()
    /**
     * Changed only through setFilterSort, which also signals filterObserver.
     */
    var filterSort: String = ItemMovie.SORT_RECOMMENDED
        private set
    /**
     * The value is a change counter; its number means nothing, but each change gives a new value.
     */
    private val filterData = MutableLiveData(0)

    /** Emits whenever the filter changes. */
    val filterObserver: LiveData<Int>
        get() = filterData

    /** Asked for again unless an earlier reply succeeded. */
    fun getMovieGroups(): LiveData<MovieGroupsResponse> =
        groupsData?.takeIf { it.value?.code == 200 } ?: dataRepository.movieGroup().also { groupsData = it }

    /**
     * The categories of the group groupId, asked for again unless an earlier reply
     * succeeded.
     */
    fun getMovieCategoryData(groupId: Int): LiveData<MovieCategoriesResponse>? =
        categoriesData[groupId]?.takeIf { it.value?.code == 200 }
            ?: dataRepository.movieCategories(CATEGORIES_LIMIT, groupId).also { categoriesData[groupId] = it }

    fun movieInfo(movieId: Int): LiveData<MovieInfoResponse> = dataRepository.movieInfo(movieId)

    fun movieCheckpoint(movieId: Int): LiveData<MovieCheckPointsResponse> =
        dataRepository.loadMovieCheckpoints(intArrayOf(movieId))

    fun watchLater(movieId: Int, add: Boolean): LiveData<MovieOrEpgWatchLaterListResponse> =
        if (add) dataRepository.movieWatchLaterAdd(movieId) else dataRepository.movieWatchLaterRemove(movieId)

    /** The channels of a channel category, as the kids channels tab lists them. */
    fun channels(categoryId: Int): LiveData<ChannelsBrowseResponse> = dataRepository.channelsBrowse(categoryId, CHANNELS_LIMIT, 0)

    /** The chosen category ids of the group, or CATEGORY_ALL when none is chosen. */
    fun filterCategoryIds(groupId: Int): IntArray =
        filterCategories.filter { groupId == ItemMovie.GROUP_ALL || it.groupId == groupId }.mapNotNull { it.id }
            .ifEmpty { listOf(ItemMovie.CATEGORY_ALL) }.toIntArray()

    /**
     * A null id matches only categories whose own id is null.
     */
    fun isFilterCategory(categoryId: Int?) = filterCategories.any { it.id == categoryId }

    fun toggleFilterCategory(category: ItemMovieCategory) {
        // removeAll returns false when nothing with that id was chosen, so the category is added;
        // otherwise every copy with the id is removed.
        if (!filterCategories.removeAll { it.id == category.id }) filterCategories.add(category)
        filterData.value = (filterData.value ?: 0) + 1
    }

    fun setFilterSort(sort: String) {
        filterSort = sort
        // Same counter bump as a category toggle, even when the sort is unchanged.
        filterData.value = (filterData.value ?: 0) + 1
    }

    companion object {
        /**
         * The most categories and channels a single request asks for.
         */
        const val CATEGORIES_LIMIT = 100
        const val CHANNELS_LIMIT = 100
    }
}
