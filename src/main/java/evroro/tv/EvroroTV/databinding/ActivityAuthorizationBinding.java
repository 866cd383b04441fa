/*
 * View binding for the activity_authorization layout. inflate builds the view tree and bind checks
 * it, keeping the root CoordinatorLayout and its required ProgressBar as fields so callers skip
 * repeated lookups.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout authActivityContainerCoordinator;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAuthorizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout authActivityContainerCoordinator,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.authActivityContainerCoordinator = authActivityContainerCoordinator;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so attachToParent true needs a
    // non-null parent. The parent argument still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    // The root itself serves as the container field, and this cast runs before any lookup. A root
    // that is not a CoordinatorLayout therefore throws ClassCastException even if progressBar is
    // also missing.
    CoordinatorLayout authActivityContainerCoordinator =
        (CoordinatorLayout) rootView;

    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    // A missing progressBar fails at once with a NullPointerException whose message is "Missing
    // required view with ID: " followed by that ID's full resource name.
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityAuthorizationBinding((CoordinatorLayout) rootView,
        authActivityContainerCoordinator, progressBar);
  }
}
