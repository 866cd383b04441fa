/*
 * Resolves the authorization key once per view model: a saved key is first tested with the server,
 * and a new one is asked for by serial number when none is saved or the test reports errors. Every
 * accepted key is written both to App and to the settings by keepKey, and the answer arrives in
 * one shared MediatorLiveData. reAuthorize bypasses that cache with a fresh MediatorLiveData.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.retrofit.pojoResponses.auth.AuthResponse
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager

/**
 * Gets the device its authorization key, keeps it in App for the requests and in the settings
 * for the next start. The results are the key, or null when the server gave none.
 */
class ViewModelAuth(
    private val dataRepository: DataRepository,
    private val sharedPreferences: SettingsPreferenceManager
) : ViewModel() {

    /**
     * Set on the first authorize call and returned by every later one.
     */
    private var authorizationData: LiveData<String?>? = null

    /**
     * Once per view model: the saved key is tested, and a new one asked for when there is none or
     * the server no longer knows it.
     */
    fun authorize(): LiveData<String?> = authorizationData ?: MediatorLiveData<String?>().also { result ->
        authorizationData = result
        val savedKey = sharedPreferences.authKey
        if (savedKey.isNullOrEmpty()) {
            requestNewKey(result)
        } else {
            // The saved key is put in App before its test request is made.
            App.setAuthKey(savedKey)
            val keyTest = dataRepository.authKeyTest()
            result.addSource(keyTest) { response ->
                result.removeSource(keyTest)
                // Any errors in the test reply lead to a new key, not only an invalid-key error; a
                // test reply without data keeps the saved key.
                when {
                    response == null -> result.value = null
                    response.data?.errors != null -> requestNewKey(result)
                    else -> result.value = keepKey(response, savedKey)
                }
            }
        }
    }

    /**
     * Drops the current key and asks for a new one.
     */
    fun reAuthorize(): LiveData<String?> {
        App.setAuthKey(null)
        sharedPreferences.authKey = null
        // This result is not stored, so a later authorize still returns the earlier one.
        return MediatorLiveData<String?>().also { requestNewKey(it) }
    }

    /**
     * True when the errors say the key is unknown or expired.
     */
    fun isAuthKeyError(errors: Errors): Boolean = errors.API_ERROR_AUTHORIZATION_KEY_INVALID != null

    private fun requestNewKey(result: MediatorLiveData<String?>) {
        val authorization = dataRepository.authorization(sharedPreferences.serialNumber)
        result.addSource(authorization) { response ->
            result.removeSource(authorization)
            // A null reply has no errors, so it goes to keepKey with no old key, and that clears
            // the key in App and in the settings.
            result.value = if (response?.data?.errors == null) keepKey(response, null) else null
        }
    }

    private fun keepKey(response: AuthResponse?, oldKey: String?): String? {
        val datum = response?.data?.data
        // The server's key wins; without one, the key passed in is kept, which for a new request
        // is null.
        val key = datum?.authorizationKey ?: oldKey
        App.setAuthKey(key)
        sharedPreferences.authKey = key
        datum?.country?.let { sharedPreferences.country = it }
        // A new key starts logged out; a tested one tells whether its user is still logged in.
        datum?.isUserLogin?.let { sharedPreferences.saveIsUserLogin(it) }
        return key
    }
}
