/*
 * Binds a vertical programme-guide item: a FrameLayout root holding an item container, a play-icon
 * container with two play images, and start-time and title texts. inflate creates the tree and
 * hands it to bind. bind finds all six views under the root and builds the holder only when every
 * one exists. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item channel by epg vertical.
 */
public final class ItemChannelByEpgVerticalBinding implements ViewBinding {

  /**
   * Returned by getRoot. The iconPlayContainer and itemProgram containers are separate views found
   * under this root.
   */
  @NonNull
  private final FrameLayout rootView;

  /** Container for the play icon */
  @NonNull
  public final FrameLayout iconPlayContainer;

  @NonNull
  public final LinearLayout itemProgram;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivPlayLiveBtn;

  /** Start time of this program */
  @NonNull
  public final TextView tvTimeStart;

  /** Title of the program */
  @NonNull
  public final TextView tvTitle;

  private ItemChannelByEpgVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout iconPlayContainer, @NonNull LinearLayout itemProgram,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivPlayLiveBtn, @NonNull TextView tvTimeStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconPlayContainer = iconPlayContainer;
    this.itemProgram = itemProgram;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayLiveBtn = ivPlayLiveBtn;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelByEpgVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only lends layout parameters; when attachToParent
   * is true the view is attached with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemChannelByEpgVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_by_epg_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelByEpgVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order, so if item_program is missing the error names it even when later
    // views such as tv_title are also absent.
    missingId: {
      id = R.id.icon_play_container;
      FrameLayout iconPlayContainer = rootView.findViewById(id);
      if (iconPlayContainer == null) {
        break missingId;
      }

      id = R.id.item_program;
      LinearLayout itemProgram = rootView.findViewById(id);
      if (itemProgram == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_live_btn;
      ImageView ivPlayLiveBtn = rootView.findViewById(id);
      if (ivPlayLiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws before the holder is built.
      return new ItemChannelByEpgVerticalBinding((FrameLayout) rootView, iconPlayContainer,
          itemProgram, ivPlayBtn, ivPlayLiveBtn, tvTimeStart, tvTitle);
    }
    // Only reached after a break; id still holds the value set just before the failed lookup, so
    // the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
