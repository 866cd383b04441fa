/*
 * Binds the kids horizontal movies row layout to the same four views as the regular horizontal
 * row: ProgressBar, RecyclerView, group title and see-all label. It uses the same ids but inflates
 * fragment_movies_kids_horizontal. That layout must therefore declare progressBar, recycler_view,
 * tv_group_title and tv_see_all itself. Both inflate overloads end in bind. bind resolves each id
 * once and throws a NullPointerException naming the first one missing.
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

public final class FragmentMoviesKidsHorizontalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the FrameLayout type depends on the cast in bind.
   */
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

  private FragmentMoviesKidsHorizontalBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMoviesKidsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesKidsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_movies_kids_horizontal, parent, false);
    // With attachToParent true, a null parent would fail on addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesKidsHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id; for example, if recycler_view and tv_see_all are
      // both absent, the message names recycler_view.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth.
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

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // FrameLayout or it throws ClassCastException.
      return new FragmentMoviesKidsHorizontalBinding((FrameLayout) rootView, progressBar,
          recyclerView, tvGroupTitle, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
