/*
 * Checks that the kids' continue list leaves out a movie saved too near its end and lists it once
 * its checkpoint is earlier. MovieScreens supplies the repository and the idle and await helpers;
 * tearDown stops it.
 */
package evroro.tv.EvroroTV.viewModel.kids

import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelKidsContinueTest {
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aMovieWatchedNearlyToItsEndIsNotContinued() {
        // Little Foxes lasts 1320 s: 1300 s is past the point where play starts again from the beginning.
        app.await(app.repository.saveMovieCheckpoint(6, 611, 1300))
        // Building the view model starts a load; after a checkpoint changes, an explicit load() is
        // needed.
        val continued = ViewModelKidsContinue(app.repository)
        app.idleUntil { continued.noData.value != null }
        assertEquals(true, continued.noData.value)

        app.await(app.repository.saveMovieCheckpoint(6, 611, 1200))
        continued.load()
        app.idleUntil { continued.noData.value == false }
        assertEquals(listOf("Little Foxes"), continued.continueList.value!!.map { it.title })
    }
}
