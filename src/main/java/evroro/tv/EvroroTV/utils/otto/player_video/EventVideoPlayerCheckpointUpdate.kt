package evroro.tv.EvroroTV.utils.otto.player_video

/** Posted when a player closes, so screens showing checkpoints reload them. */
class EventVideoPlayerCheckpointUpdate
