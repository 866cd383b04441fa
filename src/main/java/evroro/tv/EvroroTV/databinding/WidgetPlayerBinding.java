/*
 * Inflates or wraps the widget_player layout and holds its LinearLayout root plus nine children:
 * five ImageViews for close, next, pause, play and previous, a FrameLayout, a logo ImageView, a
 * ProgressBar and a title TextView. inflate creates the tree, and bind resolves the nine IDs in
 * order. It returns the holder only if every one is found and otherwise throws with the resource
 * name of the first absent ID. The holder sets no visibility, listeners or state on any of these
 * views.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class WidgetPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrevious;

  /**
   * flPlay is its own lookup, and btnPlay and btnPause are resolved by their own IDs, so they are
   * found whether or not they sit inside flPlay.
   */
  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar radioWidgetProgressBar;

  @NonNull
  public final TextView tvTitle;

  private WidgetPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnNext, @NonNull ImageView btnPause, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPrevious, @NonNull FrameLayout flPlay, @NonNull ImageView imgLogo,
      @NonNull ProgressBar radioWidgetProgressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.flPlay = flPlay;
    this.imgLogo = imgLogo;
    this.radioWidgetProgressBar = radioWidgetProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and the caller must add getRoot() to a
    // container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the root is added exactly once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.widget_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.radioWidgetProgressBar;
      ProgressBar radioWidgetProgressBar = rootView.findViewById(id);
      if (radioWidgetProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, so a root of another type passes all nine lookups
      // and then throws ClassCastException.
      return new WidgetPlayerBinding((LinearLayout) rootView, btnClose, btnNext, btnPause, btnPlay,
          btnPrevious, flPlay, imgLogo, radioWidgetProgressBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
