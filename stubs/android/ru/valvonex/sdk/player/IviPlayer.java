// Stand-in for the third-party player SDK (not served here): renders nothing, keeps a player's state and calls its listener.
package ru.valvonex.sdk.player;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

public class IviPlayer {
    public enum State { IDLE, PLAYING, PAUSED, STOPPED }

    public interface OfflineErrorListener {
        void onError(String message);
    }

    static final int DURATION_MS = 90 * 60 * 1000;
    static final int TICK_MS = 1000;
    static final int STEP_MS = 15000;

    private final IviPlayerListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mState != State.PLAYING || !mActivityResumed) {
                return;
            }
            mPosition = Math.min(mPosition + TICK_MS, mDuration);
            if (mPosition >= mDuration) {
                mState = State.STOPPED;
                mListener.onStop(IviPlayer.this, true);
            } else {
                mListener.onTick(IviPlayer.this, mPosition);
                if (mTimedText != null) {
                    mListener.onTimedText(IviPlayer.this, mPosition / TICK_MS, mTimedText.Name + " " + mPosition / TICK_MS);
                }
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };
    private State mState = State.IDLE;
    private boolean mActivityResumed;
    private int mPosition;
    private int mDuration;
    private IviPlayerLocalization[] mLocalizations;
    private IviPlayerLocalization mLocalization;
    private IviPlayerQuality mQuality;
    private IviPlayerTimedText[] mTimedTexts;
    private IviPlayerTimedText mTimedText;

    IviPlayer(IviPlayerListener listener) {
        mListener = listener;
    }

    /** Starts the content; without a session or a content id the player reports an error. */
    public void start(int appVersion, String k, String k1, String k2, String session, int contentId, int trailerId) {
        if (session == null || contentId <= 0) {
            mListener.onError(this, new IviPlayerError("Content " + contentId + " is not available"));
            return;
        }
        mListener.onStartBuffering(this);
        mDuration = DURATION_MS;
        mPosition = 0;
        IviPlayerQuality[] qualities = {new IviPlayerQuality("SD", 854, 480), new IviPlayerQuality("HD", 1280, 720)};
        mLocalizations = new IviPlayerLocalization[]{new IviPlayerLocalization("Original", qualities, null),
                new IviPlayerLocalization("Dubbed", qualities, null)};
        mLocalization = mLocalizations[0];
        mQuality = qualities[qualities.length - 1];
        mTimedTexts = new IviPlayerTimedText[]{new IviPlayerTimedText("Subtitles")};
        mTimedText = null;
        mListener.onBuffering(this, 100);
        mListener.onEndBuffering(this);
        mState = State.PLAYING;
        mListener.onStart(this);
        schedule();
    }

    /** No content is stored offline here, so an offline start always fails. */
    public void startOffline(String offlineContentKey, OfflineErrorListener errorListener) {
        errorListener.onError("Offline content " + offlineContentKey + " is not found");
    }

    public State getState() {
        return mState;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public void pause() {
        if (mState == State.PLAYING) {
            mState = State.PAUSED;
            mListener.onPause(this);
        }
    }

    public void resume() {
        if (mState == State.PAUSED) {
            mState = State.PLAYING;
            mListener.onResume(this);
            schedule();
        }
    }

    public void seekTo(int millis) {
        mPosition = Math.max(0, Math.min(millis, mDuration));
        mListener.onSeek(this, mPosition);
    }

    public void rewind() {
        seekTo(mPosition - STEP_MS);
    }

    public void fastForward() {
        seekTo(mPosition + STEP_MS);
    }

    /** Stops the content without reaching its end. */
    public void stop() {
        if (mState != State.IDLE && mState != State.STOPPED) {
            mState = State.STOPPED;
            mHandler.removeCallbacks(mTick);
            mListener.onStop(this, false);
        }
    }

    public void release() {
        mHandler.removeCallbacks(mTick);
        mState = State.IDLE;
    }

    public Size getVideoSize() {
        return mQuality == null ? new Size(0, 0) : new Size(mQuality.Width, mQuality.Height);
    }

    public IviPlayerLocalization[] getLocalizations() {
        return mLocalizations;
    }

    public IviPlayerLocalization getCurrentLocalization() {
        return mLocalization;
    }

    public void setCurrentLocalization(IviPlayerLocalization localization) {
        mLocalization = localization;
        mQuality = localization.Qualities.length > 0 ? localization.Qualities[localization.Qualities.length - 1] : null;
    }

    public IviPlayerQuality getCurrentQuality() {
        return mQuality;
    }

    public void setCurrentQuality(IviPlayerQuality quality) {
        mQuality = quality;
    }

    public IviPlayerTimedText[] getTimedTexts() {
        return mTimedTexts;
    }

    public IviPlayerTimedText getCurrentTimedText() {
        return mTimedText;
    }

    /** Accepts NONE (subtitles off) or one of getTimedTexts(). */
    public boolean setCurrentTimedText(IviPlayerTimedText timedText) {
        if (timedText == IviPlayerTimedText.NONE) {
            mTimedText = null;
            mListener.onTimedText(this, mPosition / TICK_MS, "");
            return true;
        }
        if (mTimedTexts != null) {
            for (IviPlayerTimedText text : mTimedTexts) {
                if (text == timedText) {
                    mTimedText = timedText;
                    return true;
                }
            }
        }
        return false;
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
        mActivityResumed = true;
        schedule();
    }

    public void onActivityPause() {
        mActivityResumed = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onActivityStop() {
    }

    private void schedule() {
        mHandler.removeCallbacks(mTick);
        if (mState == State.PLAYING && mActivityResumed) {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }
}
