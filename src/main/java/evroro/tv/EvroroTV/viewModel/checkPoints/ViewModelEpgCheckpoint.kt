/*
 * Sends an archive programme's playback position to DataRepository; the returned LiveData carries
 * the repository's success flag. Each view model builds its own DataRepository.
 */
package evroro.tv.EvroroTV.viewModel.checkPoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository

/** Saves where an EPG programme (archive) was left; the checkpoint is in seconds. */
class ViewModelEpgCheckpoint : ViewModel() {
    private val dataRepository = DataRepository()

    fun saveCheckpointsData(epgId: Int, checkpoint: Int): LiveData<Boolean> =
        dataRepository.saveEpgCheckpoint(epgId, checkpoint)
}
