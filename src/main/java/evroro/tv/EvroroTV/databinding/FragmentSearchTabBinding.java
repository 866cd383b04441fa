/*
 * Binds fragment_search_tab, a FrameLayout root holding a RecyclerView and a LinearLayout. inflate
 * builds the tree and hands it to bind. bind finds recycler_view first and then tv_empty_list, and
 * throws naming the first id that is absent.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSearchTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as LinearLayout, so the view with id tv_empty_list must be a LinearLayout or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvEmptyList;

  private FragmentSearchTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvEmptyList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflated FrameLayout comes back instead of the parent.
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    int id;
    // With both views missing, the message names recycler_view, because its lookup runs first.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      LinearLayout tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentSearchTabBinding((FrameLayout) rootView, recyclerView, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
