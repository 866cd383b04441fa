/*
 * Lets a screen ask its host activity to show the dialog for too many login requests.
 */
package evroro.tv.EvroroTV

interface ILoginRequestExceed {
    fun showLoginRequestExceedDialog()
}
