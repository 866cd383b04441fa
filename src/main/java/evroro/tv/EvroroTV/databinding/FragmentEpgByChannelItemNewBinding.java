/*
 * Binds the fragment_epg_by_channel_item_new layout to typed fields: a ConstraintLayout root
 * holding an ImageButton, a FrameLayout, an ImageView and two TextViews. Both inflate methods
 * inflate the layout and pass its root to bind. bind may also receive a root inflated elsewhere.
 * bind looks up five children by id in a fixed order and throws on the first one missing. The
 * frameLayout field is not looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgByChannelItemNewBinding implements ViewBinding {
  /**
   * The same object as frameLayout; both are set from the single view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton channelsNewEPGMenuImg;

  @NonNull
  public final FrameLayout channelsNewEPGNotTouchPart;

  @NonNull
  public final ImageView channelsNewEPGPlayImg;

  @NonNull
  public final TextView channelsNewEPGTextTime;

  @NonNull
  public final TextView channelsNewEPGTextTitle;

  /**
   * Refers to the root ConstraintLayout, not to a child view, despite the field name.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  private FragmentEpgByChannelItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton channelsNewEPGMenuImg,
      @NonNull FrameLayout channelsNewEPGNotTouchPart, @NonNull ImageView channelsNewEPGPlayImg,
      @NonNull TextView channelsNewEPGTextTime, @NonNull TextView channelsNewEPGTextTitle,
      @NonNull ConstraintLayout frameLayout) {
    this.rootView = rootView;
    this.channelsNewEPGMenuImg = channelsNewEPGMenuImg;
    this.channelsNewEPGNotTouchPart = channelsNewEPGNotTouchPart;
    this.channelsNewEPGPlayImg = channelsNewEPGPlayImg;
    this.channelsNewEPGTextTime = channelsNewEPGTextTime;
    this.channelsNewEPGTextTitle = channelsNewEPGTextTitle;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgByChannelItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgByChannelItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout parameters but not attached; attaching happens
    // only in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_epg_by_channel_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgByChannelItemNewBinding bind(@NonNull View rootView) {
    // The first view that can't be found breaks out with its id.
    int id;
    // Order of checks: channelsNewEPGMenuImg, channelsNewEPGNotTouchPart, channelsNewEPGPlayImg,
    // channelsNewEPGTextTime, channelsNewEPGTextTitle. If the menu image and title are both
    // absent, the menu image is the one reported.
    missingId: {
      id = R.id.channelsNewEPGMenuImg;
      ImageButton channelsNewEPGMenuImg = rootView.findViewById(id);
      if (channelsNewEPGMenuImg == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGNotTouchPart;
      FrameLayout channelsNewEPGNotTouchPart = rootView.findViewById(id);
      if (channelsNewEPGNotTouchPart == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGPlayImg;
      ImageView channelsNewEPGPlayImg = rootView.findViewById(id);
      if (channelsNewEPGPlayImg == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGTextTime;
      TextView channelsNewEPGTextTime = rootView.findViewById(id);
      if (channelsNewEPGTextTime == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGTextTitle;
      TextView channelsNewEPGTextTitle = rootView.findViewById(id);
      if (channelsNewEPGTextTitle == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // The root is cast twice, once for rootView and once earlier for frameLayout, so both fields
      // hold one view.
      return new FragmentEpgByChannelItemNewBinding((ConstraintLayout) rootView,
          channelsNewEPGMenuImg, channelsNewEPGNotTouchPart, channelsNewEPGPlayImg,
          channelsNewEPGTextTime, channelsNewEPGTextTitle, frameLayout);
    }
    // Reached only by a break; id then holds the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
