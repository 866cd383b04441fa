/*
 * Inflates or wraps the view_player_type_select layout and holds typed references to its
 * LinearLayout root and four child views: two FrameLayouts and two TextViews. Both inflate
 * overloads lead into bind, which looks up every child by ID and either builds the holder or
 * throws, so a returned instance always has all four references set. The holder keeps no other
 * state. Callers read the public fields directly and get the root through getRoot to place it on
 * screen.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ViewPlayerTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnExternal;

  @NonNull
  public final TextView btnExternalTv;

  @NonNull
  public final FrameLayout btnInternal;

  @NonNull
  public final TextView btnInternalTv;

  /**
   * Private, so instances only come from bind, which has already checked every reference for null.
   */
  private ViewPlayerTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnExternal, @NonNull TextView btnExternalTv,
      @NonNull FrameLayout btnInternal, @NonNull TextView btnInternalTv) {
    this.rootView = rootView;
    this.btnExternal = btnExternal;
    this.btnExternalTv = btnExternalTv;
    this.btnInternal = btnInternal;
    this.btnInternalTv = btnInternalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root, with attaching left false
    // here and done by addView below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_player_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_external;
      FrameLayout btnExternal = rootView.findViewById(id);
      if (btnExternal == null) {
        break missingId;
      }

      id = R.id.btn_external_tv;
      TextView btnExternalTv = rootView.findViewById(id);
      if (btnExternalTv == null) {
        break missingId;
      }

      id = R.id.btn_internal;
      FrameLayout btnInternal = rootView.findViewById(id);
      if (btnInternal == null) {
        break missingId;
      }

      id = R.id.btn_internal_tv;
      TextView btnInternalTv = rootView.findViewById(id);
      if (btnInternalTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, for
      // example one of the layout's FrameLayout children rather than its root.
      return new ViewPlayerTypeSelectBinding((LinearLayout) rootView, btnExternal, btnExternalTv,
          btnInternal, btnInternalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
