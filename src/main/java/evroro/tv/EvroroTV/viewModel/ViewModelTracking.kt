/*
 * Sends viewing-tracking calls for EPG entries, movies, channels and radio stations to its own
 * DataRepository, and drops any call whose id is null.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.ViewModel

import evroro.tv.EvroroTV.repository.DataRepository

class ViewModelTracking : ViewModel() {
    private val dataRepository = DataRepository()

    fun epgTrack(epgId: Int?) {
        epgId?.let {
            dataRepository.epgTrack(it)
        }
    }

    /**
     * The movie call is sent only when both the movie id and the stream id are present, and
     * nothing is sent if either one is null.
     */
    fun movieTrack(movieId: Int?, streamId: Int?) {
        movieId?.let {
            streamId?.let { streamIdValue ->
                dataRepository.movieTrack(it, streamIdValue)
            }
        }
    }

    fun channelTrack(channelId: Int?) {
        channelId?.let {
            dataRepository.channelTrack(it)
        }
    }

    fun radioTrack(stationId: Int?) {
        stationId?.let {
            dataRepository.radioTrack(it)
        }
    }
}
