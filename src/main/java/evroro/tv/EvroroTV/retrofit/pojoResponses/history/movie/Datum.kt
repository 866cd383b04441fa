package evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Poster

/**
 * A movie watched lately, with the stream and position (seconds) where watching stopped.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "year") val year: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "rating_imdb") val ratingImdb: String? = null,
    @Json(name = "free") val free: Boolean? = null,
    @Json(name = "free_for_registered") val freeForRegistered: Boolean? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null,
    @Json(name = "recorded_at_ts") val recordedAtTs: String? = null,
    @Json(name = "aggregator_id") val aggregatorId: Int? = null,
    @Json(name = "poster") val poster: Poster? = null,
    @Json(name = "is_locked") val isLocked: Boolean? = null,
    @Json(name = "is_favorite") val isFavorite: Boolean? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "stream_id") val streamId: String? = null,
    @Json(name = "time_offset") val timeOffset: Int? = null,
    @Json(name = "stream_duration") val streamDuration: Int? = null
)
