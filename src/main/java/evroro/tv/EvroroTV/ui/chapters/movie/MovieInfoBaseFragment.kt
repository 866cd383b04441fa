/*
 * Shares loading and playback between the movie info screens. load fetches the movie, stores it
 * with its seasons and lets the subclass draw it through showMovie. It then fetches the account's
 * checkpoint; showCheckpoint records where to resume, and showSeasons runs after that reply, so
 * episodes already carry their checkpoint. play uses the stored movie and resumeEpisode, so it
 * does nothing before load succeeds. Subclasses must set navController before play or openPlans.
 */
package evroro.tv.EvroroTV.ui.chapters.movie

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import evroro.tv.EvroroTV.IErrorHandle
import evroro.tv.EvroroTV.IMessageHandle
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.models.ItemEpisode
import evroro.tv.EvroroTV.models.ItemMovie
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.models.seasons
import evroro.tv.EvroroTV.models.toItemMovie
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.formatTimeHHmm
import evroro.tv.EvroroTV.utils.player.startIviMovieEpisodeVideo
import evroro.tv.EvroroTV.utils.player.startIviMovieVideo
import evroro.tv.EvroroTV.utils.player.startMovieEpisodeVideo
import evroro.tv.EvroroTV.utils.player.startMovieVideo
import evroro.tv.EvroroTV.viewModel.ViewModelAuth
import evroro.tv.EvroroTV.viewModel.movie.ViewModelMovies
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * What the movie info screens (movies and kids) share: loading the movie and then the account's
 * checkpoint in it, and play, which resumes the movie or the series episode the checkpoint names.
 */
abstract class MovieInfoBaseFragment : BaseFragment() {
    protected val moviesViewModel: ViewModelMovies by sharedViewModel()
    protected val viewModelAuth: ViewModelAuth by sharedViewModel()
    protected val sharedPreferences: SettingsPreferenceManager by inject()
    /**
     * lateinit: reading it before a subclass sets it throws.
     */
    protected lateinit var navController: NavController
    protected var movie: ItemMovie? = null
    /**
     * The outer list holds the seasons and the inner lists their episodes. It is empty for a
     * single movie.
     */
    protected var seasons: List<List<ItemEpisode>> = emptyList()
    /**
     * The episode named by the checkpoint. It stays null when there is no checkpoint or no episode
     * matches.
     */
    private var resumeEpisode: ItemEpisode? = null

    protected abstract val progressBar: View?
    protected abstract val continuePlaying: TextView?
    protected abstract fun showMovie(item: ItemMovie)
    protected abstract fun showSeasons()

    protected fun load(movieId: Int) {
        // The continue label stays hidden until a checkpoint shows that there is something to
        // resume.
        continuePlaying?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        moviesViewModel.movieInfo(movieId).observe(viewLifecycleOwner) { response ->
            progressBar?.visibility = View.GONE
            if (response == null) {
                (activity as IMessageHandle).showInfoMessage(getString(R.string.no_connection_to_server))
                return@observe
            }
            response.data?.errors?.let {
                // As in the movie section, the number of allowed simultaneous devices (0 when
                // absent) goes with the errors.
                it.userLimit = response.data.maxAllowedDevicesForSimultaneouslyWatching ?: 0
                (activity as IErrorHandle).checkAppErrors(it, viewModelAuth = viewModelAuth)
                return@observe
            }
            val info = response.data?.data ?: return@observe
            val item = info.toItemMovie()
            movie = item
            seasons = info.seasons(item)
            showMovie(item)
            // The checkpoint is requested only after the movie info, because matching its stream
            // to an episode needs the seasons.
            moviesViewModel.movieCheckpoint(movieId).observe(viewLifecycleOwner) { checkpoints ->
                checkpoints?.data?.data?.get(movieId)?.let { checkpoint ->
                    showCheckpoint(item, checkpoint.timeOffset?.toIntOrNull(), checkpoint.streamId?.toIntOrNull())
                }
                // Runs on every checkpoint reply, including one that is null or has no entry for
                // this movie, so a movie never watched still shows its seasons.
                showSeasons()
            }
        }
    }

    /** The movie, or the series episode the checkpoint names, resumes from timeOffset seconds. */
    private fun showCheckpoint(item: ItemMovie, timeOffset: Int?, streamId: Int?) {
        // No offset means nothing to resume, and resumeEpisode keeps its earlier value.
        timeOffset ?: return
        // The offset is written into the matching episode: streamId 42 with timeOffset 600 sets
        // that episode's checkpoint to 600.
        resumeEpisode = seasons.flatten().firstOrNull { it.streamId == streamId }?.also { it.checkpoint = timeOffset }
        // For a single movie, the offset goes on the stored movie object, which play hands to the
        // player.
        if (seasons.isEmpty()) item.checkPoint = timeOffset
        // A series whose checkpoint names no known episode shows no continue label.
        if (resumeEpisode == null && seasons.isNotEmpty()) return
        continuePlaying?.visibility = View.VISIBLE
        continuePlaying?.text = getString(R.string.epg_info_continue_from, formatTimeHHmm(timeOffset, requireContext()))
    }

    protected fun play() {
        val item = movie ?: return
        // Without a checkpoint episode, a series starts at the first episode of the first season.
        // A single movie has no episode and plays whole.
        val episode = resumeEpisode ?: seasons.firstOrNull()?.firstOrNull()
        when {
            episode != null -> playEpisode(episode)
            // IVI movies start through their own player with a Context; other movies start through
            // navigation.
            item.aggregatorId == ItemMovie.AGGREGATOR_IVI -> startIviMovieVideo(requireContext(), item)
            else -> startMovieVideo(navController, item)
        }
    }

    /** The plans that unlock the movie, as the player opens them at its preview's end. */
    protected fun openPlans(item: ItemMovie) = navController.navigate(R.id.tariffsFragment, bundleOf("argStreamEntityInfo" to
        ItemPlayableEntityInfo(entityType = ItemPlayableEntityInfo.TYPE_MOVIE, name = item.title, aggregatorId = item.aggregatorId, imageUrl = item.image,
            availablePlansNames = item.availablePlansNames, availablePlansIds = item.availablePlansIds)))

    protected fun playEpisode(episode: ItemEpisode) {
        // The episode's own aggregator chooses the player, whatever the movie's aggregator is.
        if (episode.aggregatorId == ItemMovie.AGGREGATOR_IVI) startIviMovieEpisodeVideo(requireContext(), episode)
        else startMovieEpisodeVideo(navController, episode, activity)
    }
}
