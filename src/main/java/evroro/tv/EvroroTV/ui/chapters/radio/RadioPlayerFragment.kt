/*
 * The mini player hosted in the activity's player container. It builds an ExoPlayer for each view
 * and observes the shared change-station value. For each new id it fetches the station info, sets
 * the stream and starts playback. Play, pause, previous and next are wired to whichever of the two
 * layouts the orientation picks. Stepping only writes a new id into the shared value, and the
 * observer then does the loading. While playing, a TrackingHandler reports the station; pause and
 * view destruction stop it. The companion's play is how other screens start a station, and
 * neighbourStation picks the next or previous id from the shared list and the selected category.
 */
package evroro.tv.EvroroTV.ui.chapters.radio

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.squareup.picasso.Picasso
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.FragmentRadioPlayerBinding
import evroro.tv.EvroroTV.databinding.WidgetPlayerBinding
import evroro.tv.EvroroTV.models.ItemRadio
import evroro.tv.EvroroTV.models.toItemRadio
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.player.TrackingHandler
import evroro.tv.EvroroTV.viewModel.ViewModelRadio
import evroro.tv.EvroroTV.viewModel.ViewModelTracking
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mini player under the screens (activity_main's player_radio_fragment_container). It plays
 * the station ViewModelRadio's change-station value names, steps through the selected category's
 * stations and reports listening while playing. Landscape uses the wide layout.
 */
class RadioPlayerFragment : BaseFragment() {
    /** The views of either layout; pause is null where play toggles its own icon. */
    private class Controls(
        val title: TextView, val logo: ImageView?, val previous: View, val play: ImageView, val pause: View?,
        val next: View, val close: View, val progress: View
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; the player listener reads it through a
     * null check, so callbacks that arrive without a view do nothing.
     */
    private var controls: Controls? = null
    private val viewModelRadio: ViewModelRadio by sharedViewModel()
    /**
     * Scoped to this fragment, unlike the shared radio view model.
     */
    private val trackingViewModel: ViewModelTracking by viewModel()
    /**
     * At most one handler reports at a time; resume replaces it.
     */
    private var trackingHandler: TrackingHandler? = null
    /**
     * Readable from outside but set only here; null while there is no view.
     */
    var player: ExoPlayer? = null
        private set
    /**
     * The station playing or being loaded; until the info reply arrives it holds only the id.
     */
    var station: ItemRadio? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FragmentRadioPlayerBinding.inflate(inflater, container, false).also {
                controls = Controls(it.tvRadioTitle, null, it.btnPrevious, it.btnPlayRadio, null, it.btnNext,
                    it.btnClosePlayer, it.radioProgressBar)
            }.root
        } else {
            WidgetPlayerBinding.inflate(inflater, container, false).also {
                controls = Controls(it.tvTitle, it.imgLogo, it.btnPrevious, it.btnPlay, it.btnPause, it.btnNext,
                    it.btnClose, it.radioWidgetProgressBar)
            }.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = controls!!
        // A new player for every view; onDestroyView releases it.
        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // The progress bar shows only while buffering.
                    controls?.progress?.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                }

                // The play and pause icons follow playWhenReady, whether the buttons or the player
                // changed it.
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = showPlaying()
            })
        }
        views.progress.visibility = View.GONE
        // With a single button, a tap pauses while playing and resumes otherwise. With separate
        // buttons, play always resumes.
        views.play.setOnClickListener { if (views.pause == null && player?.playWhenReady == true) pause() else resume() }
        views.pause?.setOnClickListener { pause() }
        views.previous.setOnClickListener { stepStation(-1) }
        views.next.setOnClickListener { stepStation(1) }
        // Removing the fragment runs onDestroyView, which stops tracking and releases the player.
        views.close.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
        // Next and previous need the stations even when the player was started from the home screen.
        if (viewModelRadio.getRadioBrowseData().value == null) viewModelRadio.requestRadioBrowseData()
        // A new observer gets the current value at once. 0 means no station, and the id check
        // keeps a repeat of the current station from restarting it.
        viewModelRadio.getChangeRadioStation().observe(viewLifecycleOwner) { stationId ->
            if (stationId != 0 && stationId != station?.id) load(stationId)
        }
    }

    override fun onDestroyView() {
        // Tracking stops and the player is released before the view is gone.
        trackingHandler?.stopHandler()
        player?.release()
        player = null
        controls = null
        super.onDestroyView()
    }

    private fun load(stationId: Int) {
        // The id is set at once, so replies for earlier stations fail the check below and stepping
        // starts from the new station.
        station = ItemRadio(id = stationId)
        viewModelRadio.radioStationInfo(stationId)?.observe(viewLifecycleOwner) { response ->
            val item = response?.data?.data?.toItemRadio() ?: return@observe
            // A reply for a station the user has already stepped past is dropped.
            if (item.id != station?.id) return@observe
            station = item
            controls?.title?.text = item.title
            controls?.logo?.let { logo ->
                if (item.image.isNullOrEmpty()) logo.setImageDrawable(null) else Picasso.get().load(item.image).into(logo)
            }
            // Without a stream URL the title and logo are still shown, but nothing plays.
            val url = item.url ?: return@observe
            player?.setMediaItem(MediaItem.fromUri(url))
            player?.prepare()
            // Starts playback and the tracking for this station.
            resume()
        }
    }

    private fun resume() {
        // With no station there is nothing to play or report.
        val stationId = station?.id ?: return
        player?.playWhenReady = true
        // The old handler is stopped first, so when the station changes only the new id is
        // reported.
        trackingHandler?.stopHandler()
        trackingHandler = object : TrackingHandler() {
            override fun trackRadio() = trackingViewModel.radioTrack(stationId)
        }.also { it.startHandler() }
    }

    private fun pause() {
        player?.playWhenReady = false
        // Only tracking stops; the prepared media stays, so resume can continue.
        trackingHandler?.stopHandler()
    }

    private fun showPlaying() {
        val views = controls ?: return
        val playing = player?.playWhenReady == true
        // A layout without a pause button swaps the play button's icon instead.
        if (views.pause == null) {
            views.play.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        } else {
            views.play.visibility = if (playing) View.GONE else View.VISIBLE
            views.pause.visibility = if (playing) View.VISIBLE else View.GONE
        }
    }

    private fun stepStation(step: Int) {
        // When there is no neighbour, as with no loaded stations, the current station keeps
        // playing.
        viewModelRadio.neighbourStation(station?.id, step)?.let { viewModelRadio.setChangeRadioStation(it) }
    }

    companion object {
        /**
         * Plays the station in the mini player, opening the player if it is not shown; viewModelRadio
         * is the activity's.
         */
        fun play(activity: FragmentActivity, viewModelRadio: ViewModelRadio, stationId: Int) {
            // The value is set first: a new player's observer receives it when created, and an
            // existing player's observer reacts to the change.
            viewModelRadio.setChangeRadioStation(stationId)
            val fragments = activity.supportFragmentManager
            // Only one player is added; an existing one loads the station through its observer.
            if (fragments.findFragmentById(R.id.player_radio_fragment_container) == null) {
                fragments.beginTransaction().add(R.id.player_radio_fragment_container, RadioPlayerFragment()).commit()
            }
        }
    }
}

/**
 * The station step places after stationId among the loaded stations of the selected category,
 * going round at the ends; from a station not in the list, next is the first and previous the last.
 */
fun ViewModelRadio.neighbourStation(stationId: Int?, step: Int): Int? {
    // Uses the browse data already loaded; with none loaded the list is empty and the result is
    // null.
    val all = getRadioBrowseData().value?.data?.data.orEmpty().mapTo(ArrayList()) { it.toItemRadio() }
    // With no category selected, all stations are used.
    val stations = filterRadiosByCategory(all, getSelectedCategory().value ?: ItemRadio.CATEGORY_ALL)
    if (stations.isEmpty()) return null
    val index = stations.indexOfFirst { it.id == stationId }
    // floorMod keeps the index non-negative where % would not. With 5 stations, index 4 and step 1
    // give 0, and index 0 and step -1 give 4.
    val target = if (index < 0) (if (step > 0) 0 else stations.size - 1) else Math.floorMod(index + step, stations.size)
    return stations[target].id
}
