/*
 * Holds one client profile as Moshi reads it from the "data" object of Data, mapping snake_case
 * JSON keys to camelCase properties.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.profileSet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field is nullable with a null default, so an absent or null key decodes to null instead of
 * failing. Balance, timestamps and identifiers stay as raw strings, and nothing here parses them.
 * The flags are Boolean?, so callers must treat null apart from false.
 */
@JsonClass(generateAdapter = true)
// Используем @JsonClass(generateAdapter = true) для генерации адаптеров Moshi
// Добавляем аннотации @Json(name = "...") для сопоставления полей класса с JSON-ключами
data class Datum(
    @Json(name = "client_id") val clientId: String? = null, // Nullable тип
    @Json(name = "login") val login: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "balance") val balance: String? = null,
    @Json(name = "lang_code") val langCode: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "dealer_id") val dealerId: String? = null,
    @Json(name = "is_onhold") val isOnhold: Boolean? = null, // Nullable Boolean
    @Json(name = "is_phone_valid") val isPhoneValid: Boolean? = null, // Nullable Boolean
    @Json(name = "last_login_ts") val lastLoginTs: String? = null,
    @Json(name = "last_device_code") val lastDeviceCode: String? = null,
    @Json(name = "registration_device_code") val registrationDeviceCode: String? = null,
    @Json(name = "is_test") val isTest: Boolean? = null, // Nullable Boolean
    @Json(name = "created") val created: String? = null,
    @Json(name = "modified") val modified: String? = null,
    @Json(name = "is_adult_password_exists") val isAdultPasswordExists: Boolean? = null // Nullable Boolean
)
