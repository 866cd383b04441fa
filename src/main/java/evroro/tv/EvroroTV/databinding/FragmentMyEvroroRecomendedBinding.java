/*
 * Binds the fragment_my_evroro_recomended layout: a ConstraintLayout root with a RecyclerView, a
 * progress bar and a scrollable empty-list container. Callers reach bind either directly or
 * through inflate. bind resolves the four ids in the order the fields are declared and returns
 * only when all are found, otherwise it throws a NullPointerException naming the first missing
 * one. The instance keeps the references and does no later lookups, so views added to the tree
 * afterwards are not picked up.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * Binding for fragment_my_evroro_recomended. The empty-list views are required fields even though
 * they may be hidden at run time.
 */
public final class FragmentMyEvroroRecomendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myEvroroRecommendEmptyList;

  @NonNull
  public final NestedScrollView myEvroroRecommendEmptyListScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyEvroroRecomendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myEvroroRecommendEmptyList,
      @NonNull NestedScrollView myEvroroRecommendEmptyListScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myEvroroRecommendEmptyList = myEvroroRecommendEmptyList;
    this.myEvroroRecommendEmptyListScroll = myEvroroRecommendEmptyListScroll;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvroroRecomendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvroroRecomendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given, while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_my_evroro_recomended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvroroRecomendedBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in this order is reported. With neither the
    // scroll view nor the progress bar present, the message names
    // myEvroroRecommendEmptyListScroll.
    missingId: {
      id = R.id.myEvroroRecommendEmptyList;
      LinearLayout myEvroroRecommendEmptyList = rootView.findViewById(id);
      if (myEvroroRecommendEmptyList == null) {
        break missingId;
      }

      id = R.id.myEvroroRecommendEmptyListScroll;
      NestedScrollView myEvroroRecommendEmptyListScroll = rootView.findViewById(id);
      if (myEvroroRecommendEmptyListScroll == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMyEvroroRecomendedBinding((ConstraintLayout) rootView,
          myEvroroRecommendEmptyList, myEvroroRecommendEmptyListScroll, progressBar, recyclerView);
    }
    // getResourceName resolves id, which after the break still holds the value set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
