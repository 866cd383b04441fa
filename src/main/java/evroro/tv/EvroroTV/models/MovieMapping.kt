/*
 * Turns the three movie reply shapes into ItemMovie, and a full movie's streams into seasons of
 * ItemEpisode. Every mapper parses numeric text with toIntOrNull, so "90" becomes 90 and
 * non-numeric text becomes null, localises titles through getI18Title and takes the medium poster
 * before the small one. seasons copies lock state, plans, aggregator and session fields from the
 * ItemMovie it receives, so that movie must first be built with toItemMovie from the same
 * MovieInfo. Example: streams with seasonId A, B, A plus one with none give [[first A, third A],
 * [B]], since groupBy keeps first-seen order and seasonless streams are filtered out.
 */
package evroro.tv.EvroroTV.models

import evroro.tv.EvroroTV.utils.language.getI18Title
import evroro.tv.EvroroTV.retrofit.pojoResponses.history.movie.Datum as HistoryMovie
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieByIds.Datum as ListMovie
import evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo.Datum as MovieInfo

/** A movie of a list reply (browse, by ids, watch later). */
fun ListMovie.toItemMovie() = ItemMovie(
    id = id?.toIntOrNull(), title = title.getI18Title(), image = poster?.med ?: poster?.sm,
    year = year, country = country, duration = duration?.toIntOrNull(), aggregatorId = aggregatorId,
    ratingImdb = ratingImdb, isFree = free, isFreeForRegistered = freeForRegistered, isLocked = isLocked,
    isAdult = isAdult, isFavorite = isFavorite, recordedTs = recordedAtTs?.toIntOrNull(),
    channelTitle = sourceChannelInfo?.title?.getI18Title(), channelLogo = sourceChannelInfo?.image?.sm
)

/** A movie of the history reply, with where the account stopped watching it. */
fun HistoryMovie.toItemMovie() = ItemMovie(
    id = id?.toIntOrNull(), title = title.getI18Title(), image = poster?.med ?: poster?.sm,
    year = year, country = country, duration = duration?.toIntOrNull(), aggregatorId = aggregatorId,
    ratingImdb = ratingImdb, isFree = free, isFreeForRegistered = freeForRegistered, isLocked = isLocked,
    isAdult = isAdult, isFavorite = isFavorite, streamId = streamId?.toIntOrNull(), checkPoint = timeOffset,
    streamDuration = streamDuration, categoryTitle = categories?.firstOrNull()?.categoryName?.getI18Title()
)

/** The full movie; its first stream is the one played. */
fun MovieInfo.toItemMovie(): ItemMovie {
    // This is null when streams is null or empty; streamId, url and streamDuration then all stay
    // null.
    val stream = streams?.firstOrNull()
    // url takes the stream's url and falls back to its m3u8 only when url is null.
    // availablePlansIds skips plans without an id while availablePlansNames keeps one entry per
    // plan, so the two lists line up by index only when every plan has an id.
    return ItemMovie(
        id = id?.toIntOrNull(), title = title.getI18Title(), description = description.getI18Title(),
        image = poster?.med ?: poster?.sm, year = year, country = country, language = language,
        duration = duration?.toIntOrNull(), director = director, actors = actors, aggregatorId = aggregatorId,
        ratingImdb = ratingImdb, isFree = free, isFreeForRegistered = freeForRegistered, isLocked = isLocked,
        isAdult = isAdult, isFavorite = isFavorite, trailerUrl = trailerUrl, iviContentId = iviContentId,
        iviSession = iviSession, amediaItemId = amediaItemId, groupChildren = groupChildren,
        streamId = stream?.id?.toIntOrNull(), url = stream?.url ?: stream?.m3u8,
        streamDuration = stream?.duration?.toIntOrNull(),
        categoryTitle = categories?.firstOrNull()?.categoryName?.getI18Title(),
        channelTitle = sourceChannelInfo?.title?.getI18Title(), channelLogo = sourceChannelInfo?.image?.sm,
        availablePlansIds = availablePlans?.mapNotNullTo(ArrayList()) { it.id },
        availablePlansNames = availablePlans?.mapTo(ArrayList()) { it.title.getI18Title() }
    )
}

/**
 * A series' episodes, one list per season in the order the seasons come; empty for a film
 * (streams without a season).
 */
fun MovieInfo.seasons(movie: ItemMovie): List<List<ItemEpisode>> =
    streams.orEmpty().filter { it.seasonId != null }.groupBy { it.seasonId }.values.map { season ->
        season.map { stream ->
            ItemEpisode(
                movieId = movie.id, streamId = stream.id?.toIntOrNull(), seasonId = stream.seasonId?.toIntOrNull(),
                episodeNumber = stream.episodeNumber?.toIntOrNull(), title = stream.name.getI18Title(),
                image = stream.poster?.med ?: movie.image, url = stream.url ?: stream.m3u8,
                duration = stream.duration?.toIntOrNull(), isLocked = movie.isLocked, aggregatorId = movie.aggregatorId,
                availablePlans = movie.availablePlansIds, availablePlansNames = movie.availablePlansNames,
                amediaItemId = movie.amediaItemId, iviSession = movie.iviSession, iviApiId = stream.apiId?.toIntOrNull()
            )
        }
    }
