/*
 * Forwards the messages, push, child-profile and feedback calls to DataRepository with no state of
 * its own, turning the screen's simple arguments into the forms the repository takes.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository

/**
 * The requests of the messages, settings (push, child profile) and feedback screens. Each call
 * sends a new request; its reply arrives in the returned LiveData (null: no reply).
 */
class ViewModelSettings(private val dataRepository: DataRepository) : ViewModel() {

    fun messages() = dataRepository.messagesBrowse(0, 0)

    fun markAsRead(messageId: Int) = dataRepository.messageMarkAsRead(messageId)

    fun markAsComplete(messageId: Int, actionId: Int) = dataRepository.messageMarkAsComplete(messageId, actionId)

    /**
     * One id is wrapped in an array because the repository removes a list of messages.
     */
    fun remove(messageId: Int) = dataRepository.messagesRemove(intArrayOf(messageId))

    fun removeAll() = dataRepository.messagesRemoveAll()

    fun countOfNew() = dataRepository.messagesCountOfNew()

    fun profile() = dataRepository.profile()

    /**
     * The flag picks between two separate requests rather than being sent as a value.
     */
    fun push(enable: Boolean) = if (enable) dataRepository.pushTokenEnable() else dataRepository.pushTokenDisable()

    fun setChildPassword(password: String) = dataRepository.setChildProfilePassword(password)

    fun checkChildPassword(password: String) = dataRepository.checkChildProfilePassword(password)

    /**
     * Resetting the child password takes the account password, not the child one.
     */
    fun resetChildPassword(accountPassword: String) = dataRepository.resetChildProfilePassword(accountPassword)

    fun feedback(subj: String, message: String, email: String, name: String, phone: String) =
        dataRepository.feedback(subj, message, email, name, phone)
}
