/*
 * Wraps one SharedPreferences file in typed properties: each getter reads the file and each setter
 * writes with apply(), which updates memory at once and disk in the background. Building an
 * instance pushes the stored language into currentLanguage, and the language setter repeats that
 * on every change. The user's profile fields are written in one edit and read back as one UserInfo
 * whose presence depends on the stored user id.
 */
package evroro.tv.EvroroTV.utils

import android.content.Context
import android.content.SharedPreferences
import evroro.tv.EvroroTV.models.sharedPref.UserInfo
import evroro.tv.EvroroTV.utils.language.currentLanguage
import java.util.UUID

/**
 * The app's settings, kept in one SharedPreferences file.
 */
class SettingsPreferenceManager(context: Context) {

    /**
     * Every instance opens the same named file, so all of them see the same values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("evroro_settings", Context.MODE_PRIVATE)

    /**
     * Needs preferences, which is declared above it; Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        // The saved language holds from the start.
        applyLanguage(language)
    }

    /**
     * The country code the server reported for this device, e.g. "UA"; null until it has
     * answered.
     */
    var country: String?
        get() = preferences.getString(KEY_COUNTRY, null)
        set(value) = preferences.edit().putString(KEY_COUNTRY, value).apply()

    /**
     * False until saveIsUserLogin(true) has run.
     */
    val isUserLogin: Boolean
        get() = preferences.getBoolean(KEY_IS_USER_LOGIN, false)

    fun saveIsUserLogin(isLogin: Boolean) {
        preferences.edit().putBoolean(KEY_IS_USER_LOGIN, isLogin).apply()
    }

    fun saveUserInfo(userInfo: UserInfo) {
        // All six fields go into a single edit, so they are applied together.
        preferences.edit()
            .putString(KEY_USER_ID, userInfo.id)
            .putString(KEY_USER_EMAIL, userInfo.email)
            .putString(KEY_USER_FIRST_NAME, userInfo.firstName)
            .putString(KEY_USER_PHONE, userInfo.phone)
            .putString(KEY_USER_PASSWORD, userInfo.password)
            .putString(KEY_USER_LOGIN, userInfo.login)
            .apply()
    }

    /**
     * Null until saveUserInfo has run.
     */
    fun getUserInfo(): UserInfo? {
        // The id decides whether a profile exists: without it the result is null, while any other
        // missing field comes back as "".
        val id = preferences.getString(KEY_USER_ID, null) ?: return null
        return UserInfo(
            id,
            preferences.getString(KEY_USER_EMAIL, "") ?: "",
            preferences.getString(KEY_USER_FIRST_NAME, "") ?: "",
            preferences.getString(KEY_USER_PHONE, "") ?: "",
            preferences.getString(KEY_USER_PASSWORD, "") ?: "",
            preferences.getString(KEY_USER_LOGIN, "") ?: ""
        )
    }

    /**
     * False by default, so a fresh install starts without a child profile.
     */
    fun isChildProfile(): Boolean = preferences.getBoolean(KEY_IS_CHILD_PROFILE, false)

    fun setChildProfile(isChild: Boolean) = preferences.edit().putBoolean(KEY_IS_CHILD_PROFILE, isChild).apply()

    /** The child profile's avatar: an index into the avatars the settings offer. */
    var childAvatar: Int
        get() = preferences.getInt(KEY_CHILD_AVATAR, 0)
        set(value) = preferences.edit().putInt(KEY_CHILD_AVATAR, value).apply()

    /** The language picked in the settings ("ru", "en", "uk"), null for the default ("ru"); it sets currentLanguage. */
    var language: String?
        get() = preferences.getString(KEY_LANGUAGE, null)
        set(value) {
            // The preference is written first, then currentLanguage changes at once; null stores
            // no language and falls back to "ru".
            preferences.edit().putString(KEY_LANGUAGE, value).apply()
            applyLanguage(value)
        }

    private fun applyLanguage(value: String?) {
        currentLanguage = value ?: "ru"
    }

    /**
     * False means the built-in player only; VideoPlayerFragment reads this every time a stream
     * starts.
     */
    var isExternalPlayer: Boolean
        get() = preferences.getBoolean(KEY_EXTERNAL_PLAYER, false)
        set(value) = preferences.edit().putBoolean(KEY_EXTERNAL_PLAYER, value).apply()

    /**
     * Pushes are on until the user turns them off.
     */
    var isPushEnabled: Boolean
        get() = preferences.getBoolean(KEY_PUSH_ENABLED, true)
        set(value) = preferences.edit().putBoolean(KEY_PUSH_ENABLED, value).apply()

    /**
     * The last authorization key the server gave this device, tested again at the next start.
     */
    var authKey: String?
        get() = preferences.getString(KEY_AUTH_KEY, null)
        set(value) = preferences.edit().putString(KEY_AUTH_KEY, value).apply()

    /**
     * The serial number the device authorizes with: made once, then kept.
     */
    val serialNumber: String
        get() = preferences.getString(KEY_SERIAL_NUMBER, null)
            ?: UUID.randomUUID().toString().also {
                // Example: on the first read nothing is stored, so a random UUID is made, saved
                // with apply and returned; every later read returns that same string.
                preferences.edit().putString(KEY_SERIAL_NUMBER, it).apply()
            }

    /**
     * Names of the stored values; renaming one loses whatever was saved under the old name.
     */
    companion object {
        private const val KEY_COUNTRY = "country"
        private const val KEY_IS_USER_LOGIN = "isUserLogin"
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_EMAIL = "userEmail"
        private const val KEY_USER_FIRST_NAME = "userFirstName"
        private const val KEY_USER_PHONE = "userPhone"
        private const val KEY_USER_PASSWORD = "userPassword"
        private const val KEY_USER_LOGIN = "userLogin"
        private const val KEY_IS_CHILD_PROFILE = "isChildProfile"
        private const val KEY_CHILD_AVATAR = "childAvatar"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_EXTERNAL_PLAYER = "isExternalPlayer"
        private const val KEY_PUSH_ENABLED = "isPushEnabled"
        private const val KEY_AUTH_KEY = "authKey"
        private const val KEY_SERIAL_NUMBER = "serialNumber"
    }
}
