/*
 * Forwards the My Evroro lists and their removals to DataRepository without keeping any state.
 * Browsing calls ask for at most 50 entries through the constants below; each clear call empties
 * one whole list in a single request, while the remove calls take one id.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository

/**
 * The user's lists: watch later (movies and programmes), recommendations and the history of
 * movies, programmes and channels. Each call sends a new request.
 */
class ViewModelMyEvroro(private val dataRepository: DataRepository) : ViewModel() {

    fun moviesWatchLater() = dataRepository.movieWatchLaterListNew()

    fun epgWatchLater() = dataRepository.epgWatchLaterListNew()

    fun removeMovieWatchLater(movieId: Int) = dataRepository.movieWatchLaterRemove(movieId)

    fun removeEpgWatchLater(epgId: Int) = dataRepository.epgWatchLaterRemove(epgId)

    fun clearMoviesWatchLater() = dataRepository.movieWatchLaterAllRemove()

    fun clearEpgWatchLater() = dataRepository.epgWatchLaterAllRemove()

    fun recommendations() = dataRepository.recommendationBrowse(RECOMMENDATIONS_LIMIT, 0)

    fun moviesHistory() = dataRepository.moviesHistoryBrowse(HISTORY_LIMIT)

    fun epgHistory() = dataRepository.epgHistoryBrowse(HISTORY_LIMIT)

    fun channelsHistory() = dataRepository.channelsHistoryBrowse(HISTORY_LIMIT)

    fun clearMoviesHistory() = dataRepository.moviesHistoryClean()

    fun clearEpgHistory() = dataRepository.epgHistoryClean()

    fun clearChannelsHistory() = dataRepository.channelsHistoryClean()

    companion object {
        // Both limits are the most entries a single list request asks for.
        const val RECOMMENDATIONS_LIMIT = 50
        const val HISTORY_LIMIT = 50
    }
}
