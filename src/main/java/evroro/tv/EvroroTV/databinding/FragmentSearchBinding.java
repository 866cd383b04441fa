/*
 * Binds the search screen layout, fragment_search, whose FrameLayout root holds a progress bar, a
 * TabLayout and a ViewPager. inflate creates the tree and passes it to bind. bind finds the three
 * views in order and throws on the first absent one, so callers get either a complete binding or
 * an exception.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * searchTab and searchViewPager are found independently. Nothing in this class connects the tabs
   * to the pager.
   */
  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final ViewPager searchViewPager;

  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TabLayout searchTab, @NonNull ViewPager searchViewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchTab = searchTab;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the FrameLayout root as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // This step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The order is progressBar, searchTab, then searchViewPager. If both progressBar and
    // searchViewPager are missing, only progressBar is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchTab;
      TabLayout searchTab = rootView.findViewById(id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      ViewPager searchViewPager = rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSearchBinding((FrameLayout) rootView, progressBar, searchTab,
          searchViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
