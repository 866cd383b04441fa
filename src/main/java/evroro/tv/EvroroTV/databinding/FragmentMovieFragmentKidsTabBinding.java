/*
 * Binds the kids tab layout, whose root must be a FrameLayout, to typed references for its
 * TabLayout, ViewPager2 and ProgressBar. Both inflate overloads inflate that layout and pass its
 * root to bind. bind can also be called directly on a view that was inflated elsewhere. Each child
 * is looked up once by id and kept in a public final field, so callers never need findViewById
 * again.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentMovieFragmentKidsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout movieTabsKids;

  @NonNull
  public final ViewPager2 movieViewPagerKids;

  @NonNull
  public final ProgressBar progressBarKids;

  private FragmentMovieFragmentKidsTabBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout movieTabsKids, @NonNull ViewPager2 movieViewPagerKids,
      @NonNull ProgressBar progressBarKids) {
    this.rootView = rootView;
    this.movieTabsKids = movieTabsKids;
    this.movieViewPagerKids = movieViewPagerKids;
    this.progressBarKids = progressBarKids;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieFragmentKidsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieFragmentKidsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root itself and not the parent,
    // which is the view bind expects; attaching happens just below instead.
    View root = inflater.inflate(R.layout.fragment_movie_fragment_kids_tab, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieFragmentKidsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both the tabs and the pager are missing, the exception
      // names movieTabsKids.
      id = R.id.movieTabsKids;
      TabLayout movieTabsKids = rootView.findViewById(id);
      if (movieTabsKids == null) {
        break missingId;
      }

      id = R.id.movieViewPagerKids;
      ViewPager2 movieViewPagerKids = rootView.findViewById(id);
      if (movieViewPagerKids == null) {
        break missingId;
      }

      id = R.id.progressBarKids;
      ProgressBar progressBarKids = rootView.findViewById(id);
      if (progressBarKids == null) {
        break missingId;
      }

      // Reached only when all three views were found; a layout root that is not a FrameLayout
      // fails this cast with ClassCastException.
      return new FragmentMovieFragmentKidsTabBinding((FrameLayout) rootView, movieTabsKids,
          movieViewPagerKids, progressBarKids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
