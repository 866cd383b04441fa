/*
 * Callback for movie row clicks. The icon click also carries the stream and checkpoint for
 * playback.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

/**
 * Clicks of a movie row; isPlayable is false for a locked movie.
 */
interface IMovieItem {
    fun onMovieIconClick(movieId: Int, streamId: Int?, checkPoint: Int?, isPlayable: Boolean, position: Int)
    fun onMovieItemClick(movieId: Int, isPlayable: Boolean, position: Int)
}
