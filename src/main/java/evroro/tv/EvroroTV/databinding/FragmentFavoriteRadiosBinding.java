/*
 * Binds the fragment_favorite_radios layout: a FrameLayout root with a LinearLayout under
 * myEvroroFavoriteRadioEmptyList, a ProgressBar and a RecyclerView. inflate builds the root
 * detached, adds it to parent only when attachToParent is true, and passes it to bind. bind checks
 * the three ids in order and throws with the name of the first missing one.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentFavoriteRadiosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout, unlike the TextView under the analogous id in fragment_favorite_channels; the
   * typed assignment in bind enforces this.
   */
  @NonNull
  public final LinearLayout myEvroroFavoriteRadioEmptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private FragmentFavoriteRadiosBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout myEvroroFavoriteRadioEmptyList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myEvroroFavoriteRadioEmptyList = myEvroroFavoriteRadioEmptyList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteRadiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_radios, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteRadiosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.myEvroroFavoriteRadioEmptyList;
      LinearLayout myEvroroFavoriteRadioEmptyList = rootView.findViewById(id);
      if (myEvroroFavoriteRadioEmptyList == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout only here, after the three children are found.
      return new FragmentFavoriteRadiosBinding((FrameLayout) rootView,
          myEvroroFavoriteRadioEmptyList, progressBar, recyclerView);
    }
    // Produces a package:id/name string; for example, the message ends in :id/recycler_view when
    // the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
