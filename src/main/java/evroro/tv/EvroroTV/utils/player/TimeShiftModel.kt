/*
 * Groups a stream URL and position with a mutable autoplay flag.
 */
package evroro.tv.EvroroTV.utils.player

data class TimeShiftModel(
    val url: String,
    val position: Long,
    var shouldAutoPlay: Boolean,
)
