/*
 * Passes radio requests to DataRepository and holds the LiveData that the screens observe. Browse
 * results are replaced on each request. Categories and favorites are kept until they are missing
 * or carry errors. Favorite browse results are forwarded into one long-lived LiveData. The
 * selected category and the station change are shared through posted LiveData, and
 * filterRadiosByCategory returns a filtered copy of a radio list.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import evroro.tv.EvroroTV.models.ItemRadio
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.RadioBrowseResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioCategory.RadioCategoriesResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioFavorite.RadioFavoritesListResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioInfo.RadioStationInfoResponse

class ViewModelRadio(val dataRepository: DataRepository) : ViewModel() {
    
    private var radioListFavoritesData: LiveData<RadioFavoritesListResponse>? = null
    private var radioCategoriesData: LiveData<RadioCategoriesResponse>? = null
    private var radioBrowseData = MutableLiveData<RadioBrowseResponse>()
    private var radioBrowseFavoriteData = MutableLiveData<RadioBrowseResponse>()
    private var radioAddToFavoriteData: LiveData<RadioFavoritesListResponse>? = null
    private var radioRemoveFromFavoriteData: LiveData<RadioFavoritesListResponse>? = null
    private var radioStationInfoData: LiveData<RadioStationInfoResponse>? = null

    /**
     * ItemRadio.CATEGORY_ALL is the "all categories" value in filterRadiosByCategory.
     */
    private val mSelectedCategoryId = MutableLiveData<Int>(ItemRadio.CATEGORY_ALL)
    /**
     * This holds the last station id posted through setChangeRadioStation and starts at 0.
     */
    private val mChangeRadioStation = MutableLiveData<Int>(0)

    fun requestRadioBrowseData(
        limit: Int = 200,
        offset: Int = 0,
        title: String = "",
        categoryID: IntArray = intArrayOf(0),
        countryId: IntArray = intArrayOf(0)
    ) {
        // Each request gets a new LiveData, so getRadioBrowseData must be called after this to
        // observe the new result, because observers of the old object never see it.
        radioBrowseData = MutableLiveData()
        dataRepository.radioBrowse(limit, offset, title, categoryID, countryId, radioBrowseData)
    }

    fun getRadioBrowseData(): LiveData<RadioBrowseResponse> {
        return radioBrowseData
    }

    fun getRadiosCategoriesData(): LiveData<RadioCategoriesResponse>? {
        // This fetches again when nothing is cached, when the cached response has no value yet, or
        // when the response reports errors. Otherwise it returns the same object.
        if (radioCategoriesData == null || radioCategoriesData?.value == null || radioCategoriesData?.value?.data?.errors != null) {
            radioCategoriesData = dataRepository.radiosCategories()
        }
        return radioCategoriesData
    }

    fun requestRadiosBrowseFavoriteData(limit: Int = 200, offset: Int = 0) {
        // Every response is posted into the same radioBrowseFavoriteData, so its observers survive
        // repeated requests. If the repository returns null, nothing is observed.
        dataRepository.radioFavoriteBrowse(limit, offset)?.observeForever { response ->
            radioBrowseFavoriteData.postValue(response)
        }
    }

    fun getRadiosBrowseFavoriteData(): LiveData<RadioBrowseResponse> {
        return radioBrowseFavoriteData
    }

    fun addRadioToFavorite(stationId: Int): LiveData<RadioFavoritesListResponse>? {
        // Each call replaces the stored LiveData, so this field only holds the latest request.
        radioAddToFavoriteData = dataRepository.radioAddToFavorites(stationId)
        return radioAddToFavoriteData
    }

    fun removeRadioFromFavorite(stationId: Int): LiveData<RadioFavoritesListResponse>? {
        radioRemoveFromFavoriteData = dataRepository.radioRemoveFromFavorites(stationId)
        return radioRemoveFromFavoriteData
    }

    fun radioListFavorites(): LiveData<RadioFavoritesListResponse>? {
        // This uses the same caching rule as getRadiosCategoriesData: fetch again on missing,
        // empty or errored data.
        if (radioListFavoritesData == null || radioListFavoritesData?.value == null || radioListFavoritesData?.value?.data?.errors != null) {
            radioListFavoritesData = dataRepository.radioListFavorites()
        }
        return radioListFavoritesData
    }

    fun radioStationInfo(stationId: Int): LiveData<RadioStationInfoResponse>? {
        radioStationInfoData = dataRepository.radioStationInfo(stationId)
        return radioStationInfoData
    }

    fun setSelectedCategory(category: Int) {
        // postValue allows calls from any thread, and the value reaches observers later on the
        // main thread.
        mSelectedCategoryId.postValue(category)
    }

    fun getSelectedCategory(): LiveData<Int> = mSelectedCategoryId

    fun setChangeRadioStation(stationId: Int) {
        mChangeRadioStation.postValue(stationId)
    }

    fun getChangeRadioStation(): LiveData<Int> = mChangeRadioStation

    /**
     * This always returns a new list and never changes radiosList. CATEGORY_ALL copies everything,
     * CATEGORY_FAVORITES keeps items whose isFavorite is true, and any other id keeps items with
     * that categoryId. For example, items in categories 3, 3 and 5 filtered by 3 give two items.
     */
    fun filterRadiosByCategory(radiosList: ArrayList<ItemRadio>, categoryId: Int): ArrayList<ItemRadio> {
        val tempSortedList = ArrayList<ItemRadio>()
        
        if (categoryId == ItemRadio.CATEGORY_ALL) {
            tempSortedList.addAll(radiosList)
            return tempSortedList
        }
        
        if (radiosList.isEmpty()) {
            tempSortedList.addAll(radiosList)
            return tempSortedList
        }

        when (categoryId) {
            ItemRadio.CATEGORY_FAVORITES -> {
                for (temp in radiosList) {
                    if (temp.isFavorite == true) {
                        tempSortedList.add(temp)
                    }
                }
            }
            else -> {
                for (temp in radiosList) {
                    // An item whose categoryId is null never matches.
                    if (temp.categoryId?.equals(categoryId) == true) {
                        tempSortedList.add(temp)
                    }
                }
            }
        }
        
        return tempSortedList
    }
}
