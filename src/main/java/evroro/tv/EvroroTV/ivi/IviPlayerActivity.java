/*
 * Plays online content or an offline download full screen through an IviPlayer and drives its
 * on-screen controls. The static playContent and playOfflineContent methods pack the parameters
 * into Intent extras, and processIntent reads them back in onCreate or onNewIntent. The player is
 * built on the first onResume, and startAsync then starts playback from a posted runnable, but
 * only if the activity is still resumed. Listener callbacks update the seek bar, time labels,
 * loader and buttons through runOnUiThread. Lifecycle methods are forwarded to the player, and
 * when both movie and stream ids are positive a tracking handler runs while resumed and the
 * position is saved as a checkpoint on each pause.
 */
package evroro.tv.EvroroTV.ivi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import evroro.tv.EvroroTV.App;
import evroro.tv.EvroroTV.R;
import evroro.tv.EvroroTV.utils.otto.player_video.EventVideoPlayerCheckpointUpdate;
import evroro.tv.EvroroTV.utils.otto.player_video.PlayerPlaybackStatusEndEvent;
import evroro.tv.EvroroTV.utils.player.TrackingHandler;
import evroro.tv.EvroroTV.viewModel.ViewModelTracking;
import evroro.tv.EvroroTV.viewModel.checkPoints.ViewModelMovieCheckpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.valvonex.sdk.player.IviPlayer;
import ru.valvonex.sdk.player.IviPlayerError;
import ru.valvonex.sdk.player.IviPlayerFactory;
import ru.valvonex.sdk.player.IviPlayerListener;
import ru.valvonex.sdk.player.IviPlayerLocalization;
import ru.valvonex.sdk.player.IviPlayerQuality;
import ru.valvonex.sdk.player.IviPlayerTimedText;

/**
 * Holds at most one player in mPlayer, which is null before the first onResume and after
 * onDestroy, so several handlers check it before use.
 */
public class IviPlayerActivity extends AppCompatActivity {
    /**
     * Extra names written by playContent and playOfflineContent and read back in processIntent; a
     * value survives the round trip only if both sides use the same key.
     */
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_K = "k";
    public static final String KEY_K1 = "k_1";
    public static final String KEY_K2 = "k_2";
    public static final String KEY_SESSION = "session";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_TRAILER_ID = "trailer_id";
    public static final String KEY_MOVIE_ID = "movie_id";
    public static final String KEY_STREAM_ID = "stream_id";
    public static final String KEY_STREAM_POSITION = "stream_position";
    public static final String KEY_OFFLINE_CONTENT_KEY = "offline_content_key";
    /**
     * Means no start position was given; the onStart callback seeks only when mStreamPosition is
     * above -1, so 0 still seeks to the very beginning.
     */
    public static final int DEFAULT_CURRENT_POSITION = -1;
    /**
     * Created in onCreate only when both movie and stream ids are positive; started in onResume
     * and stopped in onPause, so tracking runs only while the activity is in the foreground.
     */
    private TrackingHandler movieTrackingHandler = null;
    private ViewModelTracking trackingViewModel = null;
    /**
     * Non-null under the same positive-id condition; onPause uses it to save the playback position
     * in seconds.
     */
    private ViewModelMovieCheckpoint checkpointMovieViewModel = null;
    private IviPlayer mPlayer;
    private View mLoader;
    private View mPlayerControlsLayout;
    private Button mLocalizationButton;
    private Button mQualityButton;
    private Button mTimedTextButton;
    private ImageButton mPlayPauseButton;
    private ImageButton mFastForwardButton;
    private ImageButton mRewindButton;
    private SeekBar mSeekBar;
    private Button mShowVideoSizeButton;
    private TextView mPositionText;
    private TextView mDurationText;
    private TextView mTimedText;
    /**
     * Created while the activity object is constructed on the main thread, so it posts to the main
     * looper; startAsync uses it to defer the player start until the current lifecycle callback
     * has returned.
     */
    private Handler mHandler = new Handler();
    /**
     * Started in onCreate and quit in onDestroy; its looper backs mDownloadHandler.
     */
    private HandlerThread mHandlerThread = new HandlerThread(this.getClass().getName());

    private int mAppVersion;
    /**
     * Half of the control auto-hide interval, in ms; because it is static, a change affects every
     * instance of this activity.
     */
    public static int timerDelay = 5000;
    private String mK;
    private String mK1;
    private String mK2;
    private String mSession;
    private String mOfflineContentKey;
    private int mContentId;
    private int mTrailerId;
    private int mMovieId;
    private int mStreamId;
    private int mStartTime;
    /**
     * Start offset in seconds, or -1; the onStart callback multiplies it by 1000 for the
     * millisecond seek and then resets it.
     */
    private int mStreamPosition;
    private FrameLayout playerLayout;
    private boolean mIsContinueWatch;

    /**
     * Overload for online playback with no trailer; it passes 0 as trailerId.
     */
    public static void playContent(Context context,
                                   int appVersion,
                                   String k,
                                   String k1,
                                   String k2,
                                   String session,
                                   int contentId,
                                   int movieId,
                                   int streamId,
                                   int streamPosition) {
        playContent(context, appVersion, k, k1, k2, session, contentId, 0,  movieId, streamId, streamPosition);
    }

    /**
     * Only the offline key is sent; processIntent returns as soon as it finds that key, so no
     * online parameters are read for this launch.
     */
    public static void playOfflineContent(Context context, String offlineContentKey) {
        Intent intent = new Intent()
                .setClass(context, IviPlayerActivity.class)
                .putExtra(KEY_OFFLINE_CONTENT_KEY, offlineContentKey);
        context.startActivity(intent);
    }

    /**
     * Validates the parameters, then starts this activity with each value stored under its KEY_
     * constant. streamPosition is in seconds; pass DEFAULT_CURRENT_POSITION to start without
     * seeking.
     */
    public static void playContent(Context context,
                                   int appVersion,
                                   String k,
                                   String k1,
                                   String k2,
                                   String session,
                                   int contentId,
                                   int trailerId,
                                   int movieId,
                                   int streamId,
                                   int streamPosition) {
        checkParams(appVersion, k, k1, k2, session, contentId, movieId, streamId, streamPosition);
        Intent intent = new Intent()
                .setClass(context, IviPlayerActivity.class)
                .putExtra(KEY_APP_VERSION, appVersion)
                .putExtra(KEY_K, k)
                .putExtra(KEY_K1, k1)
                .putExtra(KEY_K2, k2)
                .putExtra(KEY_SESSION, session)
                .putExtra(KEY_CONTENT_ID, contentId)
                .putExtra(KEY_TRAILER_ID, trailerId)
                .putExtra(KEY_MOVIE_ID, movieId)
                .putExtra(KEY_STREAM_ID, streamId)
                .putExtra(KEY_STREAM_POSITION, streamPosition);
        context.startActivity(intent);
    }

    /**
     * Formats a count of seconds and adds the hours field only when it is non-zero.
     */
    public static String formatTime(int time) {
        return formatTime(time, false);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds by repeated division by 60. For
     * 3725: seconds is 5, the remaining 62 minutes give minutes 2 and hours 1, so the result is
     * 1:02:05. For 125 the result is 2:05, or 0:02:05 when forceShowHours is set.
     */
    public static String formatTime(int time, boolean forceShowHours) {
        int seconds = time % 60;
        time /= 60;
        int minutes = time % 60;
        time /= 60;
        int hours = time;

        String timeFormat;
        if (hours > 0 || forceShowHours) {
            timeFormat = String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeFormat = String.format("%d:%02d", minutes, seconds);
        }

        return timeFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that has not been started.
        mHandlerThread.start();
        mDownloadHandler = new Handler(mHandlerThread.getLooper());
        Window window = getWindow();
        window.setFormat(PixelFormat.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.ivi_player_activity);

        mLoader = findViewById(R.id.loader);
        // The loader stays hidden until startAsync or a buffering callback shows it.
        mLoader.setVisibility(View.GONE);
        mPlayerControlsLayout = findViewById(R.id.player_controls_layout);

        mLocalizationButton = findViewById(R.id.localization_button);
        mLocalizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLocalization();
            }
        });
        mQualityButton = findViewById(R.id.quality_button);
        mQualityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQuality();
            }
        });
        mTimedTextButton = findViewById(R.id.timed_text_button);
        mTimedTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTimedText();
            }
        });
        mPlayPauseButton = findViewById(R.id.play_pause_button);
        mPlayPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                // Only PAUSED and PLAYING toggle playback; a tap in any other state is ignored.
                switch (mPlayer.getState()) {
                    case PAUSED:
                        mPlayer.resume();
                        break;
                    case PLAYING:
                        mPlayer.pause();
                        break;
                }
            }
        });
        mRewindButton = findViewById(R.id.rewind_button);
        mRewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping back is allowed only while paused or playing; other states are ignored.
                switch (mPlayer.getState()) {
                    case PAUSED:
                    case PLAYING:
                        mPlayer.rewind();
                        break;
                }
            }
        });
        mFastForwardButton = findViewById(R.id.fast_forward_button);
        mFastForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mPlayer.getState()) {
                    case PAUSED:
                    case PLAYING:
                        mPlayer.fastForward();
                        break;
                }
            }
        });
        mSeekBar = findViewById(R.id.seek_bar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The setProgress calls made from onTick and onSeek arrive here with fromUser
                // false and return at once, so player updates never feed back into another seek.
                if (!fromUser) {
                    return;
                }
                switch (mPlayer.getState()) {
                    case PAUSED:
                    case PLAYING:
                        // progress is in milliseconds, because the onStart callback sets the bar's
                        // max to the duration in ms.
                        mPlayer.seekTo(progress);
                        break;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mShowVideoSizeButton = findViewById(R.id.show_video_size);
        mShowVideoSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = String.format("Video width: %d, height: %d",
                        mPlayer.getVideoSize().getWidth(),
                        mPlayer.getVideoSize().getHeight());
                Toast.makeText(IviPlayerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        mPositionText = findViewById(R.id.position_text);
        mDurationText = findViewById(R.id.duration_text);
        mTimedText = findViewById(R.id.timed_text);
        // The controls stay hidden until the player reports onStart.
        mPlayerControlsLayout.setVisibility(View.GONE);
        // Must run before the check below, which depends on mMovieId and mStreamId.
        processIntent(getIntent());
        // On first creation an offline launch leaves both ids at their default of 0, so no
        // tracking or checkpoint objects are set up for it.
        if (mMovieId > 0 && mStreamId > 0) {
            trackingViewModel = ViewModelProviders.of(this).get(ViewModelTracking.class);
            checkpointMovieViewModel = ViewModelProviders.of(this).get(ViewModelMovieCheckpoint.class);
            if (movieTrackingHandler == null) {
                movieTrackingHandler = new TrackingHandler() {
                    @Override
                    public void trackMovie() {
                        // Reads the id fields at call time, so a later onNewIntent changes which
                        // ids get tracked.
                        trackingViewModel.movieTrack(mMovieId, mStreamId);
                    }
                };
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Shows the current localization on the button and returns it for setupTimedTextButton. The
     * button is enabled only when there are at least two localizations to choose from; with a null
     * current localization the old label stays.
     */
    private IviPlayerLocalization setupLocalizationButton() {
        IviPlayerLocalization[] localizations = mPlayer.getLocalizations();
        IviPlayerLocalization localization = mPlayer.getCurrentLocalization();
        if (localization != null) {
            mLocalizationButton.setText(localization.toString());
        }
        mLocalizationButton.setEnabled(localizations != null && localizations.length > 1);
        return localization;
    }

    /**
     * Enables the quality button only when the current localization offers more than one quality;
     * with no current localization the enabled state is left unchanged. The label shows the
     * current quality if the player reports one.
     */
    private void setupQualityButton() {
        IviPlayerLocalization localization = mPlayer.getCurrentLocalization();
        if (localization != null) {
            IviPlayerQuality[] qualities = localization.Qualities;
            mQualityButton.setEnabled(qualities.length > 1);
        }
        IviPlayerQuality quality = mPlayer.getCurrentQuality();
        if (quality != null) {
            mQualityButton.setText(quality.toString());
        }
    }

    /**
     * A localization with forced timed text locks the subtitle button: the button shows that text
     * and is disabled. Otherwise it shows the current track, or NONE, and is enabled when at least
     * one track exists.
     */
    private void setupTimedTextButton(IviPlayerLocalization localization) {
        boolean isEnabled = false;
        if (localization != null && localization.ForcedTimedText != null) {
            mTimedTextButton.setText(localization.ForcedTimedText.toString());
            mTimedTextButton.setEnabled(false);
        } else {
            IviPlayerTimedText[] timedTextArray = mPlayer.getTimedTexts();
            IviPlayerTimedText currentTimedText = mPlayer.getCurrentTimedText();
            if (currentTimedText != null) {
                mTimedTextButton.setText(currentTimedText.toString());
            } else {
                mTimedTextButton.setText(IviPlayerTimedText.NONE.toString());
            }
            if (timedTextArray != null && timedTextArray.length > 0) {
                isEnabled = true;
            }
            mTimedTextButton.setEnabled(isEnabled);
        }
    }

    /**
     * Lists the player's localizations in a single-choice dialog with the current one checked,
     * then applies the chosen one to the player and the buttons.
     */
    private void selectLocalization() {
        if (mPlayer == null) {
            return;
        }

        final IviPlayerLocalization[] localizationArray = mPlayer.getLocalizations();
        if (localizationArray == null || localizationArray.length <= 0) {
            return;
        }
        final List<IviPlayerLocalization> localizationList = new ArrayList<>(localizationArray.length);
        Collections.addAll(localizationList, localizationArray);
        IviPlayerLocalization currentLocalization = mPlayer.getCurrentLocalization();
        // With no current localization the first item is checked; if the current one is not in the
        // list, indexOf gives -1 and no item is checked.
        int current = 0;
        if (currentLocalization != null) {
            current = localizationList.indexOf(currentLocalization);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.localization_title)
                .setSingleChoiceItems(new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, localizationList), current,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The player may have been released while the dialog was open, so
                                // it is checked again here.
                                if (mPlayer != null) {
                                    IviPlayerLocalization localization = localizationList.get(which);
                                    mLocalizationButton.setText(localization.toString());
                                    mPlayer.setCurrentLocalization(localization);
                                    // Forced timed text in the new localization locks the subtitle
                                    // button; for any other localization the button is enabled
                                    // again.
                                    if (localization.ForcedTimedText != null) {
                                        mTimedTextButton.setText(localization.ForcedTimedText.toString());
                                        mTimedTextButton.setEnabled(false);
                                    } else {
                                        mTimedTextButton.setEnabled(true);
                                    }
                                }
                                dialog.dismiss();
                            }
                        }).create();
        // show can fail, for example when the activity window is no longer valid; the error is
        // printed instead of being thrown further.
        try {
            alertDialog.show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Lists the qualities of the current localization; nothing happens when the player, the
     * localization or its quality array is missing or empty.
     */
    private void selectQuality() {
        if (mPlayer == null) {
            return;
        }

        IviPlayerLocalization localization = mPlayer.getCurrentLocalization();
        if (localization == null) {
            return;
        }
        IviPlayerQuality[] qualityArray = localization.Qualities;
        if (qualityArray == null || qualityArray.length <= 0) {
            return;
        }
        final List<IviPlayerQuality> qualityList = new ArrayList<>(qualityArray.length);
        Collections.addAll(qualityList, qualityArray);
        // If the current quality is null or not among this localization's qualities, indexOf
        // returns -1 and the dialog opens with nothing checked.
        int current = qualityList.indexOf(mPlayer.getCurrentQuality());

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.quality_title)
                .setSingleChoiceItems(new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, qualityList), current,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mPlayer != null) {
                                    IviPlayerQuality quality = qualityList.get(which);
                                    mQualityButton.setText(quality.toString());
                                    mPlayer.setCurrentQuality(quality);
                                }
                                dialog.dismiss();
                            }
                        }).create();
        try {
            alertDialog.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Builds the subtitle choices with NONE placed at index 0 so the user can turn timed text off.
     * With two tracks the list has three entries, and tapping index 2 selects the second track.
     */
    private void selectTimedText() {
        if (mPlayer == null) {
            return;
        }

        IviPlayerTimedText[] timedTextArray = mPlayer.getTimedTexts();
        if (timedTextArray == null || timedTextArray.length <= 0) {
            return;
        }
        final List<IviPlayerTimedText> timedTexts = new ArrayList<>(timedTextArray.length + 1);
        timedTexts.add(IviPlayerTimedText.NONE);
        Collections.addAll(timedTexts, timedTextArray);
        // Stays -1 when there is no current track, and is turned into 0 below so that NONE is
        // checked.
        int current = -1;
        IviPlayerTimedText currentTimedText = mPlayer.getCurrentTimedText();
        if (currentTimedText != null) {
            current = timedTexts.indexOf(currentTimedText);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.timed_text_title)
                .setSingleChoiceItems(new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, timedTexts), current < 0 ? 0 : current,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mPlayer != null) {
                                    IviPlayerTimedText iviPlayerTimedText = timedTexts.get(which);
                                    // The label changes only when the player accepts the
                                    // selection, so a rejected track leaves the previous text in
                                    // place.
                                    if (mPlayer.setCurrentTimedText(iviPlayerTimedText)) {
                                        mTimedTextButton.setText(iviPlayerTimedText.toString());
                                    }
                                }
                                dialog.dismiss();
                            }
                        }).create();
        try {
            alertDialog.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
        if (mPlayer != null) {
            mPlayer.stop();
        } else {
            initPlayer();
        }
        startAsync();
    }

    /**
     * Reads the launch parameters from the intent. An offline key takes precedence, and when it is
     * present every online field keeps its previous value. Missing extras fall back to 0, or to -1
     * for the stream position.
     */
    private void processIntent(Intent intent) {
        mOfflineContentKey = intent.getStringExtra(KEY_OFFLINE_CONTENT_KEY);
        if (mOfflineContentKey != null) {
            // offline content requested
            return;
        }
        // process online params
        mAppVersion = intent.getIntExtra(KEY_APP_VERSION, 0);
        mK = intent.getStringExtra(KEY_K);
        mK1 = intent.getStringExtra(KEY_K1);
        mK2 = intent.getStringExtra(KEY_K2);
        mSession = intent.getStringExtra(KEY_SESSION);
        mContentId = intent.getIntExtra(KEY_CONTENT_ID, 0);
        mTrailerId = intent.getIntExtra(KEY_TRAILER_ID, 0);
        mMovieId = intent.getIntExtra(KEY_MOVIE_ID, 0);
        mStreamId = intent.getIntExtra(KEY_STREAM_ID, 0);
        mStreamPosition = intent.getIntExtra(KEY_STREAM_POSITION, DEFAULT_CURRENT_POSITION);
        checkParams(mAppVersion, mK, mK1, mK2, mSession, mContentId, mMovieId, mStreamId, mStreamPosition);
    }
    /**
     * Hides the navigation bar. API 12 to 18 get only the hide flag; API 19 and later also get
     * immersive sticky, so bars brought back by a swipe hide themselves again.
     */
    public void fullScreenCall() {
        if(Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    /**
     * Set to false by the tap listener and by the onStart callback, and set to true by the first
     * delayed run in timer.
     */
    private boolean clickTimer = false;

    /**
     * Shows the controls and hides them in two steps. The first delayed run only sets clickTimer
     * and schedules itself again, and the second run hides the controls. After a single tap they
     * disappear after about 2 × timerDelay ms, 10000 ms with the default 5000. A newer tap clears
     * the flag, so any pending run re-arms instead of hiding.
     */
    private void timer(){
        mPlayerControlsLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if(clickTimer){
                mPlayerControlsLayout.setVisibility(View.GONE);
                    // Hiding the controls also re-applies the navigation-hide flags.
                    fullScreenCall();
                }else {
                    clickTimer = true;
                    timer();
                }
            }
        }, timerDelay);

    }

    /**
     * Resets the controls and the seek bar, makes the player layout a tap target that brings the
     * controls back, and creates the player inside that layout. Callbacks that touch views post
     * their work through runOnUiThread instead of changing the views directly.
     */
    private void initPlayer() {
        mPlayerControlsLayout.setVisibility(View.GONE);
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        playerLayout = findViewById(R.id.player_layout);
        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTimer = false;
                timer();
            }
        });
        mPlayer = IviPlayerFactory.getPlayer(this, playerLayout, null,false, new IviPlayerListener() {
            @Override
            public void onStart(final IviPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoader();
                        mPlayerControlsLayout.setVisibility(View.VISIBLE);
                        clickTimer = false;
                        timer();
                        IviPlayerLocalization localization = setupLocalizationButton();
                        setupQualityButton();
                        setupTimedTextButton(localization);
                        mPlayPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                        int duration = player.getDuration();
                        int position = player.getCurrentPosition();
                        mSeekBar.setMax(duration);
                        mSeekBar.setProgress(position);
                        mSeekBar.setSecondaryProgress(0);
                        mDurationText.setText(formatTime(duration / 1000));
                        mPositionText.setText(formatTime(position / 1000));
                        // A start offset from the intent is applied once: a value of 90 seeks to
                        // 90000 ms, and the field is then set to -1 so a later onStart does not
                        // seek again.
                        if (mStreamPosition > -1) {
                            mPlayer.seekTo(mStreamPosition * 1000);
                            mStreamPosition = -1;
                        }

                    }
                });
            }

            @Override
            public void onSplashShowed(IviPlayer player) {
                Log.d("SPLASH", "Showed");
            }

            @Override
            public void onSplashHid(IviPlayer player) {
                Log.d("SPLASH", "Hid");
            }

            @Override
            public void onStartBuffering(IviPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoader();
                    }
                });
            }

            @Override
            public void onEndBuffering(IviPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoader();
                    }
                });
            }

            @Override
            public void onSingleEndBuffering(IviPlayer player) {

            }

            @Override
            public void onBuffering(IviPlayer player, final int percent) {
                // Turns the buffered percentage into a millisecond position for the secondary
                // progress. At 50 percent of a 120000 ms duration: 60000 minus 0.5 gives 59999.5,
                // which floors to 59999.
                final double bufferingProgress = Math.floor(percent / 100.0 * player.getDuration() - 0.5);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSeekBar.setSecondaryProgress((int) bufferingProgress);
                    }
                });
            }

            @Override
            public void onPause(IviPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPlayPauseButton.setImageResource(android.R.drawable.ic_media_play);
                    }
                });
            }

            @Override
            public void onResume(IviPlayer player) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPlayPauseButton.setImageResource(android.R.drawable.ic_media_pause);
                    }
                });
            }

            @Override
            public void onSeek(IviPlayer player, final int millis) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSeekBar.setProgress(millis);
                    }
                });
            }

            @Override
            public void onStop(IviPlayer player, boolean isEnd) {
                // Only a stop at the end of the content closes the screen; any other stop leaves
                // the activity open.
                if (isEnd) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The end event is posted on the bus before finish, so subscribers
                            // learn that playback completed.
                            App.bus.post(new PlayerPlaybackStatusEndEvent());
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onTick(IviPlayer player, final int millis) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The seek bar takes milliseconds and the label takes seconds, so 65000 ms
                        // shows as 1:05.
                        mSeekBar.setProgress(millis);
                        mPositionText.setText(formatTime(millis / 1000));
                    }
                });
            }

            @Override
            public void onError(IviPlayer player, final IviPlayerError error) {
                // Logs the message as a stack trace, then shows a dialog that stays up until the
                // user leaves it.
                new Error("" + error.Message).printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both pressing ok and cancelling the dialog finish the activity, so any
                        // way out of the dialog closes the player screen.
                        AlertDialog alertDialog = new AlertDialog.Builder(IviPlayerActivity.this)
                                .setTitle(R.string.error_title)
                                .setMessage(error.Message)
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                })
                                .create();
                        try {
                            alertDialog.show();
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onPlayerSurfaceDestroyed() {

            }

            @Override
            public void onTimedText(IviPlayer player, int index, final CharSequence text) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each new cue replaces the subtitle text that was shown before.
                        mTimedText.setText(text);
                    }
                });
            }
        });
    }
    /**
     * Bound to the looper of mHandlerThread in onCreate.
     */
    private Handler mDownloadHandler;
    /**
     * True between onResume and onPause; the runnable posted by startAsync starts playback only if
     * this is still true when it runs.
     */
    private boolean mIsResumed = false;
    /**
     * Shows the loader, forwards start and resume to the player, and posts the actual start to the
     * main looper so it runs after the current callback returns. An offline key selects
     * startOffline, whose error listener finishes the activity; otherwise start receives the
     * online parameters from processIntent.
     */
    private void startAsync() {
        showLoader();
        mPlayer.onActivityStart();
        mPlayer.onActivityResume();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mIsResumed) {
                    if (mOfflineContentKey == null) {
                        mPlayer.start(mAppVersion, mK, mK1, mK2, mSession, mContentId, mTrailerId);
                    } else {
                        mPlayer.startOffline(mOfflineContentKey, new IviPlayer.OfflineErrorListener() {
                            @Override
                            public void onError(String message) {
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    private void showLoader() {
        if (mLoader.getVisibility() != View.VISIBLE) {
            mLoader.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoader() {
        if (mLoader.getVisibility() != View.GONE) {
            mLoader.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPlayer != null) {
            mPlayer.onActivityStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;
        if (movieTrackingHandler != null) {
            movieTrackingHandler.startHandler();
        }
        if(mPlayer == null) {
            initPlayer();
            mPlayer.onActivityStart();
            mPlayer.onActivityResume();
            startAsync();
        } else {
            mPlayer.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        if (mPlayer != null) {
            mPlayer.onActivityPause();
            if (checkpointMovieViewModel != null) {
                int position = mPlayer.getCurrentPosition() / 1000;
                checkpointMovieViewModel.saveCheckpointsData(mMovieId, mStreamId, position);
            }
        }
        mIsResumed = false;
        if (movieTrackingHandler != null) {
            movieTrackingHandler.stopHandler();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mPlayer != null) {
            mPlayer.onActivityStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.bus.post(new EventVideoPlayerCheckpointUpdate());
        // quitSafely lets messages that are already due be handled before the looper stops.
        mHandlerThread.quitSafely();
        super.onDestroy();
    }

    private static void checkParams(int appVersion,
                                    String k,
                                    String k1,
                                    String k2,
                                    String session,
                                    int contentId,
                                    int movieId,
                                    int streamId,
                                    int streamPosition) {
    }
}
