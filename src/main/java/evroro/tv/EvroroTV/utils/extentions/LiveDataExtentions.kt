/*
 * One extension that keeps a single observer per owner on a LiveData.
 */
package evroro.tv.EvroroTV.utils.extentions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes with the owner after dropping the observers it already had on this LiveData, so a
 * repeated call does not deliver each value twice.
 */
fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removes every observer of that owner, not just an earlier copy of this one.
    removeObservers(owner)
    observe(owner, observer)
}
