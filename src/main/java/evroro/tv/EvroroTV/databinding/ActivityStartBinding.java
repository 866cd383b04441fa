/*
 * View binding for activity_start, whose only exposed view is the root CoordinatorLayout. Binding
 * needs no child lookups, so it can never fail on a missing ID.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout startActivityContainerCoordinator;

  private ActivityStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout startActivityContainerCoordinator) {
    this.rootView = rootView;
    this.startActivityContainerCoordinator = startActivityContainerCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent. The
    // parent is still passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // There are no child lookups that would catch a bad argument, so a null root is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same root object, and a root of any other type throws
    // ClassCastException.
    CoordinatorLayout startActivityContainerCoordinator = (CoordinatorLayout) rootView;

    return new ActivityStartBinding((CoordinatorLayout) rootView,
        startActivityContainerCoordinator);
  }
}
