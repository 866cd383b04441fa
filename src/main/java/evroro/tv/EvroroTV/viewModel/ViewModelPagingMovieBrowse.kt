/*
 * Builds a paged movie list and keeps reusing it until the category, group or sort changes. The
 * error, loading, end-of-list and empty LiveData are created here once and handed to each
 * MovieBrowseDataSourceFactory, so observers keep the same objects when the list is rebuilt. Items
 * that are already loaded can have their checkpoints patched in place, either directly or after a
 * repository lookup. clearData drops the cached list so that the next movieList call builds a
 * fresh one, and onCleared stops the shared loading thread.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.repository.paging.MovieBrowseDataSourceFactory
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors

import java.util.concurrent.Executors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewModelPagingMovieBrowse(val dataRepository: DataRepository) : ViewModel() {
    
    /**
     * This is null before the first movieList call and after clearData, and then listSize,
     * updateItem and updateLastClickedItem do nothing or return zero.
     */
    private var movieList: LiveData<PagedList<ItemMovie>>? = null
    private val errorsData = MutableLiveData<Errors>()
    private val loadingData = MutableLiveData<Boolean>()
    private val isAllDoneData = MutableLiveData<Boolean>()
    private val isEmptyList = MutableLiveData<Boolean>(false)
    // One loading thread for every list this view model builds; it ends with the view model.
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    /**
     * A value of -1 means no item is remembered, and updateLastClickedItem only acts when this is
     * above -1.
     */
    var lastItemEditableId: Int = -1
    /**
     * This is set back to 0 each time movieList builds a new list for changed filters.
     */
    var adapterPosition: Int = 0
    
    private var mCategoryId = -2
    private var mGroupId = -2
    private var mSortType = ""

    fun getIsEmptyList(): LiveData<Boolean> = isEmptyList
    val loadingObserver: LiveData<Boolean>
        get() = loadingData

    val errorsObserver: LiveData<Errors>
        get() = errorsData

    val isAllDoneObserver: LiveData<Boolean>
        get() = isAllDoneData

    val listSize: Int
        get() = movieList?.value?.size ?: 0

    fun movieList(
        categoryId: IntArray,
        groupId: IntArray,
        sortType: String,
        isUserLogin: Boolean,
        childProfile: Boolean
    ): LiveData<PagedList<ItemMovie>>? {
        
        // After an internet failure the cached list is dropped, so the key check below fails and a
        // new list is built even when the filters are the same.
        if (errorsData.value?.internetFail == true) {
            clearData()
        }
        
        errorsData.value = null
        loadingData.value = null

        // Only the first element of each id array takes part in the comparison. For example, after
        // a call with [5], a later call with [5, 7] returns the old list unchanged.
        if (mCategoryId != categoryId[0] || mGroupId != groupId[0] || mSortType != sortType) {
            mCategoryId = categoryId[0]
            mGroupId = groupId[0]
            mSortType = sortType
            adapterPosition = 0
            
            val dataSourceFactory = MovieBrowseDataSourceFactory(
                errorsData,
                loadingData,
                isAllDoneData,
                categoryId,
                groupId,
                sortType,
                isUserLogin,
                dataRepository,
                viewModelScope,
                childProfile,
                isEmptyList
            )
            
            // Pages hold 20 items and have no placeholders, so listSize counts only items that are
            // actually loaded.
            val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build()
            
            movieList = LivePagedListBuilder(dataSourceFactory, config)
                .setFetchExecutor(fetchExecutor)
                .build()
        }
        
        return movieList
    }

    /**
     * This changes the loaded items in place and posts nothing, so observers are not told about
     * the change.
     */
    fun updateItem(itemId: Int, checkPoint: Int) {
        movieList?.value?.let { list ->
            for (item in list) {
                if (item.id?.equals(itemId) == true) {
                    item.checkPoint = checkPoint
                }
            }
        }
    }

    /**
     * After 1.5 s, this asks the repository for the remembered item's checkpoint and copies the
     * time offset and stream id into the loaded item. The returned LiveData becomes true when a
     * matching entry arrives, and it stays unset if no item is remembered or the item isn't
     * loaded.
     */
    fun updateLastClickedItem(): LiveData<Boolean> {
        val updateData = MutableLiveData<Boolean>()
        
        viewModelScope.launch {
            delay(1500)
            if (lastItemEditableId > -1) {
                movieList?.value?.let { list ->
                    for (item in list) {
                        if (item.id?.equals(lastItemEditableId) == true) {
                            dataRepository.loadMovieCheckpoints(intArrayOf(lastItemEditableId))
                                .observeForever { movieCheckPointResponse ->
                                    movieCheckPointResponse?.data?.data?.let { dataMap ->
                                        for ((key, value) in dataMap) {
                                            if (key == lastItemEditableId) {
                                                value?.timeOffset?.let { timeOffset ->
                                                    item.checkPoint = timeOffset.toInt()
                                                    item.streamId = value.streamId?.toInt()
                                                }
                                                // This is set even when the entry has no time offset
                                                // and the item was left unchanged.
                                                updateData.value = true
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
        
        return updateData
    }

    fun clearData() {
        movieList = null
        errorsData.value = null
        loadingData.value = null
        lastItemEditableId = -1
        // Resetting to -2 and the empty sort type makes the next movieList call rebuild the list,
        // also for the watch-later list, whose category id is -2 itself.
        mCategoryId = -2
        mSortType = ""
    }

    override fun onCleared() {
        // The thread is shared by every list this view model built, so it is shut down only here.
        fetchExecutor.shutdown()
    }
}
