/*
 * Binds the movie list screen: a ConstraintLayout root with a RecyclerView, a loading ProgressBar
 * and a scrollable empty-list panel. inflate builds R.layout.fragment_movie and hands its root to
 * bind. The root does double duty as the frameLayout7 field, so only the four child views are
 * looked up by id, and each of them is required. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final LinearLayout movieWatchLaterTvEmptyList;

  /**
   * Required, like the LinearLayout above it; both must exist under the root for bind to succeed.
   */
  @NonNull
  public final NestedScrollView movieWatchLaterTvEmptyListScroll;

  @NonNull
  public final ProgressBar progressBarMoviesLoad;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout7, @NonNull LinearLayout movieWatchLaterTvEmptyList,
      @NonNull NestedScrollView movieWatchLaterTvEmptyListScroll,
      @NonNull ProgressBar progressBarMoviesLoad, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frameLayout7 = frameLayout7;
    this.movieWatchLaterTvEmptyList = movieWatchLaterTvEmptyList;
    this.movieWatchLaterTvEmptyListScroll = movieWatchLaterTvEmptyListScroll;
    this.progressBarMoviesLoad = progressBarMoviesLoad;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the ConstraintLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    int id;
    // The frameLayout7 cast below runs before any lookup, so a root that is not a ConstraintLayout
    // fails with ClassCastException before any missing-view check.
    missingId: {
      // The root view itself is the frameLayout7 container.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      // The id is set before each lookup, so when a view is missing the break leaves id pointing
      // at it for the error message.
      id = R.id.movieWatchLaterTvEmptyList;
      LinearLayout movieWatchLaterTvEmptyList = rootView.findViewById(id);
      if (movieWatchLaterTvEmptyList == null) {
        break missingId;
      }

      id = R.id.movieWatchLaterTvEmptyListScroll;
      NestedScrollView movieWatchLaterTvEmptyListScroll = rootView.findViewById(id);
      if (movieWatchLaterTvEmptyListScroll == null) {
        break missingId;
      }

      id = R.id.progressBarMoviesLoad;
      ProgressBar progressBarMoviesLoad = rootView.findViewById(id);
      if (progressBarMoviesLoad == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as frameLayout7, so getRoot() and frameLayout7
      // refer to one view.
      return new FragmentMovieBinding((ConstraintLayout) rootView, frameLayout7,
          movieWatchLaterTvEmptyList, movieWatchLaterTvEmptyListScroll, progressBarMoviesLoad,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
