package evroro.tv.EvroroTV.retrofit.pojoResponses.search

import com.squareup.moshi.Json
import evroro.tv.EvroroTV.retrofit.pojoResponses.ResponseData
import evroro.tv.EvroroTV.retrofit.pojoResponses.channelInfo.Datum as ChannelDatum
import evroro.tv.EvroroTV.retrofit.pojoResponses.epgByIds.Datum as EpgDatum
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum as MovieDatum
import evroro.tv.EvroroTV.retrofit.pojoResponses.radioBrowse.Datum as RadioDatum

/**
 * Reply of search/search.
 */
data class SearchResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "data") val data: ResponseData<Datum>? = null
)

/**
 * What matched, by kind.
 */
data class Datum(
    @Json(name = "channels") val channels: List<ChannelDatum>? = null,
    @Json(name = "movies") val movies: List<MovieDatum>? = null,
    @Json(name = "epg") val epg: List<EpgDatum>? = null,
    @Json(name = "radio") val radio: List<RadioDatum>? = null
)
