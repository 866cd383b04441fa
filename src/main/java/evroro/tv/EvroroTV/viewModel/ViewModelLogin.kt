/*
 * Forwards the login, registration, email check, promo code, password reset and documents calls to
 * DataRepository with no state of its own; each returned LiveData belongs to that one request.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.checkEmail.CheckEmailResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.documents.DocumentsGetResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.login.LoginResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.promoMarker.PromoMarkerResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.registration.RegistrationResponse
import evroro.tv.EvroroTV.retrofit.pojoResponses.resetPassRequest.ResetPassResponse

/**
 * The account screens' requests: login, registration, password reset and the documents. Each
 * call sends a new request; its reply arrives in the returned LiveData (null: no reply).
 */
class ViewModelLogin(private val dataRepository: DataRepository) : ViewModel() {

    fun getLoginData(login: String, password: String): LiveData<LoginResponse> =
        dataRepository.login(login, password)

    fun checkEmail(email: String): LiveData<CheckEmailResponse> = dataRepository.checkEmail(email)

    fun registerUser(email: String, password: String, phone: String): LiveData<RegistrationResponse> =
        dataRepository.registerUser(email, password, "", "", phone)

    fun activatePromoMarker(code: String): LiveData<PromoMarkerResponse> = dataRepository.promoMarker(code)

    fun resetPassRequest(email: String): LiveData<ResetPassResponse> = dataRepository.resetPassRequest(email)

    fun resetPassConfirm(hash: String, newPass: String): LiveData<ResetPassResponse> =
        dataRepository.resetPassConfirm(hash, newPass)

    fun getDocuments(alias: String): LiveData<DocumentsGetResponse> = dataRepository.getDocuments(alias)
}
