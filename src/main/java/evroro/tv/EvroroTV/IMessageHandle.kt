/*
 * Lets screens show a short text message through whichever activity hosts them.
 */
package evroro.tv.EvroroTV

interface IMessageHandle {
    fun showInfoMessage(message: String?)
}
