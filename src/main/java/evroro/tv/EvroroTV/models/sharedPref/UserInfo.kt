/*
 * Holds one account's identity and credentials as six non-null strings.
 */
package evroro.tv.EvroroTV.models.sharedPref

data class UserInfo(
    val id: String,
    val email: String,
    val firstName: String,
    val phone: String,
    val password: String,
    val login: String
)
