/*
 * Builds an ExoPlayer for one stream: onCreate reads the stream and its options from the
 * arguments, onViewCreated builds the player, wires the controls and either plays streamUrl or
 * first fetches a url through three chained repository calls. All playback state lives in the
 * fields below. play() and updateControls() read streamUrl, streamType, isRewindable,
 * timeShiftModel and the quality maps, while selectQuality, startTimeShift, backToLive and
 * onPlayerStartVideo rewrite them and then call play(). The event bus is registered from onStart
 * to onStop, and tracking runs from onResume until onPause. onPause saves the checkpoint before
 * pausing, and the player is released and nulled in onDestroyView, after which every method
 * needing it returns early.
 */
package evroro.tv.EvroroTV.ui.player

import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.squareup.otto.Subscribe
import evroro.tv.EvroroTV.App
import evroro.tv.EvroroTV.IActivity
import evroro.tv.EvroroTV.R
import evroro.tv.EvroroTV.databinding.CustomPlayerChanelControlsBinding
import evroro.tv.EvroroTV.databinding.FragmentPlayerVideoBinding
import evroro.tv.EvroroTV.models.CheckpointInfo
import evroro.tv.EvroroTV.models.ItemChannel
import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.models.TrackingInfo
import evroro.tv.EvroroTV.repository.DataRepository
import evroro.tv.EvroroTV.ui.BaseFragment
import evroro.tv.EvroroTV.utils.SettingsPreferenceManager
import evroro.tv.EvroroTV.utils.otto.player_video.EventPlayerStartVideo
import evroro.tv.EvroroTV.utils.otto.player_video.EventVideoPlayerCheckpointUpdate
import evroro.tv.EvroroTV.utils.otto.player_video.PlayerPlaybackStatusEndEvent
import evroro.tv.EvroroTV.utils.player.TimeShiftModel
import evroro.tv.EvroroTV.utils.player.TrackingHandler
import evroro.tv.EvroroTV.viewModel.ViewModelTracking
import evroro.tv.EvroroTV.viewModel.checkPoints.ViewModelEpgCheckpoint
import evroro.tv.EvroroTV.viewModel.checkPoints.ViewModelMovieCheckpoint
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plays what PlayHelper puts in its arguments (or what an EventPlayerStartVideo asks for) with
 * ExoPlayer: from the checkpoint, saving it on leaving, reporting viewing while on screen.
 */
class VideoPlayerFragment : BaseFragment() {

    /**
     * Null outside onCreateView..onDestroyView, where binding would throw; the player listener and
     * other late callers therefore go through _binding with safe calls.
     */
    private var _binding: FragmentPlayerVideoBinding? = null
    private val binding get() = _binding!!
    /**
     * Bound in onCreateView to the controls layout inside playerView; lateinit, so it throws if
     * read before the view exists.
     */
    private lateinit var controls: CustomPlayerChanelControlsBinding
    /**
     * Null before onViewCreated and after onDestroyView; play, setVolume, getVolume,
     * saveCheckpoint and the picture-in-picture switch return or fall back when it is null.
     */
    var player: ExoPlayer? = null
        private set
    private val trackingViewModel: ViewModelTracking by viewModel()
    private val settings: SettingsPreferenceManager by inject()
    private val dataRepository: DataRepository by inject()
    /**
     * Created lazily and scoped to this fragment, so only the first checkpoint save of that kind
     * creates it.
     */
    private val movieCheckpointViewModel by lazy { ViewModelProvider(this).get(ViewModelMovieCheckpoint::class.java) }
    private val epgCheckpointViewModel by lazy { ViewModelProvider(this).get(ViewModelEpgCheckpoint::class.java) }
    /**
     * Replaced on every resume and every new stream; the previous one is stopped first so two
     * timers never report at once.
     */
    private var trackingHandler: TrackingHandler? = null

    /**
     * The stream's own address: the fallback whenever no quality key is chosen or the key has no
     * url.
     */
    var streamUrl: String? = null
        private set
    /**
     * Null lets play() guess from the url path; any value other than "mp4" plays as HLS.
     */
    private var streamType: String? = null
    /**
     * False for live content: the progress bar and position are hidden and the current position is
     * not carried into a quality change, unless a timeshift is playing.
     */
    private var isRewindable = true
    var isPreview = false
        private set
    private var isTrailer = false
    /**
     * Milliseconds; C.TIME_UNSET leaves ExoPlayer at the stream's default position.
     */
    private var startPosition = C.TIME_UNSET
    private var trackingInfo: TrackingInfo? = null
    private var checkpointInfo: CheckpointInfo? = null
    private var entityInfo: ItemPlayableEntityInfo? = null
    /**
     * Set only when its argument key is present, because getInt would otherwise give 0; when
     * non-null, onViewCreated fetches the url instead of playing streamUrl.
     */
    private var amediaVideoId: Int? = null
    /**
     * Quality key to url for live playback; filled only from a channel argument or from the start
     * event.
     */
    var urlQualities: HashMap<String, String>? = null
        private set
    private var urlTimeShiftQualities: HashMap<String, String>? = null
    /**
     * The timeshift button needs both this and a non-empty urlTimeShiftQualities.
     */
    private var isTimeShiftAvailable = false
    /** The quality key chosen in the settings, null for auto (the stream's own address). */
    var quality: String? = null
        private set
    /** Set while the channel plays from its timeshift stream instead of live. */
    var timeShiftModel: TimeShiftModel? = null
        private set

    /**
     * A missing arguments bundle is read as an empty one, so every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        streamUrl = args.getString("argStreamUrl")
        streamType = args.getString("argStreamType")
        isPreview = args.getBoolean("argStreamIsPreview", false)
        isTrailer = args.getBoolean("argStreamIsTrailer", false)
        // An EPG programme playing now is live; its archive can be rewound.
        isRewindable = args.getBoolean("argStreamIsRewindable", args.getBoolean("playerVideo.ArhiveVideo", true))
        startPosition = args.getLong("argStreamPosition", C.TIME_UNSET)
        trackingInfo = args.getParcelable("argTrackingInfo")
        checkpointInfo = args.getParcelable("argCheckpointInfo")
        entityInfo = args.getParcelable("argStreamEntityInfo")
        if (args.containsKey("playerVideo.AmediaVideoId")) amediaVideoId = args.getInt("playerVideo.AmediaVideoId")
        // Only a channel argument fills the quality maps; its isTimeShiftAvailable is nullable and
        // null counts as false.
        args.getParcelable<ItemChannel>("argStreamUrlStandard")?.let { channel ->
            urlQualities = channel.urlQualities
            urlTimeShiftQualities = channel.urlTimeShiftQualities
            isTimeShiftAvailable = channel.isTimeShiftAvailable == true
        }
        // Full-screen callers get sensor landscape before the view is created.
        if (args.getBoolean("argIsFullScreenWindow", false)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayerVideoBinding.inflate(inflater, container, false)
        // The controls are not in this fragment's own binding but inside the PlayerView's
        // controller layout, found by id after inflation.
        controls = CustomPlayerChanelControlsBinding.bind(binding.playerView.findViewById(R.id.frameLayout2))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        binding.seasonLayout.visibility = View.GONE
        // Aggregators' content opens behind their splash until the first frame is ready.
        val fromAggregator = (entityInfo?.aggregatorId != null || amediaVideoId != null) && !isTrailer
        // Example: a trailer of an aggregator's movie has aggregatorId set but isTrailer true, so
        // no splash; otherwise the splash hides at the first STATE_READY.
        binding.aggregatorSplashLogoContainer.visibility = if (fromAggregator) View.VISIBLE else View.GONE
        // The channel-only controls (neighbour buttons, lists, favourite, soundtrack, channel
        // progress) never appear in this player.
        listOf(controls.mPrevNew, controls.mNextNew, controls.exoChannelListNew, controls.exoEpgListNew,
            controls.exoSerialListNew, controls.exoFavoriteNew, controls.exoSoundTrackNew,
            controls.durationPositionChannelContainer, controls.exoProgressChannel, controls.channelStartPosition
        ).forEach { it.visibility = View.GONE }
        controls.exoBackBtn.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        controls.exoPipBtn.setOnClickListener { enterPictureInPicture() }
        controls.exoQualityNew.setOnClickListener {
            PlayerSettingsDialogFragment().show(childFragmentManager, PlayerSettingsDialogFragment.TAG)
        }
        controls.exoFullScreenNew.setOnClickListener {
            // Toggles between sensor landscape and unspecified; any other orientation the activity
            // holds counts as not landscape and becomes landscape.
            val landscape = activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            activity?.requestedOrientation =
                if (landscape) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        controls.exoStartNew.setOnClickListener { startTimeShift() }
        controls.exoLiveNew.setOnClickListener { backToLive() }
        // The player is built with the view and released in onDestroyView, so it lives exactly as
        // long as the view.
        player = ExoPlayer.Builder(requireContext()).build().also { exoPlayer ->
            exoPlayer.addListener(object : Player.Listener {
                // Buffering shows the spinner; READY hides the aggregator splash; ENDED goes out
                // on the bus and comes back to onPlaybackEnd here and in every other registered
                // subscriber.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    _binding?.playerProgressBar?.visibility =
                        if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                    if (playbackState == Player.STATE_READY) _binding?.aggregatorSplashLogoContainer?.visibility = View.GONE
                    if (playbackState == Player.STATE_ENDED) App.bus.post(PlayerPlaybackStatusEndEvent())
                }
            })
            binding.playerView.player = exoPlayer
        }
        val amediaItemId = amediaVideoId
        // A fetched url replaces the argument url; without amediaVideoId the argument is played
        // straight away.
        if (amediaItemId != null) playAmedia(amediaItemId) else startStream()
    }

    private fun startStream() {
        streamUrl?.let { play(it, startPosition) }
        // The player type chosen in the settings: the outside player takes the stream.
        if (settings.isExternalPlayer) openInExternalPlayer()
    }

    /** An amedia movie plays the stream amedia hands out: its session, the view token for the item, then the url. */
    private fun playAmedia(itemId: Int) {
        // Every step observes with viewLifecycleOwner, so the chain stops with the view; a null
        // answer at any step ends it silently and nothing plays.
        dataRepository.amediaInit().observe(viewLifecycleOwner) { init ->
            val session = init?.sessionId ?: return@observe
            dataRepository.moviesAmediaToken(session, itemId).observe(viewLifecycleOwner) { token ->
                val viewToken = token?.data?.data?.viewToken ?: return@observe
                dataRepository.amediaMedia(viewToken).observe(viewLifecycleOwner) { media ->
                    streamUrl = media?.url ?: return@observe
                    startStream()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events posted while stopped never reach this fragment.
        App.bus.register(this)
    }

    override fun onResume() {
        super.onResume()
        startTracking()
    }

    override fun onPause() {
        // Order: tracking stops, the checkpoint is saved from the current position, then the
        // player pauses; the player itself is kept.
        trackingHandler?.stopHandler()
        saveCheckpoint()
        player?.pause()
        super.onPause()
    }

    override fun onStop() {
        App.bus.unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Released before _binding is cleared; nulling player makes late calls such as a
        // checkpoint save, volume or the picture-in-picture switch return early.
        player?.release()
        player = null
        (activity as? IActivity)?.showToolbar()
        _binding = null
        super.onDestroyView()
    }

    /** A player already on screen (tablet layout) switches to the stream the event names. */
    @Subscribe
    fun onPlayerStartVideo(event: EventPlayerStartVideo) {
        // The current stream's checkpoint is saved before its fields are overwritten. The new
        // stream brings no checkpointInfo, so none will be saved for it. A null streamType lets
        // play() guess, and quality and timeshift reset to live auto.
        saveCheckpoint()
        trackingHandler?.stopHandler()
        streamUrl = event.streamUrl
        streamType = null
        trackingInfo = event.trackingInfo
        checkpointInfo = null
        isRewindable = event.isRewindable
        isPreview = event.isPreview
        isTrailer = false
        entityInfo = event.playableEntityInfo
        urlQualities = event.urlQualities
        urlTimeShiftQualities = event.urlTimeShiftQualities
        isTimeShiftAvailable = event.isTimeShiftAvailable == true
        quality = null
        timeShiftModel = null
        play(event.streamUrl, C.TIME_UNSET)
        startTracking()
    }

    /** At the end of the content the player closes; at the end of a preview the plans that unlock it open. */
    @Subscribe
    fun onPlaybackEnd(event: PlayerPlaybackStatusEndEvent) {
        // Only a resumed player reacts, so one in the background does not navigate.
        if (!isResumed) return
        val navController = NavHostFragment.findNavController(this)
        navController.navigateUp()
        // After navigateUp the fields are still held here; entityInfo is passed to the tariffs
        // screen as its argument.
        if (isPreview && entityInfo != null) {
            navController.navigate(R.id.tariffsFragment, Bundle().apply { putParcelable("argStreamEntityInfo", entityInfo) })
        }
    }

    /** Plays url from position (ms, C.TIME_UNSET for the stream's default) and updates the controls. */
    private fun play(url: String, position: Long, autoPlay: Boolean = true) {
        val exoPlayer = player ?: return
        // A url whose path ends in .mp4, ignoring any query, plays as MP4; any other path plays as
        // HLS. An explicit streamType wins over the guess.
        val type = streamType ?: if (Uri.parse(url).path?.endsWith(".mp4") == true) "mp4" else "m3u8"
        val mediaItem = MediaItem.Builder().setUri(url)
            .setMimeType(if (type == "mp4") MimeTypes.VIDEO_MP4 else MimeTypes.APPLICATION_M3U8)
            .build()
        // With a position, setMediaItem replaces the item and seeks there; without one the stream
        // starts at its default position.
        if (position != C.TIME_UNSET) exoPlayer.setMediaItem(mediaItem, position) else exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // False prepares the stream but waits; startTimeShift passes its model's shouldAutoPlay
        // here.
        exoPlayer.playWhenReady = autoPlay
        updateControls()
    }

    private fun updateControls() {
        // A timeshift stream can be scrubbed even when the channel itself is live.
        val rewindable = isRewindable || timeShiftModel != null
        controls.exoTitleNew.text = entityInfo?.name ?: ""
        controls.exoProgress.visibility = if (rewindable) View.VISIBLE else View.GONE
        controls.durationPositionInfoContainerNew.visibility = if (rewindable) View.VISIBLE else View.GONE
        controls.exoLiveText.visibility = if (rewindable) View.GONE else View.VISIBLE
        controls.exoQualityNew.visibility = View.VISIBLE
        // Start-over shows only when the channel allows timeshift, has timeshift urls and none is
        // playing; Live shows only during a timeshift.
        val timeShift = isTimeShiftAvailable && !urlTimeShiftQualities.isNullOrEmpty()
        controls.exoStartNew.visibility = if (timeShift && timeShiftModel == null) View.VISIBLE else View.GONE
        controls.exoStartText.visibility = controls.exoStartNew.visibility
        controls.exoLiveNew.visibility = if (timeShiftModel != null) View.VISIBLE else View.GONE
    }

    /** Switches to a quality key of urlQualities (null: auto), keeping the position where it can be kept. */
    fun selectQuality(key: String?) {
        quality = key
        timeShiftModel?.let { model ->
            val url = key?.let { urlTimeShiftQualities?.get(it) } ?: model.url
            // Without a player the model's old position is kept, though play() then returns
            // without effect.
            timeShiftModel = TimeShiftModel(url, player?.currentPosition ?: model.position, true)
            play(url, timeShiftModel!!.position)
            return
        }
        val url = key?.let { urlQualities?.get(it) } ?: streamUrl ?: return
        play(url, if (isRewindable) player?.currentPosition ?: C.TIME_UNSET else C.TIME_UNSET)
    }

    /** Plays the channel from the start of its timeshift stream, in the chosen quality when there is one. */
    fun startTimeShift() {
        val qualities = urlTimeShiftQualities ?: return
        // Example: with no quality chosen, or the chosen key absent, the first value of the
        // HashMap is taken, and a HashMap gives no order.
        val url = quality?.let { qualities[it] } ?: qualities.values.firstOrNull() ?: return
        // Position 0 starts at the beginning of the timeshift stream; while timeShiftModel is set,
        // saveCheckpoint saves nothing.
        val model = TimeShiftModel(url, 0L, true)
        timeShiftModel = model
        play(model.url, model.position, model.shouldAutoPlay)
    }

    fun backToLive() {
        // Clearing the model first sends selectQuality down its live branch with the same quality
        // key.
        timeShiftModel = null
        selectQuality(quality)
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    /**
     * 1f, full volume, when no player exists.
     */
    fun getVolume(): Float = player?.volume ?: 1f

    /** Hands the stream to another app; the built-in player pauses. */
    fun openInExternalPlayer() {
        // The url follows what plays now: the timeshift url, else the chosen quality's url, else
        // streamUrl.
        val url = timeShiftModel?.url ?: quality?.let { urlQualities?.get(it) } ?: streamUrl ?: return
        val type = if (streamType == "mp4") MimeTypes.VIDEO_MP4 else MimeTypes.APPLICATION_M3U8
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), type))
            // The built-in player pauses only once another app has taken the intent; with none
            // installed a toast is shown and playback goes on.
            player?.pause()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.player_external, Toast.LENGTH_SHORT).show()
        }
    }

    private fun enterPictureInPicture() {
        // Picture-in-picture needs API 26; on older devices the button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }

    /** In picture-in-picture the player moves to a PIPFragment over the whole window, without controls. */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val exoPlayer = player ?: return
        val fragmentManager = activity?.supportFragmentManager ?: return
        // Found by tag, so a PIPFragment is added at most once and removed only if present.
        val pip = fragmentManager.findFragmentByTag(PIPFragment.TAG) as? PIPFragment
        if (isInPictureInPictureMode && pip == null) {
            val newPip = PIPFragment()
            // commitNow creates the new fragment's view synchronously, so its playerView exists
            // before the player is switched onto it.
            fragmentManager.beginTransaction().add(android.R.id.content, newPip, PIPFragment.TAG).commitNow()
            PlayerView.switchTargetView(exoPlayer, binding.playerView, newPip.playerView)
        } else if (!isInPictureInPictureMode && pip != null) {
            // The player is moved back to this fragment's view before the PIPFragment and its view
            // are removed.
            PlayerView.switchTargetView(exoPlayer, pip.playerView, binding.playerView)
            fragmentManager.beginTransaction().remove(pip).commitNow()
        }
    }

    /**
     * Without trackingInfo nothing is reported. The handler calls every hook each period, and each
     * override checks the type, so only the one matching trackingInfo.type sends a report; radio
     * is never reported here.
     */
    private fun startTracking() {
        val info = trackingInfo ?: return
        trackingHandler?.stopHandler()
        trackingHandler = object : TrackingHandler() {
            override fun trackMovie() {
                if (info.type == TrackingInfo.TYPE_MOVIE) trackingViewModel.movieTrack(info.id, info.streamId)
            }

            override fun trackChannel() {
                if (info.type == TrackingInfo.TYPE_CHANNEL) trackingViewModel.channelTrack(info.id)
            }

            override fun trackEpg() {
                if (info.type == TrackingInfo.TYPE_EPG) trackingViewModel.epgTrack(info.id)
            }
        }.also { it.startHandler() }
    }

    /**
     * Saves the position in seconds where a checkpoint is kept (movies, episodes, EPG programmes; not
     * previews), then tells other screens once the server has answered.
     */
    private fun saveCheckpoint() {
        // Nothing is saved without checkpointInfo or a player, for a preview, during a timeshift,
        // for a movie without streamId or for another type.
        val info = checkpointInfo ?: return
        val exoPlayer = player ?: return
        if (isPreview || timeShiftModel != null) return
        // Example: 125999 ms gives 125 seconds; the division truncates.
        val seconds = (exoPlayer.currentPosition / 1000).toInt()
        val saved: LiveData<Boolean> = when (info.type) {
            CheckpointInfo.TYPE_MOVIE -> movieCheckpointViewModel.saveCheckpointsData(info.id, info.streamId ?: return, seconds)
            CheckpointInfo.TYPE_EPG -> epgCheckpointViewModel.saveCheckpointsData(info.id, seconds)
            else -> return
        }
        // observeForever needs no lifecycle, so the answer is still handled after the fragment has
        // paused or lost its view. The observer removes itself on the first value, and the update
        // is posted whatever that value is.
        saved.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                saved.removeObserver(this)
                App.bus.post(EventVideoPlayerCheckpointUpdate())
            }
        })
    }
}
