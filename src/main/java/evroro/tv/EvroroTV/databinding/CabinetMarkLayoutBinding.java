/*
 * View binding for cabinet_mark_layout that exposes only its root LinearLayout. bind does no
 * lookups and just gives typed access to the inflated tree.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class CabinetMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CabinetMarkLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cabinet_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetMarkLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A non-null root that is
    // not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CabinetMarkLayoutBinding((LinearLayout) rootView);
  }
}
