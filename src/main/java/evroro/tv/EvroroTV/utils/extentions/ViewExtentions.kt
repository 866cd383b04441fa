/*
 * Sets a SignInButton's label from code.
 */
package evroro.tv.EvroroTV.utils.extentions

import android.widget.TextView
import com.google.android.gms.common.SignInButton

/**
 * SignInButton has no text setter: the text is set on the TextView it holds.
 */
fun SignInButton.setText(text: String) {
    // Only direct children are searched and only the first TextView gets the text; with none,
    // nothing changes.
    for (i in 0 until childCount) {
        (getChildAt(i) as? TextView)?.let {
            it.text = text
            return
        }
    }
}
