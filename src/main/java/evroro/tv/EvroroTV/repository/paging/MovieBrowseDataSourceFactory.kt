/*
 * Pages movies into a list for the paging library, one backend query per page, by offset. Each
 * page goes through load, which either answers at once or starts a request on the main thread.
 * observeOnce waits for the single reply, reply sorts it into failure or success, and done decides
 * whether more pages follow. Progress goes out through the factory's LiveData: loadingData around
 * each request, errorsData on failure, isAllDoneData when the last page arrives and isEmptyList
 * for the first page.
 */
package evroro.tv.EvroroTV.repository.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One movie query: the movies of the given categories and groups (CATEGORY_ALL and GROUP_ALL mean
 * no filter) in sortType order, or the account's watch-later list when categoryIds[0] is
 * ItemMovie.WATCH_LATER. Pages are asked for by offset.
 */
class MovieBrowseDataSourceFactory(
    private val errorsData: MutableLiveData<Errors>,
    private val loadingData: MutableLiveData<Boolean>,
    private val isAllDoneData: MutableLiveData<Boolean>,
    private val categoryIds: IntArray,
    private val groupIds: IntArray,
    private val sortType: String,
    private val isUserLogin: Boolean,
    private val dataRepository: DataRepository,
    private val scope: CoroutineScope,
    private val childProfile: Boolean,
    private val isEmptyList: MutableLiveData<Boolean>
) : DataSource.Factory<Int, ItemMovie>() {

    /**
     * Each call builds a new data source, and every one of them reports to the same LiveData
     * passed to the factory.
     */
    override fun create(): DataSource<Int, ItemMovie> = MovieBrowseDataSource()

    inner class MovieBrowseDataSource : PageKeyedDataSource<Int, ItemMovie>() {

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ItemMovie>) {
            // Cleared before the first page so that a new source does not start already marked as
            // finished.
            isAllDoneData.postValue(false)
            load(0, params.requestedLoadSize) { list, next ->
                isEmptyList.postValue(list.isEmpty())
                // A null previous key means the list only grows forward, so loadBefore is left
                // empty.
                callback.onResult(list, null, next)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ItemMovie>) {
            load(params.key, params.requestedLoadSize) { list, next -> callback.onResult(list, next) }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ItemMovie>) {}

        /**
         * Hands over the page and the offset of the next one, null after the last page. A failed
         * request hands over nothing and leaves its Errors in errorsData.
         */
        private fun load(offset: Int, limit: Int, onResult: (List<ItemMovie>, Int?) -> Unit) {
            // categoryIds must hold at least one element, because index 0 is read with no check.
            val isWatchLater = categoryIds[0] == ItemMovie.WATCH_LATER
            // The watch-later list comes whole, and only a signed-in account has one.
            if (isWatchLater && (!isUserLogin || offset > 0)) {
                done(emptyList(), offset, limit, onResult)
                return
            }
            loadingData.postValue(true)
            // Main is needed because observeForever has to be called on the main thread, and
            // because reply sets LiveData values directly.
            scope.launch(Dispatchers.Main) {
                if (isWatchLater) {
                    // Passing Int.MAX_VALUE as the limit makes done treat the whole list as the
                    // last page, whatever its size.
                    observeOnce(dataRepository.movieWatchLaterListNew()) { reply(it?.code, it?.data, offset, Int.MAX_VALUE, onResult) }
                } else {
                    // Ids at or below the "all" markers are dropped. A filter that holds only the
                    // marker therefore becomes empty, which means no filter.
                    val categories = categoryIds.filter { it > ItemMovie.CATEGORY_ALL }.toIntArray()
                    var groups = groupIds.filter { it > ItemMovie.GROUP_ALL }.toIntArray()
                    // A child profile sees only the kids group unless a group was asked for.
                    if (childProfile && groups.isEmpty()) groups = intArrayOf(ItemMovie.GROUP_KIDS)
                    observeOnce(dataRepository.moviesBrowse(limit, offset, categories, groups, sortType)) {
                        reply(it?.code, it?.data, offset, limit, onResult)
                    }
                }
            }
        }

        private fun reply(code: Int?, data: ResponseData<List<Datum>>?, offset: Int, limit: Int,
                          onResult: (List<ItemMovie>, Int?) -> Unit) {
            // Setting value, not postValue, is fine here because reply runs inside the Main
            // coroutine.
            loadingData.value = false
            when {
                // A null code, or no response at all, is taken to mean that the backend was never
                // reached.
                code == null -> errorsData.value = Errors().apply { internetFail = true }
                data?.errors != null -> errorsData.value = data.errors.apply {
                    // Copies the device limit into the errors so the message can name it. It is 0
                    // when the reply leaves the limit out.
                    userLimit = data.maxAllowedDevicesForSimultaneouslyWatching ?: 0
                }
                else -> {
                    // Missing data maps to an empty list, which done treats as the last page.
                    done(data?.data.orEmpty().map { it.toItemMovie() }, offset, limit, onResult)
                }
            }
        }

        private fun done(list: List<ItemMovie>, offset: Int, limit: Int, onResult: (List<ItemMovie>, Int?) -> Unit) {
            // With limit 20 and offset 40, a full page of 20 gives a next key of 60. A page of 7
            // is the last one: isAllDoneData becomes true and the next key is null.
            val isLast = list.size < limit
            if (isLast) isAllDoneData.postValue(true)
            onResult(list, if (isLast) null else offset + list.size)
        }
    }
}

/**
 * Removes itself on the first value, so onValue runs at most once. If the LiveData never emits,
 * the observer stays registered.
 */
private fun <T> observeOnce(data: LiveData<T>, onValue: (T?) -> Unit) {
    data.observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            data.removeObserver(this)
            onValue(value)
        }
    })
}
