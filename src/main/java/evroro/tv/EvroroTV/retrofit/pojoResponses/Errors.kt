/*
 * Holds the errors a failed reply reports, plus two flags the app sets itself, and turns them into
 * one localized message. The data source fills it: it sets internetFail when there is no reply, or
 * copies the device limit into userLimit before posting it through errorsData. getErrorMessage
 * checks the fields in a fixed order and returns the message for the first one set.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses

import android.content.Context
import com.squareup.moshi.Json
import evroro.tv.EvroroTV.R

/**
 * The "errors" object of a failed reply: each error the backend reports arrives under its name,
 * with any value (a message, a flag or the fields concerned); the others stay null.
 * internetFail marks a request that never reached the backend, userLimit carries the account's
 * limit of devices watching at once; neither comes from the JSON.
 */
class Errors(
    @Json(name = "API_ERROR_AUTHORIZATION_KEY_INVALID") var API_ERROR_AUTHORIZATION_KEY_INVALID: Any? = null,
    @Json(name = "API_ERROR_ACCOUNT_NOT_FOUND") var API_ERROR_ACCOUNT_NOT_FOUND: Any? = null,
    @Json(name = "API_ERROR_WRONG_PASSWORD") var API_ERROR_WRONG_PASSWORD: Any? = null,
    @Json(name = "API_ERROR_EMAIL_ALREADY_EXISTS") var API_ERROR_EMAIL_ALREADY_EXISTS: Any? = null,
    @Json(name = "API_ERROR_VALIDATION") var API_ERROR_VALIDATION: Any? = null,
    @Json(name = "API_ERROR_DEVICES_LIMIT") var API_ERROR_DEVICES_LIMIT: Any? = null,
    @Json(name = "API_ERROR_NOT_ENOUGH_MONEY") var API_ERROR_NOT_ENOUGH_MONEY: Any? = null,
    @Json(name = "API_ERROR_PROMOCODE_INVALID") var API_ERROR_PROMOCODE_INVALID: Any? = null,
    @Json(name = "API_ERROR_ACCESS_PASSWORD_WRONG") var API_ERROR_ACCESS_PASSWORD_WRONG: Any? = null,
    @Json(name = "API_ERROR_TOO_MANY_REQUESTS") var API_ERROR_TOO_MANY_REQUESTS: Any? = null,
    @Json(name = "API_ERROR_INTERNAL") var API_ERROR_INTERNAL: Any? = null
) {
    @Transient
    var internetFail: Boolean = false

    /**
     * Also transient; it stays 0 until a reply's device limit is copied in.
     */
    @Transient
    var userLimit: Int = 0

    /**
     * The message for the first error present, in the order above; the devices limit message
     * names userLimit.
     */
    fun getErrorMessage(context: Context): String = when {
        // Checked first, so a connection failure wins over any error that was parsed.
        internetFail -> context.getString(R.string.api_error_no_connection)
        API_ERROR_AUTHORIZATION_KEY_INVALID != null -> context.getString(R.string.api_error_authorization_key_invalid)
        API_ERROR_ACCOUNT_NOT_FOUND != null -> context.getString(R.string.api_error_account_not_found)
        API_ERROR_WRONG_PASSWORD != null -> context.getString(R.string.api_error_wrong_password)
        API_ERROR_EMAIL_ALREADY_EXISTS != null -> context.getString(R.string.api_error_email_already_exists)
        API_ERROR_VALIDATION != null -> context.getString(R.string.api_error_validation)
        // userLimit fills the format argument. It may be 0 if the reply gave no limit.
        API_ERROR_DEVICES_LIMIT != null -> context.getString(R.string.api_error_devices_limit, userLimit)
        API_ERROR_NOT_ENOUGH_MONEY != null -> context.getString(R.string.api_error_not_enough_money)
        API_ERROR_PROMOCODE_INVALID != null -> context.getString(R.string.api_error_promocode_invalid)
        API_ERROR_ACCESS_PASSWORD_WRONG != null -> context.getString(R.string.api_error_access_password_wrong)
        // Anything after this, including API_ERROR_INTERNAL or an object with no field set, falls
        // to the unknown message.
        API_ERROR_TOO_MANY_REQUESTS != null -> context.getString(R.string.api_error_too_many_requests)
        else -> context.getString(R.string.api_error_unknown)
    }
}
