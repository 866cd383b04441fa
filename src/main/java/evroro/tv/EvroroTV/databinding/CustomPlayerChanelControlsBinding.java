/*
 * Holds the views of the custom_player_chanel_controls layout. bind searches the tree under a root
 * for twenty-nine child views by id in a fixed order and hands them, with the root, to the private
 * constructor, so a binding exists only once every lookup has succeeded. The two inflate overloads
 * build the tree from the layout and then pass its root to bind. Callers read the public final
 * fields afterwards, and none of them is reassigned after construction.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;
import evroro.tv.EvroroTV.utils.player.ExtendedTimeBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view that was found non-null when bind ran.
 */
public final class CustomPlayerChanelControlsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as frameLayout2, because
   * bind casts the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelDuration;

  @NonNull
  public final TextView channelPosition;

  @NonNull
  public final ImageView channelStartPosition;

  @NonNull
  public final LinearLayout durationPositionChannelContainer;

  @NonNull
  public final LinearLayout durationPositionInfoContainerNew;

  @NonNull
  public final AppCompatImageView exoBackBtn;

  @NonNull
  public final AppCompatImageView exoChannelListNew;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final AppCompatImageView exoEpgListNew;

  @NonNull
  public final AppCompatImageView exoFavoriteNew;

  @NonNull
  public final AppCompatImageView exoFullScreenNew;

  @NonNull
  public final AppCompatImageView exoLiveNew;

  @NonNull
  public final TextView exoLiveText;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final AppCompatImageView exoPipBtn;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ExtendedTimeBar exoProgress;

  @NonNull
  public final AppCompatSeekBar exoProgressChannel;

  @NonNull
  public final AppCompatImageView exoQualityNew;

  @NonNull
  public final AppCompatImageView exoSerialListNew;

  @NonNull
  public final AppCompatImageView exoSoundTrackNew;

  @NonNull
  public final AppCompatImageView exoStartNew;

  @NonNull
  public final TextView exoStartText;

  @NonNull
  public final TextView exoTitleNew;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageButton mNextNew;

  @NonNull
  public final ImageButton mPrevNew;

  /**
   * Only stores references and does no null checks of its own; it relies on bind having rejected
   * any missing view before calling it.
   */
  private CustomPlayerChanelControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelDuration, @NonNull TextView channelPosition,
      @NonNull ImageView channelStartPosition,
      @NonNull LinearLayout durationPositionChannelContainer,
      @NonNull LinearLayout durationPositionInfoContainerNew,
      @NonNull AppCompatImageView exoBackBtn, @NonNull AppCompatImageView exoChannelListNew,
      @NonNull TextView exoDuration, @NonNull AppCompatImageView exoEpgListNew,
      @NonNull AppCompatImageView exoFavoriteNew, @NonNull AppCompatImageView exoFullScreenNew,
      @NonNull AppCompatImageView exoLiveNew, @NonNull TextView exoLiveText,
      @NonNull ImageButton exoPause, @NonNull AppCompatImageView exoPipBtn,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ExtendedTimeBar exoProgress, @NonNull AppCompatSeekBar exoProgressChannel,
      @NonNull AppCompatImageView exoQualityNew, @NonNull AppCompatImageView exoSerialListNew,
      @NonNull AppCompatImageView exoSoundTrackNew, @NonNull AppCompatImageView exoStartNew,
      @NonNull TextView exoStartText, @NonNull TextView exoTitleNew,
      @NonNull ConstraintLayout frameLayout2, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageButton mNextNew,
      @NonNull ImageButton mPrevNew) {
    this.rootView = rootView;
    this.channelDuration = channelDuration;
    this.channelPosition = channelPosition;
    this.channelStartPosition = channelStartPosition;
    this.durationPositionChannelContainer = durationPositionChannelContainer;
    this.durationPositionInfoContainerNew = durationPositionInfoContainerNew;
    this.exoBackBtn = exoBackBtn;
    this.exoChannelListNew = exoChannelListNew;
    this.exoDuration = exoDuration;
    this.exoEpgListNew = exoEpgListNew;
    this.exoFavoriteNew = exoFavoriteNew;
    this.exoFullScreenNew = exoFullScreenNew;
    this.exoLiveNew = exoLiveNew;
    this.exoLiveText = exoLiveText;
    this.exoPause = exoPause;
    this.exoPipBtn = exoPipBtn;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoProgressChannel = exoProgressChannel;
    this.exoQualityNew = exoQualityNew;
    this.exoSerialListNew = exoSerialListNew;
    this.exoSoundTrackNew = exoSoundTrackNew;
    this.exoStartNew = exoStartNew;
    this.exoStartText = exoStartText;
    this.exoTitleNew = exoTitleNew;
    this.frameLayout2 = frameLayout2;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.mNextNew = mNextNew;
    this.mPrevNew = mPrevNew;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; this is the view a caller
   * adds to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater drops the root's layout parameters from XML, and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CustomPlayerChanelControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout parameters made by that
   * parent, while attachToRoot stays false; attaching is done by addView here, so the returned
   * root is always this layout's top view, not parent. Example: inflate(inflater, container, true)
   * inflates, adds the root as container's last child, then binds. With attachToParent true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CustomPlayerChanelControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_player_chanel_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, so a tree inflated elsewhere can be bound too, as long as its root is a
   * ConstraintLayout and it holds every id below. findViewById checks the root and then its
   * descendants depth-first and returns the first match, so a duplicated id binds whichever view
   * that search meets first.
   */
  @NonNull
  public static CustomPlayerChanelControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves exactly the failing id behind
      // for the message. Example: if exo_pause is absent, the thirteen lookups before it succeed,
      // id is left at R.id.exo_pause, and the exception names that id.
      id = R.id.channel_duration;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // the wrong class with this id throws ClassCastException here instead of the missing-view
      // error.
      TextView channelDuration = rootView.findViewById(id);
      if (channelDuration == null) {
        break missingId;
      }

      id = R.id.channel_position;
      TextView channelPosition = rootView.findViewById(id);
      if (channelPosition == null) {
        break missingId;
      }

      id = R.id.channelStartPosition;
      ImageView channelStartPosition = rootView.findViewById(id);
      if (channelStartPosition == null) {
        break missingId;
      }

      id = R.id.duration_position_channel_container;
      LinearLayout durationPositionChannelContainer = rootView.findViewById(id);
      if (durationPositionChannelContainer == null) {
        break missingId;
      }

      id = R.id.duration_position_info_container_new;
      LinearLayout durationPositionInfoContainerNew = rootView.findViewById(id);
      if (durationPositionInfoContainerNew == null) {
        break missingId;
      }

      id = R.id.exo_back_btn;
      AppCompatImageView exoBackBtn = rootView.findViewById(id);
      if (exoBackBtn == null) {
        break missingId;
      }

      id = R.id.exo_channel_list_new;
      AppCompatImageView exoChannelListNew = rootView.findViewById(id);
      if (exoChannelListNew == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_epg_list_new;
      AppCompatImageView exoEpgListNew = rootView.findViewById(id);
      if (exoEpgListNew == null) {
        break missingId;
      }

      id = R.id.exo_favorite_new;
      AppCompatImageView exoFavoriteNew = rootView.findViewById(id);
      if (exoFavoriteNew == null) {
        break missingId;
      }

      id = R.id.exo_full_screen_new;
      AppCompatImageView exoFullScreenNew = rootView.findViewById(id);
      if (exoFullScreenNew == null) {
        break missingId;
      }

      id = R.id.exo_live_new;
      AppCompatImageView exoLiveNew = rootView.findViewById(id);
      if (exoLiveNew == null) {
        break missingId;
      }

      id = R.id.exo_live_text;
      TextView exoLiveText = rootView.findViewById(id);
      if (exoLiveText == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_pip_btn;
      AppCompatImageView exoPipBtn = rootView.findViewById(id);
      if (exoPipBtn == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      ExtendedTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress_channel;
      AppCompatSeekBar exoProgressChannel = rootView.findViewById(id);
      if (exoProgressChannel == null) {
        break missingId;
      }

      id = R.id.exo_quality_new;
      AppCompatImageView exoQualityNew = rootView.findViewById(id);
      if (exoQualityNew == null) {
        break missingId;
      }

      id = R.id.exo_serial_list_new;
      AppCompatImageView exoSerialListNew = rootView.findViewById(id);
      if (exoSerialListNew == null) {
        break missingId;
      }

      id = R.id.exo_sound_track_new;
      AppCompatImageView exoSoundTrackNew = rootView.findViewById(id);
      if (exoSoundTrackNew == null) {
        break missingId;
      }

      id = R.id.exo_start_new;
      AppCompatImageView exoStartNew = rootView.findViewById(id);
      if (exoStartNew == null) {
        break missingId;
      }

      id = R.id.exo_start_text;
      TextView exoStartText = rootView.findViewById(id);
      if (exoStartText == null) {
        break missingId;
      }

      id = R.id.exo_title_new;
      TextView exoTitleNew = rootView.findViewById(id);
      if (exoTitleNew == null) {
        break missingId;
      }

      // The root itself fills this field, and the cast comes before the guideline lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException even when guideline2 or
      // guideline3 is also missing.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      // Guidelines are required here like any other view; removing one from the layout makes bind
      // throw.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.mNext_new;
      ImageButton mNextNew = rootView.findViewById(id);
      if (mNextNew == null) {
        break missingId;
      }

      id = R.id.mPrev_new;
      ImageButton mPrevNew = rootView.findViewById(id);
      if (mPrevNew == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded; this cast of rootView repeats the
      // one made for frameLayout2 and cannot fail at this point.
      return new CustomPlayerChanelControlsBinding((ConstraintLayout) rootView, channelDuration,
          channelPosition, channelStartPosition, durationPositionChannelContainer,
          durationPositionInfoContainerNew, exoBackBtn, exoChannelListNew, exoDuration,
          exoEpgListNew, exoFavoriteNew, exoFullScreenNew, exoLiveNew, exoLiveText, exoPause,
          exoPipBtn, exoPlay, exoPosition, exoProgress, exoProgressChannel, exoQualityNew,
          exoSerialListNew, exoSoundTrackNew, exoStartNew, exoStartText, exoTitleNew, frameLayout2,
          guideline2, guideline3, mNextNew, mPrevNew);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, such as one
    // ending in id/exo_pause, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
