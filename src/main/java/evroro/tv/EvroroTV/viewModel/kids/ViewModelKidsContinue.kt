/*
 * Loads the movie history as soon as the view model is built and keeps only the unfinished movies,
 * publishing them in continueList together with a noData flag. load can be called again to refresh
 * both.
 */
package evroro.tv.EvroroTV.viewModel.kids

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.player.MOVIE_PERCENT_FOR_RESET

/**
 * The account's unfinished movies for the kids page: watched movies whose checkpoint is before the
 * point where play would start again from the beginning.
 */
class ViewModelKidsContinue(val dataRepository: DataRepository) : ViewModel() {

    private val continueData = MutableLiveData<List<ItemMovie>>()
    private val noDataData = MutableLiveData<Boolean>()

    val continueList: LiveData<List<ItemMovie>>
        get() = continueData

    /** True when there is nothing to continue, also when the history could not be loaded. */
    val noData: LiveData<Boolean>
        get() = noDataData

    init {
        load()
    }

    fun load() {
        dataRepository.moviesHistoryBrowse(HISTORY_LIMIT).observeForever { response ->
            val list = response?.data?.data.orEmpty().filterNotNull().map { it.toItemMovie() }.filter { movie ->
                val checkPoint = movie.checkPoint ?: 0
                // The stream's duration is preferred to the movie's; with no duration at all the
                // bound is 0 and no movie passes, and movies with no checkpoint or one of 0 are
                // left out too.
                val duration = movie.streamDuration ?: movie.duration ?: 0
                checkPoint > 0 && checkPoint < duration * MOVIE_PERCENT_FOR_RESET
            }
            continueData.value = list
            // Set after the list, so an observer of noData finds continueList already updated.
            noDataData.value = list.isEmpty()
        }
    }

    companion object {
        const val HISTORY_LIMIT = 50
    }
}
