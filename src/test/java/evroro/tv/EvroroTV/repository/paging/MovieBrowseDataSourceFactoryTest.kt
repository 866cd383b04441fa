/*
 * Checks that the movie filter's chosen categories and sort reach a paged movie list. It also
 * checks that paging continues page by page until the data source reports the end. MovieScreens
 * supplies the repository and an idleUntil, and is stopped after each test.
 */
package evroro.tv.EvroroTV.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemMovieCategory
import evroro.tv.EvroroTV.ui.chapters.movie.MovieScreens
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MovieBrowseDataSourceFactoryTest {
    private val app = MovieScreens()

    @After
    fun tearDown() = app.stop()

    @Test
    fun chosenCategoriesAndSortReachThePagesWhichFollowOnUntilTheLast() {
        val filter = ViewModelMovies(app.repository)
        filter.toggleFilterCategory(ItemMovieCategory(101, "Drama", ItemMovie.GROUP_MOVIE))
        filter.toggleFilterCategory(ItemMovieCategory(577, "Animation", ItemMovie.GROUP_MOVIE))
        // A series category, so the movie tab leaves it out below.
        filter.toggleFilterCategory(ItemMovieCategory(201, "Detective", ItemMovie.GROUP_SERIES))
        filter.setFilterSort(ItemMovie.SORT_BY_YEAR)
        // A tab gets only its own group's categories, or all of its group without a choice.
        assertArrayEquals(intArrayOf(101, 577), filter.filterCategoryIds(ItemMovie.GROUP_MOVIE))
        assertArrayEquals(intArrayOf(ItemMovie.CATEGORY_ALL), filter.filterCategoryIds(ItemMovie.GROUP_SHOW))

        // Passed to the factory as its end flag; the paging loop below ends only when this becomes
        // true.
        val isAllDone = MutableLiveData<Boolean>()
        val factory = MovieBrowseDataSourceFactory(
            MutableLiveData(), MutableLiveData(), isAllDone, filter.filterCategoryIds(ItemMovie.GROUP_MOVIE),
            intArrayOf(ItemMovie.GROUP_MOVIE), filter.filterSort, true, app.repository, MainScope(), false, MutableLiveData()
        )
        // One movie a page, so each further page is asked for as the end of the list is reached.
        val config = PagedList.Config.Builder().setPageSize(1).setInitialLoadSizeHint(1).setPrefetchDistance(1)
            .setEnablePlaceholders(false).build()
        var list: PagedList<ItemMovie>? = null
        LivePagedListBuilder(factory, config).setFetchExecutor(Executors.newSingleThreadExecutor()).build()
            .observeForever { list = it }
        app.idleUntil { list?.isNotEmpty() == true }
        // The initial load hint of one gives exactly one movie.
        assertEquals(1, list!!.size)
        while (isAllDone.value != true) {
            val size = list!!.size
            // Touching the last item, with a prefetch distance of one, asks for the next page. At
            // size 1, loadAround(0) leads to size 2; then loadAround(1) leads to the end flag.
            list!!.loadAround(size - 1)
            // Waits for either growth or the end, so the last request, which adds nothing, cannot
            // hang.
            app.idleUntil { list!!.size > size || isAllDone.value == true }
        }
        // Newest first: The Long Road (2019, drama), Paper Planes (2018, animation).
        assertEquals(listOf("The Long Road", "Paper Planes"), list!!.map { it.title })
    }
}
