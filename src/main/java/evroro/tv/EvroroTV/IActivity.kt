/*
 * Lets a screen ask whichever activity hosts it to show the toolbar.
 */
package evroro.tv.EvroroTV

/**
 * The host activity's toolbar, as screens ask for it.
 */
interface IActivity {
    fun showToolbar()
}
