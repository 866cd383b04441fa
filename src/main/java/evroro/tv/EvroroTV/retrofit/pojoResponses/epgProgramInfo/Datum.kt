package evroro.tv.EvroroTV.retrofit.pojoResponses.epgProgramInfo

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Channel
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Image
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.epg.Category

/**
 * One program of the TV guide. Times are epoch seconds; url plays the recording, prev_url a
 * preview. checkpoint is the saved position in seconds, if any.
 */
data class Datum(
    @Json(name = "id") val id: String? = null,
    @Json(name = "channel_id") val channelId: String? = null,
    @Json(name = "title") val title: InfoTitle? = null,
    @Json(name = "description") val description: InfoTitle? = null,
    @Json(name = "image") val image: Image? = null,
    @Json(name = "time_start_ts") val timeStartTs: Int? = null,
    @Json(name = "time_end_ts") val timeEndTs: Int? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "is_dvr_rec") val isDvrRec: Boolean? = null,
    @Json(name = "recorded_ts") val recordedTs: Int? = null,
    @Json(name = "record_available_ts") val recordAvailableTs: Int? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "prev_url") val prevUrl: String? = null,
    @Json(name = "year") val year: String? = null,
    @Json(name = "director") val director: String? = null,
    @Json(name = "actors") val actors: List<String>? = null,
    @Json(name = "season") val season: Int? = null,
    @Json(name = "series") val series: Int? = null,
    @Json(name = "category") val category: Category? = null,
    @Json(name = "countries") val countries: List<Country>? = null,
    @Json(name = "channel") val channel: Channel? = null,
    @Json(name = "available_plans") val availablePlans: List<Int>? = null,
    @Json(name = "checkpoint") val checkpoint: Int? = null,
    @Json(name = "is_watch_later") val isWatchLater: Boolean? = null,
    @Json(name = "is_locked") val isLocked: Boolean? = null,
    @Json(name = "is_adult") val isAdult: Boolean? = null
)
