/*
 * Wraps EPG requests to DataRepository for the UI and keeps the last LiveData of each request
 * kind, with the arguments it was made for, in a field. A cached LiveData is returned again only
 * when the arguments match, a value has arrived and that value's data carries no errors; otherwise
 * a new repository request replaces it. Current and next program requests are never reused. The
 * class also holds two observable values, the played EPG id and a refresh flag, and picks the
 * cheapest tariff from a list.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import evroro.tv.EvroroTV.models.ItemTariff
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgBrowseByChannel.EpgBrowseByChannelResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByCategory.EpgByCategoryResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.EpgByIdsResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgNext.EpgNextResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo.EpgProgramInfoResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramSimilar.EpgProgramSimilarInfoResponse

class ViewModelEpg(val dataRepository: DataRepository) : ViewModel() {
    /**
     * Public and mutable, so observers read it directly; it is written through setEpgId.
     */
    var playedEpgById = MutableLiveData<Int>()
    /**
     * Kept private and exposed read-only through getRefreshCurrentNextData.
     */
    private var refreshCurrentNextData = MutableLiveData<Boolean>()
    private var epgNextData: LiveData<EpgNextResponse>? = null
    /**
     * Unset until the first getEpgByIdsData call, which checks isInitialized before reading it.
     */
    private lateinit var epgByIdsData: LiveData<EpgByIdsResponse>
    private var epgCurrentData: LiveData<EpgNextResponse>? = null
    private var epgProgramInfoData: LiveData<EpgProgramInfoResponse>? = null
    private var epgProgramSimilarInfoData: LiveData<EpgProgramSimilarInfoResponse>? = null
    private var epgBrowseByChannelData: LiveData<EpgBrowseByChannelResponse>? = null
    private var epgByCategoryData: LiveData<EpgByCategoryResponse>? = null
    // The arguments each cache was filled for: other arguments make a new request.
    private val cacheArgs = HashMap<String, List<Any>>()
    /**
     * HashMap.put returns the previous list or null, so the first call for a key always returns
     * true. Every call stores the new arguments. For example, ("info", 7, 0) returns true the
     * first time, false when repeated, and true again for ("info", 8, 0).
     */
    private fun argsChanged(cache: String, vararg args: Any) = cacheArgs.put(cache, args.toList()) != args.toList()

    /**
     * Each call starts a new repository request. Nothing is reused, and the default empty list is
     * passed on as is.
     */
    fun epgCurrentData(list: ArrayList<Int> = arrayListOf()) =
        dataRepository.epgCurrent(list).also { epgCurrentData = it }

    fun epgNextData(list: ArrayList<Int> = arrayListOf()) =
        dataRepository.epgNext(list).also { epgNextData = it }

    /**
     * Only the current and next fields are cleared. The browse, info, similar, category and ids
     * caches stay as they are.
     */
    fun cleanAllData() {
        epgNextData = null
        epgCurrentData = null
    }

    // Cached data is reused unless it has no value yet or carries errors.
    fun epgBrowseByChannelData(
        channelId: Int,
        startDate: String = "",
        stopDate: String = "",
        topSorting: Int = 0,
        recordedOnly: Int = 0,
    ): LiveData<EpgBrowseByChannelResponse>? {
        // A cached result is returned only for the same channelId, dates and flags.
        if (argsChanged("browse", channelId, startDate, stopDate, topSorting, recordedOnly)) epgBrowseByChannelData = null
        if (epgBrowseByChannelData != null) {
            if (epgBrowseByChannelData?.value != null) {
                val err = epgBrowseByChannelData?.value?.data?.errors
                if (err != null) {
                    // Re-requests when the cached response has errors, then falls through to the
                    // return at the end of the method.
                    epgBrowseByChannelData = dataRepository.epgBrowseByChannel(
                        channelId,
                        startDate,
                        stopDate,
                        topSorting,
                        recordedOnly,
                    )
                } else
                    return epgBrowseByChannelData
            } else {
                // A cached LiveData that has no value yet is also replaced by a new request.
                return dataRepository.epgBrowseByChannel(
                    channelId,
                    startDate,
                    stopDate,
                    topSorting,
                    recordedOnly,
                )
                    .also { epgBrowseByChannelData = it }
            }
        } else {
            return dataRepository.epgBrowseByChannel(
                channelId,
                startDate,
                stopDate,
                topSorting,
                recordedOnly,
            )
                .also { epgBrowseByChannelData = it }
        }
        // Reached only from the error branch above.
        return epgBrowseByChannelData
    }

    /**
     * The next epgBrowseByChannelData call then makes a new request, even with unchanged
     * arguments.
     */
    fun clearEpgBrowseByChannelData(){
        epgBrowseByChannelData = null
    }

    fun epgProgramInfo(
        programId: Int,
        watchLater: Int = 0,
        refresh: Boolean = false
    ): LiveData<EpgProgramInfoResponse>? {
        // argsChanged is evaluated before refresh, so the arguments are recorded even on a forced
        // refresh. With refresh first, short-circuiting would skip the recording and leave stale
        // arguments.
        if (argsChanged("info", programId, watchLater) || refresh)
            epgProgramInfoData = null

        // A cached value without errors is kept for the same programId and watchLater.
        if (epgProgramInfoData != null && epgProgramInfoData?.value != null) {
            val err = epgProgramInfoData?.value?.data?.errors
            if (err != null)
                epgProgramInfoData = dataRepository.epgProgramInfo(programId, watchLater)
        } else {
            epgProgramInfoData = dataRepository.epgProgramInfo(programId, watchLater)

        }
        return epgProgramInfoData
    }

    fun epgProgramSimilarInfo(
        programId: Int,
        limit: Int = 0,
        offset: Int = 0
    ): LiveData<EpgProgramSimilarInfoResponse>? {
        if (argsChanged("similar", programId, limit, offset)) epgProgramSimilarInfoData = null
        // This if has no else, so a null cache is handled by the check below.
        if (epgProgramSimilarInfoData != null)
            if (epgProgramSimilarInfoData?.value != null) {
                val err = epgProgramSimilarInfoData?.value?.data?.errors
                if (err != null)
                    epgProgramSimilarInfoData =
                        dataRepository.epgProgramSimilarInfo(programId, limit, offset)
            } else
                epgProgramSimilarInfoData =
                    dataRepository.epgProgramSimilarInfo(programId, limit, offset)
        // Covers the first call and a cache that argsChanged reset to null.
        if (epgProgramSimilarInfoData == null)
            epgProgramSimilarInfoData =
                dataRepository.epgProgramSimilarInfo(programId, limit, offset)

        return epgProgramSimilarInfoData
    }

    fun epgByCategory(
        categoryIds: IntArray,
        date: String = "",
        limit: Int = 0,
        offset: Int = 0,
        topSorting: Int = 0,
        recordedOnly: Int = 0,
    ): LiveData<EpgByCategoryResponse>? {
        // categoryIds is turned into a list because IntArray equality compares identity, not
        // contents. Without this, every call would count as changed.
        if (argsChanged("category", categoryIds.toList(), date, limit, offset, topSorting, recordedOnly)) epgByCategoryData = null
        if(epgByCategoryData!=null){
            if(epgByCategoryData?.value!=null){
                val err = epgByCategoryData?.value?.data?.errors
                if(err!=null){
                    epgByCategoryData = dataRepository.epgByCategory(categoryIds,date,limit,offset,topSorting,recordedOnly)
                }
            }else{
                epgByCategoryData = dataRepository.epgByCategory(categoryIds,date,limit,offset,topSorting,recordedOnly)
            }
        }else{
            epgByCategoryData = dataRepository.epgByCategory(categoryIds,date,limit,offset,topSorting,recordedOnly)
        }
        return epgByCategoryData
    }

    fun getEpgByIdsData(ids: IntArray): LiveData<EpgByIdsResponse>? {
        // The ids are compared as a list for the same reason. isInitialized guards the first read
        // of the lateinit field, which would otherwise throw.
        if (!argsChanged("ids", ids.toList()) && ::epgByIdsData.isInitialized) {
            if (epgByIdsData.value != null) {
                val err = epgByIdsData.value?.data?.errors
                if (err != null) {
                    epgByIdsData = dataRepository.epgByIds(ids)
                }
            } else {
                epgByIdsData = dataRepository.epgByIds(ids)
            }
        } else {
            epgByIdsData = dataRepository.epgByIds(ids)
        }
        return epgByIdsData
    }

    fun setEpgId(id: Int?) {
        // LiveData.value is set synchronously, so this must be called on the main thread. The same
        // holds for refreshCurrentNextData.
        playedEpgById.value = id
    }

    fun refreshCurrentNextData(refresh: Boolean) {
        refreshCurrentNextData.value = refresh
    }

    fun getRefreshCurrentNextData(): LiveData<Boolean> = refreshCurrentNextData

    /**
     * Returns the lowest parsed price with its tariff, or null when no price can be parsed.
     */
    fun calculateMinPrice(tariffList: ArrayList<ItemTariff>): Pair<Float, ItemTariff>? {
        val pairList = arrayListOf<Pair<Float, ItemTariff>>()

        if (tariffList.isNotEmpty()) {
            tariffList.forEach { tariff ->
                val price = if (tariff.hasManyPricePeriods!!)
                    tariff.minPricePerPeriod
                else
                    tariff.price

                // Null or non-numeric price strings are skipped. For example, "abc" adds no entry.
                price?.toFloatOrNull()?.let {
                    pairList.add(Pair(it, tariff))
                }
            }
        }
        if (pairList.isNotEmpty())
            // minBy keeps the first smallest entry. With prices "5", "abc" and "3", it returns the
            // pair (3.0, third tariff).
            return pairList.minBy { (first, _) ->
                first
            }
        // Returned for an empty tariffList or when no price parsed.
        return null
    }

}
