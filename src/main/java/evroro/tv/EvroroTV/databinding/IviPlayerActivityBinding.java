/*
 * Holds typed references to the views of a player screen rooted in a RelativeLayout: three image
 * buttons for rewind, play or pause and fast forward, a seek bar, a loading spinner, position,
 * duration and timed text fields, and three container layouts. Both inflate overloads lead to
 * bind, which finds every one of the eleven children by id under the root in a fixed order and
 * throws at the first one absent. None of the children is taken by casting the root.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class IviPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final LinearLayout playerButtonsLayout;

  /**
   * Shares the root's RelativeLayout type but is found by id, so it is a separate reference from
   * getRoot unless its id matches the root's.
   */
  @NonNull
  public final RelativeLayout playerControlsLayout;

  /**
   * Found by id like the others; bind does not check what it contains.
   */
  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timedText;

  private IviPlayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView durationText, @NonNull ImageButton fastForwardButton,
      @NonNull ProgressBar loader, @NonNull ImageButton playPauseButton,
      @NonNull LinearLayout playerButtonsLayout,
      @NonNull RelativeLayout playerControlsLayout, @NonNull FrameLayout playerLayout,
      @NonNull TextView positionText, @NonNull ImageButton rewindButton,
      @NonNull SeekBar seekBar, @NonNull TextView timedText) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.fastForwardButton = fastForwardButton;
    this.loader = loader;
    this.playPauseButton = playPauseButton;
    this.playerButtonsLayout = playerButtonsLayout;
    this.playerControlsLayout = playerControlsLayout;
    this.playerLayout = playerLayout;
    this.positionText = positionText;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.timedText = timedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IviPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IviPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; the third argument stays false so
    // attaching depends on attachToParent alone.
    View root = inflater.inflate(R.layout.ivi_player_activity, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IviPlayerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run top to bottom, so with both loader and seek_bar absent the error names loader,
    // the earlier one, and seek_bar is only reported after loader is restored.
    missingId: {
      id = R.id.duration_text;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.fast_forward_button;
      ImageButton fastForwardButton = rootView.findViewById(id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_buttons_layout;
      LinearLayout playerButtonsLayout = rootView.findViewById(id);
      if (playerButtonsLayout == null) {
        break missingId;
      }

      id = R.id.player_controls_layout;
      RelativeLayout playerControlsLayout = rootView.findViewById(id);
      if (playerControlsLayout == null) {
        break missingId;
      }

      id = R.id.player_layout;
      // A view with this id that is not a FrameLayout fails the assignment with a
      // ClassCastException rather than the missing-view error.
      FrameLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageButton rewindButton = rootView.findViewById(id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timed_text;
      TextView timedText = rootView.findViewById(id);
      if (timedText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a root of another type
      // fails here.
      return new IviPlayerActivityBinding((RelativeLayout) rootView, durationText,
          fastForwardButton, loader, playPauseButton, playerButtonsLayout, playerControlsLayout,
          playerLayout, positionText, rewindButton, seekBar, timedText);
    }
    // getResourceName gives the id's full resource name, so a missing timed_text produces a
    // message ending in id/timed_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
