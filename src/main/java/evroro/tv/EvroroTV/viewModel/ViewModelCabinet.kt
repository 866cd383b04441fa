/*
 * Passes the cabinet screen's calls straight to DataRepository without keeping any state, so every
 * call starts a request and hands back the repository's result.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository

/**
 * The cabinet's requests: the profile and its fields, the password, the count of new messages,
 * a promo code and logout. Each call sends a new request; its reply arrives in the returned
 * LiveData (null: no reply).
 */
class ViewModelCabinet(private val dataRepository: DataRepository) : ViewModel() {

    fun profile() = dataRepository.profile()

    /**
     * Each setter passes just one named field to setProfile, so the name, phone and email are
     * changed one at a time.
     */
    fun setName(name: String) = dataRepository.setProfile(name = name)

    fun setPhone(phone: String) = dataRepository.setProfile(phone = phone)

    fun setEmail(email: String) = dataRepository.setProfile(email = email)

    fun changePassword(oldPass: String, newPass: String) = dataRepository.changeAccPass(oldPass, newPass)

    fun messagesCountOfNew() = dataRepository.messagesCountOfNew()

    fun activatePromoMarker(code: String) = dataRepository.promoMarker(code)

    fun logout() = dataRepository.logout()
}
