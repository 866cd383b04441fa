/*
 * Sends a movie's playback position, together with the stream it was played from, to
 * DataRepository; the view model builds its own repository and keeps no other state.
 */
package evroro.tv.EvroroTV.viewModel.checkPoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository

/** Saves where a movie stream was left; the checkpoint is in seconds. */
class ViewModelMovieCheckpoint : ViewModel() {
    private val dataRepository = DataRepository()

    fun saveCheckpointsData(movieId: Int, streamId: Int, checkpoint: Int): LiveData<Boolean> =
        dataRepository.saveMovieCheckpoint(movieId, streamId, checkpoint)
}
