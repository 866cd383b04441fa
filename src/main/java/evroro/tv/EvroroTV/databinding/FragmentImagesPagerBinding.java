/*
 * Binds the fragment_images_pager layout, a FrameLayout root holding a page indicator, a progress
 * bar, a skip button and a ViewPager, into public final fields. The inflate overloads inflate that
 * layout and hand it to bind, which finds the four views by id in a fixed order. bind either
 * returns a binding with all of them or throws NullPointerException naming the first id not found.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import evroro.tv.EvroroTV.R;

public final class FragmentImagesPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentImagesPagerBinding(@NonNull FrameLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ProgressBar progressBar,
      @NonNull Button skipBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.progressBar = progressBar;
    this.skipBtn = skipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException, since
    // only that call attaches the root.
    View root = inflater.inflate(R.layout.fragment_images_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first failing lookup ends the block and later ids are not checked, so only one missing
      // view is reported per call.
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

      id = R.id.skip_btn;
      Button skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentImagesPagerBinding((FrameLayout) rootView, pageIndicatorView, progressBar,
          skipBtn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
