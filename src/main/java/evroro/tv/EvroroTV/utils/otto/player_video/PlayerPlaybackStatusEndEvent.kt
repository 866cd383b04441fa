package evroro.tv.EvroroTV.utils.otto.player_video

/** Posted when a player reaches the end of its content. */
class PlayerPlaybackStatusEndEvent
