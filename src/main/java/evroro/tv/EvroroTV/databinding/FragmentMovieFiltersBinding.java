/*
 * Binds the movie filters screen, whose NestedScrollView root holds a progress bar and a
 * LinearLayout container for filter views. inflate builds R.layout.fragment_movie_filters and
 * hands its root to bind. The root is exposed both through getRoot and as scrollView. progressBar
 * and viewsContainer are required, so bind throws if either is missing.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentMovieFiltersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout viewsContainer;

  private FragmentMovieFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout viewsContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollView root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_movie_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of the wrong type fails with
      // ClassCastException only after progressBar has been found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // If this lookup fails, id holds R.id.views_container when the break happens, and the
      // message names that container.
      id = R.id.views_container;
      LinearLayout viewsContainer = rootView.findViewById(id);
      if (viewsContainer == null) {
        break missingId;
      }

      return new FragmentMovieFiltersBinding((NestedScrollView) rootView, progressBar, scrollView,
          viewsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
