// Stand-in for the third-party player SDK (not served here): the player's callbacks.
package ru.valvonex.sdk.player;

public interface IviPlayerListener {
    void onStart(IviPlayer player);

    void onSplashShowed(IviPlayer player);

    void onSplashHid(IviPlayer player);

    void onStartBuffering(IviPlayer player);

    void onEndBuffering(IviPlayer player);

    void onSingleEndBuffering(IviPlayer player);

    void onBuffering(IviPlayer player, int percent);

    void onPause(IviPlayer player);

    void onResume(IviPlayer player);

    void onSeek(IviPlayer player, int millis);

    void onStop(IviPlayer player, boolean isEnd);

    void onTick(IviPlayer player, int millis);

    void onError(IviPlayer player, IviPlayerError error);

    void onPlayerSurfaceDestroyed();

    void onTimedText(IviPlayer player, int index, CharSequence text);
}
