/*
 * Binds the fragment_recommendations_home layout, a FrameLayout root holding a progress bar, a
 * RecyclerView, a group title text and a see-all text, to typed fields. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves the four children in order and
 * constructs the binding only when none is missing. A failed lookup ends with an exception that
 * names the missing ID.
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

public final class FragmentRecommendationsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvSeeAll;

  private FragmentRecommendationsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvGroupTitle = tvGroupTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The explicit addView below performs the
    // attachment, so the value bound is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_recommendations_home, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsHomeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // Order of checks: progressBar, recycler_view, tv_group_title, tv_see_all. For example, if
    // only tv_group_title is missing, id equals R.id.tv_group_title after the break and tv_see_all
    // is never searched.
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

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a FrameLayout. It is reached
      // only with all four children found.
      return new FragmentRecommendationsHomeBinding((FrameLayout) rootView, progressBar,
          recyclerView, tvGroupTitle, tvSeeAll);
    }
    // This is reached only by break, and the message carries the resource name of the ID stored
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
