/*
 * Two small helpers: one hides the soft keyboard and one formats a duration given in seconds.
 */
package evroro.tv.EvroroTV.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/**
 * Closes the soft keyboard of the activity's focused view, or of its window if nothing has focus.
 */
fun hideKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val view = activity.currentFocus ?: View(activity)
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * A time in seconds as hours and minutes, e.g. 3725 gives "01:02".
 */
fun formatTimeHHmm(timeSec: Int, context: Context): String {
    val locale: Locale = context.resources.configuration.locale ?: Locale.getDefault()
    // Minutes are counted after removing whole hours, and hours are not capped at 24: 90000 gives
    // "25:00". The locale decides the digits used.
    return String.format(locale, "%02d:%02d", timeSec / 3600, timeSec % 3600 / 60)
}
