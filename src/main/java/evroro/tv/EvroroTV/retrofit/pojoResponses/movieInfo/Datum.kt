package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.AvailablePlan
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.SourceChannelInfo

/**
 * One movie with its streams (a series has one stream per episode, with season_id and
 * episode_number).
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "description") val description: InfoTitle? = null,
    @Json(name = "year") val year: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "rating_imdb") val ratingImdb: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "director") val director: String? = null,
    @Json(name = "actors") val actors: String? = null,
    @Json(name = "poster") val poster: Poster? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "streams") val streams: List<Stream>? = null,
    @Json(name = "available_plans") val availablePlans: List<AvailablePlan>? = null,
    @Json(name = "free") val free: Boolean? = null,
    @Json(name = "free_for_registered") val freeForRegistered: Boolean? = null,
    @Json(name = "is_locked") val isLocked: Boolean? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null,
    @Json(name = "is_favorite") val isFavorite: Boolean? = null,
    @Json(name = "aggregator_id") val aggregatorId: Int? = null,
    @Json(name = "trailer_url") val trailerUrl: String? = null,
    @Json(name = "ivi_content_id") val iviContentId: Int? = null,
    @Json(name = "ivi_session") val iviSession: String? = null,
    @Json(name = "amedia_item_id") val amediaItemId: Int? = null,
    @Json(name = "group_children") val groupChildren: Boolean? = null,
    @Json(name = "source_channel_info") val sourceChannelInfo: SourceChannelInfo? = null
)
