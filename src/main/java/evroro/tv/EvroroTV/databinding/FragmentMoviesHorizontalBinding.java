/*
 * Binds the horizontal movies row layout, rooted in a FrameLayout, to its ProgressBar,
 * RecyclerView and two TextViews for a group title and a see-all label. Both inflate overloads
 * inflate the layout and pass the root to bind. bind can also be called on an existing root. It
 * looks up the four ids once and stores them in public final fields. It throws a
 * NullPointerException that names the first id it cannot find.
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

public final class FragmentMoviesHorizontalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the FrameLayout type comes from the cast in bind.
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

  private FragmentMoviesHorizontalBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMoviesHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the inflated root itself; attaching, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.fragment_movies_horizontal, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // progressBar is checked first; if it and tv_see_all are both missing, the message names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The snake_case ids recycler_view, tv_group_title and tv_see_all feed the camelCase fields;
      // renaming one in the layout changes the R.id constant here.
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

      // Only reached when all four views exist; a root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new FragmentMoviesHorizontalBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvGroupTitle, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
