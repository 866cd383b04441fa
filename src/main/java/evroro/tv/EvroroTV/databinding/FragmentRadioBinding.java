/*
 * Exposes the views of the fragment_radio layout as typed fields: a progress bar, a RecyclerView
 * and an empty-list TextView under a FrameLayout root. Both inflate overloads lead to the
 * three-argument one, which builds the view tree and passes its root to bind. bind finds each
 * required child by ID and calls the private constructor only when every one was found, so a
 * returned binding has no null fields. Callers show getRoot and work with the public fields.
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

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentRadioBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the new root. Attaching is done
    // in the next step because inflating with attach set to true would return the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID of the view that
    // was not found.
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

      // The cast throws a ClassCastException if the given root is not a FrameLayout, and it is
      // reached only after all three children were found.
      return new FragmentRadioBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvEmptyList);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
