/*
 * Requests the home screen's rows through DataRepository, each capped at ROW_LIMIT entries, plus
 * the banners tagged BANNERS_TAG and single movie or channel details. Apart from the lazily held
 * movie groups it keeps no state.
 */
package evroro.tv.EvroroTV.viewModel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.RadioBrowseResponse

/**
 * The home screen's rows and banners; each call is a new request.
 */
class ViewModelHome(private val dataRepository: DataRepository) : ViewModel() {

    /** The movie groups, asked once and shared by the rows for their titles. */
    val movieGroups by lazy { dataRepository.movieGroup() }

    fun channels() = dataRepository.channelsBrowse(0, ROW_LIMIT, 0)

    fun moviesHistory() = dataRepository.moviesHistoryBrowse(ROW_LIMIT)

    fun recommendations() = dataRepository.recommendationBrowse(ROW_LIMIT, 0)

    /**
     * Movies of one group across all categories, CATEGORY_ALL standing for no category filter.
     */
    fun movies(groupId: Int) =
        dataRepository.moviesBrowse(ROW_LIMIT, 0, intArrayOf(ItemMovie.CATEGORY_ALL), intArrayOf(groupId))

    fun radios(): LiveData<RadioBrowseResponse> {
        val data = MutableLiveData<RadioBrowseResponse>()
        // The repository posts the reply into this LiveData instead of returning one, so it is
        // created here and returned before the reply arrives.
        dataRepository.radioBrowse(ROW_LIMIT, 0, "", intArrayOf(0), intArrayOf(0), data)
        return data
    }

    fun banners() = dataRepository.bannersBrowse(intArrayOf(), arrayOf(BANNERS_TAG))

    fun movieInfo(movieId: Int) = dataRepository.movieInfo(movieId)

    fun channelInfo(channelId: Int) = dataRepository.channelInfo(channelId)

    companion object {
        const val ROW_LIMIT = 20
        const val BANNERS_TAG = "home"
    }
}
