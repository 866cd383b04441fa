package evroro.tv.EvroroTV.utils.player

import android.os.Handler
import android.os.Looper

/** Period of the viewing reports while a player is on screen. */
const val TRACKING_PERIOD_MS = 60_000L

/**
 * Reports viewing on the main thread: once when started, then every TRACKING_PERIOD_MS until
 * stopped. Subclasses override the report for what they play.
 */
open class TrackingHandler {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            trackMovie()
            trackChannel()
            trackEpg()
            trackRadio()
            handler.postDelayed(this, TRACKING_PERIOD_MS)
        }
    }

    open fun trackMovie() {}

    open fun trackChannel() {}

    open fun trackEpg() {}

    open fun trackRadio() {}

    fun startHandler() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun stopHandler() {
        handler.removeCallbacks(tick)
    }
}
