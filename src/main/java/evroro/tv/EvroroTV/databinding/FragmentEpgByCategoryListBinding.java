/*
 * Binds the fragment_epg_by_category_list layout, a FrameLayout root with a progress bar, a
 * RecyclerView and an empty-list TextView, to typed final fields. Callers inflate through either
 * inflate method or pass an inflated root to bind. bind performs every lookup once and returns a
 * binding only if all three views exist; otherwise it throws, naming the first missing id.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgByCategoryListBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to FrameLayout, and is what getRoot hands back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentEpgByCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgByCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgByCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use the parent's layout
    // parameters. The optional addView below then decides attachment, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_epg_by_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgByCategoryListBinding bind(@NonNull View rootView) {
    // The first view that can't be found breaks out with its id.
    int id;
    // Lookups run in a fixed order: progressBar, recycler_view, tv_empty_list. If both
    // recycler_view and tv_empty_list are missing, only recycler_view is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // All three views were found; the cast still needs the root itself to be a FrameLayout.
      return new FragmentEpgByCategoryListBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvEmptyList);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
