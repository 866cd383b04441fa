/*
 * Runs a movie search and a radio search for each new query and turns their replies into
 * ItemSearch lists for the search tabs. lastQuery serves both to skip a repeated query and to drop
 * replies that arrive after a newer query was started. Each list is published together with its
 * empty flag by post.
 */
package evroro.tv.EvroroTV.viewModel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.models.ItemSearch
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.utils.language.getI18Title

/**
 * Movie and radio results of the latest query, for the search tabs. A reply to an older query is
 * dropped; a failed search counts as an empty list.
 */
class SearchViewModel(private val dataRepository: DataRepository) : ViewModel() {

    private val movies = MutableLiveData<ArrayList<ItemSearch>>()
    private val radios = MutableLiveData<ArrayList<ItemSearch>>()
    private val isEmptyMovies = MutableLiveData<Boolean>()
    private val isEmptyRadios = MutableLiveData<Boolean>()
    private var lastQuery: String? = null

    val movieSearchObserver: LiveData<ArrayList<ItemSearch>> = movies
    val radioSearchObserver: LiveData<ArrayList<ItemSearch>> = radios
    val isEmptyMovieListObserver: LiveData<Boolean> = isEmptyMovies
    val isEmptyRadioListObserver: LiveData<Boolean> = isEmptyRadios

    fun search(query: String) {
        // Typing "ab" twice in a row sends one search; "ab", "abc", "ab" sends three.
        if (query == lastQuery) return
        lastQuery = query
        dataRepository.searchMovies(query).observeForever { response ->
            if (query != lastQuery) return@observeForever
            post(movies, isEmptyMovies, response?.data?.data.orEmpty().map {
                // Ids and timestamps that are not numbers become null; the poster falls back from
                // the medium to the small size, and category names are joined with commas.
                ItemSearch(
                    id = it.id?.toIntOrNull(),
                    type = ItemSearch.TYPE_MOVIE,
                    title = it.title.getI18Title(),
                    image = it.poster?.med ?: it.poster?.sm,
                    category = it.categories?.joinToString(", ") { c -> c.categoryName.getI18Title() },
                    country = it.country,
                    year = it.year,
                    recordedTs = it.recordedAtTs?.toIntOrNull()
                )
            })
        }
        dataRepository.searchRadio(query).observeForever { response ->
            if (query != lastQuery) return@observeForever
            post(radios, isEmptyRadios, response?.data?.data.orEmpty().map {
                ItemSearch(
                    id = it.id?.toIntOrNull(),
                    type = ItemSearch.TYPE_RADIO,
                    title = it.title.getI18Title(),
                    image = it.image?.med ?: it.image?.sm
                )
            })
        }
    }

    private fun post(list: MutableLiveData<ArrayList<ItemSearch>>, isEmpty: MutableLiveData<Boolean>, items: List<ItemSearch>) {
        // A copy of the items is published; an empty or failed search shows as an empty list and
        // true.
        list.value = ArrayList(items)
        isEmpty.value = items.isEmpty()
    }
}
