/*
 * Declares the error handling that both activities offer their screens, plus handleAppErrors, the
 * shared implementation they delegate to. It shows the server's message for any error. Only when
 * ViewModelAuth reports an authorization-key error does it ask for a new key, and then it reopens
 * the current destination so that screen's requests run again.
 */
package evroro.tv.EvroroTV

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import evroro.tv.EvroroTV.retrofit.pojoResponses.Errors
import evroro.tv.EvroroTV.viewModel.ViewModelAuth

interface IErrorHandle {
    /**
     * Shows the error's message. An unknown or expired authorization key is replaced through
     * viewModelAuth; with reloadScreen the current screen is opened again once the new key is held.
     */
    fun checkAppErrors(errors: Errors?, reloadScreen: Boolean = true, viewModelAuth: ViewModelAuth)
}

/**
 * checkAppErrors for an activity whose screens are in navController.
 */
fun <A> A.handleAppErrors(
    errors: Errors?,
    reloadScreen: Boolean,
    viewModelAuth: ViewModelAuth,
    navController: NavController?
) where A : AppCompatActivity, A : IMessageHandle {
    // A null errors shows nothing and does not re-authorize.
    errors ?: return
    showInfoMessage(errors.getErrorMessage(this))
    if (!viewModelAuth.isAuthKeyError(errors)) return
    // The current destination is replaced by a new copy of itself: popUpTo its own id, inclusive,
    // removes the old entry so back does not return to it, and the saved arguments rebuild it. A
    // null key, or reloadScreen false, leaves the screen as it is.
    viewModelAuth.reAuthorize().observe(this) { key ->
        val destination = navController?.currentDestination
        if (key != null && reloadScreen && destination != null) {
            navController.navigate(
                destination.id,
                navController.currentBackStackEntry?.arguments,
                NavOptions.Builder().setPopUpTo(destination.id, true).build()
            )
        }
    }
}
