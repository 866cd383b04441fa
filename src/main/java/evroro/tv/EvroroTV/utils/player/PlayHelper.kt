/*
 * Builds the arguments for the in-app video player fragment from movie, trailer, episode, EPG
 * program or channel models, and launches IviPlayerActivity through an Intent for Ivi-backed
 * movies and episodes. Each navigation launcher fills a fresh Bundle with tracking info, entity
 * info, stream URL and type, then calls NavController.navigate to videoPlayerFragment. If the
 * item, its id or its URL is null or empty, nothing is sent. A saved checkpoint becomes a
 * millisecond start position, or 0 once it passes MOVIE_PERCENT_FOR_RESET of the duration. On
 * tablets the EPG and channel launchers post EventPlayerStartVideo on App.bus instead of
 * navigating.
 */
package evroro.tv.EvroroTV.utils.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.ivi.IviPlayerActivity
import evroro.tv.EvroroTV.models.CheckpointInfo
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.models.ItemEpg
import evroro.tv.EvroroTV.models.ItemEpisode
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.models.TrackingInfo
import evroro.tv.EvroroTV.utils.otto.player_video.EventPlayerStartVideo
import ru.valvonex.sdk.IviSdk

/**
 * Fraction of the duration past which a checkpoint counts as watched to the end. For example, with
 * a duration of 6000 s the limit is 5820 s. A checkpoint of 5900 s then gives argStreamPosition 0,
 * while 5000 s gives 5 000 000.
 */
const val MOVIE_PERCENT_FOR_RESET = 0.97

/**
 * Forwarded unchanged as Intent extras by both Ivi launchers at the end of the file. No other code
 * here reads these constants.
 */
const val appVersion = 11910
const val k = "YOUR_IVI_KEY"
const val k1 = "YOUR_IVI_KEY_1"
const val k2 = "YOUR_IVI_KEY_2"
const val trailerId = 18003

/**
 * Plays the movie's url as an m3u8 stream in the player fragment, with tracking and checkpoint
 * info keyed by the movie id and streamId. Tracking, checkpoint and entity info are built before
 * the URL check, but they reach the player only when navigation happens.
 */
fun startMovieVideo(navController: NavController, movieItem: ItemMovie?) {
    movieItem?.let {
        with(Bundle()) {
            movieItem.id?.let { movieId ->
                val trackingInfo = TrackingInfo(TrackingInfo.TYPE_MOVIE, movieId, movieItem.streamId)
                putParcelable("argTrackingInfo", trackingInfo)

                val checkpointInfo = CheckpointInfo(CheckpointInfo.TYPE_MOVIE, movieId, movieItem.streamId)
                putParcelable("argCheckpointInfo", checkpointInfo)

                val playableEntityInfo = ItemPlayableEntityInfo(
                    entityType = ItemPlayableEntityInfo.TYPE_MOVIE,
                    name = movieItem.title,
                    aggregatorId = movieItem.aggregatorId,
                    imageUrl = movieItem.image,
                    availablePlansNames = movieItem.availablePlansNames,
                    availablePlansIds = movieItem.availablePlansIds
                )

                // An empty or null url ends the call here without navigating, so the arguments
                // already put into the Bundle are discarded.
                val playUrl = movieItem.url
                if (!playUrl.isNullOrEmpty()) {
                    putString("argStreamUrl", movieItem.url)
                    putString("argStreamType", "m3u8")
                    putBoolean("argIsFullScreenWindow", false)
                    // The do/while(false) block lets each "?: break" stop early. argStreamPosition
                    // is set only when isLocked is false and checkPoint is present. A null
                    // isLocked also leaves out argStreamIsPreview. Code after the loop still runs
                    // in every case.
                    do {
                        val isPreview = movieItem.isLocked ?: break
                        putBoolean("argStreamIsPreview", isPreview)
                        if (isPreview) break
                        // The checkpoint is compared in the same unit as the duration. Only the
                        // resumed value is multiplied by 1000.
                        val checkpointSec = movieItem.checkPoint ?: break
                        // The amedia aggregator is measured against episodeDuration only; if that
                        // is null, no position is set and there is no fallback.
                        if (movieItem.aggregatorId?.equals(ItemMovie.AGGREGATOR_AMEDIA) == true) {
                            movieItem.episodeDuration?.let { episodeDuration ->
                                if (checkpointSec > (episodeDuration * MOVIE_PERCENT_FOR_RESET)) {
                                    putLong("argStreamPosition", 0)
                                } else {
                                    putLong("argStreamPosition", (checkpointSec * 1000).toLong())
                                }
                            }
                        } else {
                            // For non-amedia items streamDuration is the reference. duration is
                            // used only when streamDuration is null, because the let block returns
                            // Unit rather than null. If both are null, no position is written.
                            movieItem.streamDuration?.let { streamDuration ->
                                if (checkpointSec > (streamDuration * MOVIE_PERCENT_FOR_RESET)) {
                                    putLong("argStreamPosition", 0)
                                } else {
                                    putLong("argStreamPosition", (checkpointSec * 1000).toLong())
                                }
                            } ?: run {
                                movieItem.duration?.let { duration ->
                                    if (checkpointSec > (duration * MOVIE_PERCENT_FOR_RESET)) {
                                        putLong("argStreamPosition", 0)
                                    } else {
                                        putLong("argStreamPosition", (checkpointSec * 1000).toLong())
                                    }
                                }
                            }
                        }
                    } while (false)
                    // Entity info is put after the position logic, so every break path still
                    // delivers it.
                    putParcelable("argStreamEntityInfo", playableEntityInfo)
                    // amediaItemId is added only when present, under the "playerVideo." key rather
                    // than an "arg" key.
                    movieItem.amediaItemId?.let { amediaVideoId ->
                        putInt("playerVideo.AmediaVideoId", amediaVideoId)
                    }
                    // Here "this" is the Bundle that with(Bundle()) is building, so all the puts
                    // above travel with the navigation.
                    navController.navigate(R.id.videoPlayerFragment, this)
                }
            }
        }
    }
}

/**
 * Plays trailerUrl as mp4 with argStreamIsTrailer set. Unlike startMovieVideo it adds no
 * checkpoint info and no start position, so the trailer starts from the beginning.
 */
fun startMovieTrailer(navController: NavController, movieItem: ItemMovie?) {
    movieItem?.let {
        with(Bundle()) {
            movieItem.id?.let { movieId ->
                val trackingInfo = TrackingInfo(TrackingInfo.TYPE_MOVIE, movieId, movieItem.streamId)
                putParcelable("argTrackingInfo", trackingInfo)

                val playableEntityInfo = ItemPlayableEntityInfo(
                    entityType = ItemPlayableEntityInfo.TYPE_MOVIE,
                    name = movieItem.title,
                    aggregatorId = movieItem.aggregatorId,
                    imageUrl = movieItem.image,
                    availablePlansNames = movieItem.availablePlansNames,
                    availablePlansIds = movieItem.availablePlansIds
                )

                val playUrl = movieItem.trailerUrl
                if (!playUrl.isNullOrEmpty()) {
                    putString("argStreamUrl", movieItem.trailerUrl)
                    putString("argStreamType", "mp4")
                    putBoolean("argIsFullScreenWindow", false)
                    // The preview flag copies isLocked only when it is non-null. Otherwise the key
                    // is left out of the Bundle.
                    movieItem.isLocked?.let { vipOnly ->
                        putBoolean("argStreamIsPreview", vipOnly)
                    }
                    putBoolean("argStreamIsTrailer", true)
                    putParcelable("argStreamEntityInfo", playableEntityInfo)
                    navController.navigate(R.id.videoPlayerFragment, this)
                }
            }
        }
    }
}

/**
 * Plays an episode as m3u8. Tracking and checkpoint use the episode's movieId together with its
 * own streamId, so an episode with a null movieId is never played. Plan ids come from
 * availablePlans. activity and isExternalPlayer have defaults and are not read in the body.
 */
fun startMovieEpisodeVideo(
    navController: NavController,
    episodeItem: ItemEpisode?,
    activity: Activity? = null,
    isExternalPlayer: Boolean? = null,
) {
    episodeItem?.let {
        with(Bundle()) {
            episodeItem.movieId?.let { movieId ->
                val trackingInfo = TrackingInfo(TrackingInfo.TYPE_MOVIE, movieId, episodeItem.streamId)
                putParcelable("argTrackingInfo", trackingInfo)

                val checkpointInfo = CheckpointInfo(CheckpointInfo.TYPE_MOVIE, movieId, episodeItem.streamId)
                putParcelable("argCheckpointInfo", checkpointInfo)

                val playableEntityInfo = ItemPlayableEntityInfo(
                    entityType = ItemPlayableEntityInfo.TYPE_MOVIE,
                    name = episodeItem.title,
                    aggregatorId = episodeItem.aggregatorId,
                    imageUrl = episodeItem.image,
                    availablePlansNames = episodeItem.availablePlansNames,
                    availablePlansIds = episodeItem.availablePlans
                )

                val playUrl = episodeItem.url
                if (!playUrl.isNullOrEmpty()) {
                    putString("argStreamUrl", episodeItem.url)
                    putString("argStreamType", "m3u8")
                    // Same breakable block as in startMovieVideo, but the checkpoint is compared
                    // only against duration, with no fallback.
                    do {
                        val isPreview = episodeItem.isLocked ?: break
                        putBoolean("argStreamIsPreview", isPreview)
                        if (isPreview) break
                        val checkpointSec = episodeItem.checkpoint ?: break
                        episodeItem.duration?.let { duration ->
                            if (checkpointSec > (duration * MOVIE_PERCENT_FOR_RESET)) {
                                putLong("argStreamPosition", 0)
                            } else {
                                putLong("argStreamPosition", (checkpointSec * 1000).toLong())
                            }
                        }
                    } while (false)
                    putParcelable("argStreamEntityInfo", playableEntityInfo)
                    putBoolean("argIsFullScreenWindow", false)
                    episodeItem.amediaItemId?.let { amediaVideoId ->
                        putInt("playerVideo.AmediaVideoId", amediaVideoId)
                    }
                    // This is the only launcher that passes NavOptions. It sets the animation used
                    // when the player is popped off the back stack.
                    val navOptions: NavOptions =
                        NavOptions.Builder()
                            .setPopExitAnim(R.anim.nav_default_exit_anim)
                            .build()
                    navController.navigate(R.id.videoPlayerFragment, this, navOptions)
                }
            }
        }
    }
}

/**
 * Plays an EPG program. programId and channelId are converted with toInt() for tracking,
 * checkpoint and entity info. isArchive is forwarded as "playerVideo.ArhiveVideo".
 */
fun startEpgVideo(
    navController: NavController,
    epgItem: ItemEpg?,
    isArchive: Boolean,
    isTablet: Boolean = false,
) {
    epgItem?.let {
        with(Bundle()) {
            // Tracking and checkpoint have their own EPG types (3 and 2), and no stream id is passed.
            epgItem.programId?.let { programId ->
                val trackingInfo = TrackingInfo(TrackingInfo.TYPE_EPG, programId.toInt())
                putParcelable("argTrackingInfo", trackingInfo)

                val checkpointInfo = CheckpointInfo(CheckpointInfo.TYPE_EPG, programId.toInt())
                putParcelable("argCheckpointInfo", checkpointInfo)

                val playableEntityInfo = ItemPlayableEntityInfo(
                    entityType = ItemPlayableEntityInfo.TYPE_EPG,
                    name = epgItem.title,
                    imageUrl = epgItem.image,
                    channelId = epgItem.channelId?.toInt()
                )

                // On tablets nothing is navigated. The URL is posted on App.bus, with the preview
                // argument set to false when isLocked is null. The return runs even when url is
                // null, so in that case nothing plays. An empty url is still posted, because only
                // null is checked here.
                if (isTablet) {
                    epgItem.url?.let { epgItemUrl ->
                        App.bus.post(
                            EventPlayerStartVideo(
                                epgItemUrl,
                                trackingInfo,
                                true,
                                epgItem.isLocked ?: false,
                                playableEntityInfo
                            )
                        )
                    }
                    // Because of this return, the checkpoint and archive handling below apply only
                    // to the phone path.
                    return
                }

                val playUrl = epgItem.url
                if (!playUrl.isNullOrEmpty()) {
                    putString("argStreamUrl", epgItem.url)
                    putString("argStreamType", "m3u8")
                    do {
                        val isPreview = epgItem.isLocked ?: break
                        putBoolean("argStreamIsPreview", isPreview)
                        if (isPreview) break
                        // A locked program or a missing checkpoint leaves the position unset. The
                        // player then receives no argStreamPosition key.
                        val checkpointSec = epgItem.checkPoint ?: break
                        epgItem.duration?.let { videoDuration ->
                            if (checkpointSec > (videoDuration * MOVIE_PERCENT_FOR_RESET)) {
                                putLong("argStreamPosition", 0L)
                            } else {
                                putLong("argStreamPosition", (checkpointSec * 1000).toLong())
                            }
                        }
                    } while (false)
                    putParcelable("argStreamEntityInfo", playableEntityInfo)
                    putBoolean("argIsFullScreenWindow", false)
                    // for archive
                    putBoolean("playerVideo.ArhiveVideo", isArchive)
                    navController.navigate(R.id.videoPlayerFragment, this)
                }
            }
        }
    }
}

/**
 * Plays a channel. If url is non-empty it plays live m3u8, not rewindable and never a preview.
 * Otherwise a non-empty prevUrl plays as an mp4 preview. If both are empty, the call does nothing.
 * The entity info is put before the branch, so it is in the Bundle on every path.
 */
fun startChannelVideo(
    navController: NavController,
    itemChannel: ItemChannel?,
    isTablet: Boolean = false,
) {
    itemChannel?.let { channel ->
        itemChannel.id?.let { channelId ->
            with(Bundle()) {
                val trackingInfo = TrackingInfo(TrackingInfo.TYPE_CHANNEL, channelId)
                putParcelable("argTrackingInfo", trackingInfo)

                val playableEntityInfo = ItemPlayableEntityInfo(
                    entityType = ItemPlayableEntityInfo.TYPE_CHANNEL,
                    name = itemChannel.title,
                    imageUrl = itemChannel.image,
                    availablePlansNames = itemChannel.availablePlansNames,
                    channelId = itemChannel.id
                )
                putParcelable("argStreamEntityInfo", playableEntityInfo)

                // This is true only when url is non-null and non-empty. A null url and an empty
                // url both fall through to the preview branch.
                val isStandard = itemChannel.url?.isNotEmpty() == true
                if (isStandard) {
                    // The tablet event carries the quality lists and time-shift data that the
                    // fragment path does not put as separate keys.
                    if (isTablet) {
                        itemChannel.url?.let { itemChannelUrl ->
                            App.bus.post(
                                EventPlayerStartVideo(
                                    itemChannelUrl,
                                    trackingInfo,
                                    false,
                                    false,
                                    playableEntityInfo,
                                    itemChannel.urlQualities,
                                    itemChannel.urlTimeShiftQualities,
                                    itemChannel.isTimeShiftAvailable
                                )
                            )
                        }
                        // The labelled return leaves the innermost let, the one over channelId.
                        // That skips the Bundle work and ends the call.
                        return@let
                    }
                    putString("argStreamUrl", itemChannel.url)
                    // The whole ItemChannel is also handed over as a Parcelable, so the fragment
                    // gets its fields beyond the URL.
                    putParcelable("argStreamUrlStandard", channel)
                    putString("argStreamType", "m3u8")
                    putBoolean("argStreamIsRewindable", false)
                    putBoolean("argStreamIsPreview", false)
                    putBoolean("argIsFullScreenWindow", false)
                    navController.navigate(R.id.videoPlayerFragment, this)
                } else {
                    // The preview branch is reached only when the main url is missing or empty.
                    val isPreview = itemChannel.prevUrl?.isNotEmpty() == true
                    if (isPreview) {
                        if (isTablet) {
                            itemChannel.prevUrl?.let { previewUrl ->
                                App.bus.post(
                                    EventPlayerStartVideo(
                                        previewUrl,
                                        trackingInfo,
                                        true,
                                        true,
                                        playableEntityInfo,
                                        itemChannel.urlQualities
                                    )
                                )
                            }
                            // The event's two true flags differ from the live branch's false,
                            // false. The posted quality list is the same urlQualities used for the
                            // live stream.
                            return@let
                        }
                        putString("argStreamUrl", itemChannel.prevUrl)
                        // As in the trailer path, argStreamIsPreview is set only when isLocked is
                        // non-null.
                        itemChannel.isLocked?.let { vipOnly ->
                            putBoolean("argStreamIsPreview", vipOnly)
                        }
                        putString("argStreamType", "mp4")
                        putBoolean("argIsFullScreenWindow", false)
                        navController.navigate(R.id.videoPlayerFragment, this)
                    }
                }
            }
        }
    }
}

/**
 * Starts IviPlayerActivity only when both iviSession and iviContentId are present. The raw
 * checkPoint goes out as stream_position, without the ×1000 conversion or the 97% reset used by
 * the fragment launchers.
 */
fun startIviMovieVideo(context: Context, movieItem: ItemMovie?) {
    movieItem?.let {
        // Set the vendor id; an empty one is passed as null
        val appVendor = ""
        // This global IviSdk setting runs before the session and content-id checks, so it takes
        // effect even when no activity is started.
        IviSdk.setVendorId(if (TextUtils.isEmpty(appVendor)) null else appVendor)
        movieItem.iviSession?.let { session ->
            movieItem.iviContentId?.let { contentId ->
                val intent = Intent()
                    .setClass(context, IviPlayerActivity::class.java)
                    .putExtra("app_version", appVersion)
                    .putExtra("k", k)
                    .putExtra("k_1", k1)
                    .putExtra("k_2", k2)
                    .putExtra("session", session)
                    .putExtra("content_id", contentId)
                    .putExtra("trailer_id", trailerId)
                    .putExtra("movie_id", movieItem.id)
                    .putExtra("stream_id", movieItem.streamId)
                    .putExtra("stream_position", movieItem.checkPoint)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * This mirrors startIviMovieEpisodeVideo's movie counterpart, but the content id comes from
 * iviApiId and movie_id carries the episode's movieId. The episode's checkpoint is forwarded as
 * stream_position unchanged.
 */
fun startIviMovieEpisodeVideo(context: Context, episodeItem: ItemEpisode?) {
    episodeItem?.let {
        // Set the vendor id; an empty one is passed as null
        val appVendor = ""
        IviSdk.setVendorId(if (TextUtils.isEmpty(appVendor)) null else appVendor)
        episodeItem.iviSession?.let { session ->
            episodeItem.iviApiId?.let { contentId ->
                val intent = Intent()
                    .setClass(context, IviPlayerActivity::class.java)
                    .putExtra("app_version", appVersion)
                    .putExtra("k", k)
                    .putExtra("k_1", k1)
                    .putExtra("k_2", k2)
                    .putExtra("session", session)
                    .putExtra("content_id", contentId)
                    .putExtra("trailer_id", trailerId)
                    .putExtra("movie_id", episodeItem.movieId)
                    .putExtra("stream_id", episodeItem.streamId)
                    .putExtra("stream_position", episodeItem.checkpoint)
                context.startActivity(intent)
            }
        }
    }
}
