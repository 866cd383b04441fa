/*
 * Binds the newer programme-guide item, a ConstraintLayout root with a play image, start-time and
 * title texts, and a guideline. bind checks the four child IDs in order. It then reuses the root
 * itself as itemProgram, so a holder is built only when all four children are present.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item channel by epg vertical new.
 */
public final class ItemChannelByEpgVerticalNewBinding implements ViewBinding {

  /**
   * getRoot returns this view; itemProgram refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelsNewEPGPlayBtn;

  /** Start time of this program */
  @NonNull
  public final TextView channelsNewEPGTimeStart;

  /** Title of the program */
  @NonNull
  public final TextView channelsNewEPGTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Not looked up by ID: bind assigns the cast root here, so changes made through itemProgram
   * affect getRoot() too.
   */
  @NonNull
  public final ConstraintLayout itemProgram;

  private ItemChannelByEpgVerticalNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelsNewEPGPlayBtn, @NonNull TextView channelsNewEPGTimeStart,
      @NonNull TextView channelsNewEPGTitle, @NonNull Guideline guideline,
      @NonNull ConstraintLayout itemProgram) {
    this.rootView = rootView;
    this.channelsNewEPGPlayBtn = channelsNewEPGPlayBtn;
    this.channelsNewEPGTimeStart = channelsNewEPGTimeStart;
    this.channelsNewEPGTitle = channelsNewEPGTitle;
    this.guideline = guideline;
    this.itemProgram = itemProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelByEpgVerticalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelByEpgVerticalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_by_epg_vertical_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four children are required; none of them is optional.
   */
  @NonNull
  public static ItemChannelByEpgVerticalNewBinding bind(@NonNull View rootView) {
    int id;
    // id records each child ID before its lookup, so the throw below can name whichever one was
    // not found, for example guideline if only that is absent.
    missingId: {
      id = R.id.channelsNewEPG_play_btn;
      ImageView channelsNewEPGPlayBtn = rootView.findViewById(id);
      if (channelsNewEPGPlayBtn == null) {
        break missingId;
      }

      id = R.id.channelsNewEPG_time_start;
      TextView channelsNewEPGTimeStart = rootView.findViewById(id);
      if (channelsNewEPGTimeStart == null) {
        break missingId;
      }

      id = R.id.channelsNewEPG_title;
      TextView channelsNewEPGTitle = rootView.findViewById(id);
      if (channelsNewEPGTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is the item container itself, so no lookup or null check is needed, but the root
      // has to be a ConstraintLayout or this cast throws.
      ConstraintLayout itemProgram = (ConstraintLayout) rootView;

      return new ItemChannelByEpgVerticalNewBinding((ConstraintLayout) rootView,
          channelsNewEPGPlayBtn, channelsNewEPGTimeStart, channelsNewEPGTitle, guideline,
          itemProgram);
    }
    // An item_program ID can never appear in this message, since that view is taken from the root
    // and not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
