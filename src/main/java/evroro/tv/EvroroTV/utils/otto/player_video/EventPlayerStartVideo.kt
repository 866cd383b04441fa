package evroro.tv.EvroroTV.utils.otto.player_video

import evroro.tv.EvroroTV.models.ItemPlayableEntityInfo
import evroro.tv.EvroroTV.models.TrackingInfo

/**
 * Asks the player already on screen (tablet layout) to play another stream instead of navigating to
 * a new player. The qualities map a quality name to its address.
 */
class EventPlayerStartVideo(
    val streamUrl: String,
    val trackingInfo: TrackingInfo,
    val isRewindable: Boolean,
    val isPreview: Boolean,
    val playableEntityInfo: ItemPlayableEntityInfo,
    val urlQualities: HashMap<String, String>? = null,
    val urlTimeShiftQualities: HashMap<String, String>? = null,
    val isTimeShiftAvailable: Boolean? = null
)
