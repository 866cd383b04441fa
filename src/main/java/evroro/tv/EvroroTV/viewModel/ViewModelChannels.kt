/*
 * Forwards channel, guide, DVR, watch-later and plan requests to DataRepository. Requests that
 * change or list favourites go through follow, which feeds each reply's ids into favoriteIds once
 * and then detaches, while the reply itself is still returned to the caller.
 */
package evroro.tv.EvroroTV.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelFavorites.ChannelsFavoritesListResponse

/**
 * The channel lists, the favourite channels, and the guide lists ViewModelEpg does not hold.
 * favoriteIds follows every favourites reply, so each list shows the same marks.
 */
class ViewModelChannels(val dataRepository: DataRepository) : ViewModel() {
    val favoriteIds = MediatorLiveData<List<Int>>()
    /**
     * Lazy, so the categories are requested once and the same LiveData serves every later reader.
     */
    val categories by lazy { dataRepository.channelsCategories() }

    fun channels(categoryId: Int) = dataRepository.channelsBrowse(categoryId, 0, 0)

    fun favoriteChannels() = dataRepository.channelsBrowseFavorite(0, 0)

    fun loadFavoriteIds() = follow(dataRepository.channelsListFavorites())

    fun setFavorite(channelId: Int, favorite: Boolean) = follow(
        if (favorite) dataRepository.channelAddToFavorites(channelId)
        else dataRepository.channelRemoveFromFavorites(channelId)
    )

    private fun follow(live: LiveData<ChannelsFavoritesListResponse>): LiveData<ChannelsFavoritesListResponse> {
        // Removing the source on the first reply makes each request update favoriteIds at most
        // once.
        favoriteIds.addSource(live) { reply ->
            favoriteIds.removeSource(live)
            // A reply without data, or no reply at all, leaves the previous ids in place.
            reply?.data?.data?.let { favoriteIds.value = it }
        }
        return live
    }

    fun epgAll(date: String) = dataRepository.epgBrowseAll(date, 0, 0, 0, 0)

    fun dvrCategories(isAdult: Int = 0) = dataRepository.dvrCategories(isAdult)

    fun watchLaterList() = dataRepository.epgWatchLaterListNew()

    fun setWatchLater(epgId: Int, later: Boolean) =
        if (later) dataRepository.epgWatchLaterAdd(epgId) else dataRepository.epgWatchLaterRemove(epgId)

    fun plansByChannel(channelId: Int) = dataRepository.plansBrowseByChannel(channelId)
}
