/*
 * Holds one playable stream entry from a movie-info response as an immutable value mapped by
 * Moshi. Every property is nullable and defaults to null, so any subset of the JSON keys yields an
 * instance. Numeric-looking fields such as duration, width, height and rating stay strings.
 */
package evroro.tv.EvroroTV.retrofit.pojoResponses.movieInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import evroro.tv.EvroroTV.retrofit.pojoResponses.InfoTitle

@JsonClass(generateAdapter = true)
data class Stream(

	@Json(name="id")
	val id: String? = null,

	@Json(name="season_id")
	val seasonId: String? = null,

	@Json(name="api_id")
	val apiId: String? = null,

	@Json(name="name")
	val name: InfoTitle? = null,

	@Json(name="description")
	val description: InfoTitle? = null,

	@Json(name="duration")
	val duration: String? = null,

	@Json(name="width")
	val width: String? = null,

	@Json(name="height")
	val height: String? = null,

	@Json(name="rating")
	val rating: String? = null,

	@Json(name="url")
	val url: String? = null,

	@Json(name="storage_till_ts")
	val storageTillTs: String? = null,

	@Json(name="movie_id")
	val movieId: String? = null,

	@Json(name="poster")
	val poster: Poster? = null,

	@Json(name="m3u8")
	val m3u8: String? = null,

	@Json(name="resource")
	val resource: String? = null,

	@Json(name="episode_number")
	val episodeNumber: String? = null
)
