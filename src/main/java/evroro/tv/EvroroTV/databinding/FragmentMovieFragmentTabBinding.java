/*
 * Binds the movie tab layout to typed references for its TabLayout, its older androidx ViewPager
 * (not ViewPager2, unlike the kids variant) and its ProgressBar. Both inflate overloads inflate
 * the layout and then hand the root to bind. bind also works on a root obtained elsewhere. It
 * resolves every child once and fails with a NullPointerException that names the first id it
 * cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentMovieFragmentTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout movieTabs;

  @NonNull
  public final ViewPager movieViewPager;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMovieFragmentTabBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout movieTabs, @NonNull ViewPager movieViewPager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.movieTabs = movieTabs;
    this.movieViewPager = movieViewPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; attaching, if
    // requested, is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_movie_fragment_tab, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieFragmentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // movieTabs is checked first.
      id = R.id.movieTabs;
      TabLayout movieTabs = rootView.findViewById(id);
      if (movieTabs == null) {
        break missingId;
      }

      id = R.id.movieViewPager;
      ViewPager movieViewPager = rootView.findViewById(id);
      if (movieViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed; the layout root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new FragmentMovieFragmentTabBinding((FrameLayout) rootView, movieTabs, movieViewPager,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
