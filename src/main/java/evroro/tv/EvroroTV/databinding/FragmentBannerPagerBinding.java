/*
 * Holds the views of the fragment_banner_pager layout: a FrameLayout root holding a
 * PageIndicatorView, a ProgressBar and a ViewPager. bind resolves the three by id in that fixed
 * order and builds the binding only when all exist. The inflate overloads inflate the layout and
 * pass its root to bind. The indicator and the pager are returned side by side and are not
 * connected to each other here.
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

import com.rd.PageIndicatorView;

import evroro.tv.EvroroTV.R;

public final class FragmentBannerPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBannerPagerBinding(@NonNull FrameLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ProgressBar progressBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout parameters and without attaching; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes the reported id: with the indicator and the pager both absent, the
      // message names only pageIndicatorView.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups have succeeded by now; the FrameLayout cast of the root is the last
      // check that can fail.
      return new FragmentBannerPagerBinding((FrameLayout) rootView, pageIndicatorView, progressBar,
          viewPager);
    }
    // The resource name lookup turns the integer id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
