package evroro.tv.EvroroTV.models

/**
 * One episode of a series: a stream (streamId) of its movie (movieId), with the movie's plans, lock and
 * aggregator. iviApiId is the episode's id at the ivi aggregator; checkpoint and duration are in
 * seconds.
 */
data class ItemEpisode(
    var movieId: Int? = null,
    var streamId: Int? = null,
    var seasonId: Int? = null,
    var episodeNumber: Int? = null,
    var title: String? = null,
    var image: String? = null,
    var url: String? = null,
    var duration: Int? = null,
    var checkpoint: Int? = null,
    var aggregatorId: Int? = null,
    var availablePlans: ArrayList<Int>? = null,
    var availablePlansNames: ArrayList<String>? = null,
    var isLocked: Boolean? = null,
    var amediaItemId: Int? = null,
    var iviApiId: Int? = null,
    var iviSession: String? = null
)
