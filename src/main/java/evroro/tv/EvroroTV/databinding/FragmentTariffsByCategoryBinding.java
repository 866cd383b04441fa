/*
 * Binds the tariffs-by-category layout, a FrameLayout root, to three children: a ProgressBar, the
 * RecyclerView for the tariff list and a TextView for an empty list. inflate passes the inflated
 * root to bind. bind finds each child by id in that order and throws a NullPointerException naming
 * the first missing one.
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

public final class FragmentTariffsByCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tariffRecyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentTariffsByCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView tariffRecyclerView,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tariffRecyclerView = tariffRecyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariffs_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsByCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The same progressBar id appears in the tariff info layout. The search is limited to this
      // root's subtree, so only this layout's view is found.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tariff_recycler_view;
      RecyclerView tariffRecyclerView = rootView.findViewById(id);
      if (tariffRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast requires the layout root to be a FrameLayout.
      return new FragmentTariffsByCategoryBinding((FrameLayout) rootView, progressBar,
          tariffRecyclerView, tvEmptyList);
    }
    // id still holds the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
