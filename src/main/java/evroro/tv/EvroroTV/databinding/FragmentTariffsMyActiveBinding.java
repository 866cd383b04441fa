/*
 * Holds the views of the active-tariffs layout: a FrameLayout root with a progress bar, a
 * RecyclerView and an empty-list text. Inflating always goes through bind, which looks up each
 * view and either builds the holder or throws, so a caller never receives a partly filled
 * instance.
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

/**
 * A view binding for the fragment tariffs my active.
 */
public final class FragmentTariffsMyActiveBinding implements ViewBinding {

  /**
   * Handed out by getRoot; every other field is a descendant found under this view.
   */
  @NonNull
  private final FrameLayout rootView;

  /** The progress bar of the page. */
  @NonNull
  public final ProgressBar progressBar;

  /** The recycler view showing user's active tariffs. */
  @NonNull
  public final RecyclerView recyclerView;

  /** Text shown when there are no active tariffs. */
  @NonNull
  public final TextView tvEmptyList;

  private FragmentTariffsMyActiveBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTariffsMyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps it from attaching, so parent only shapes the layout
   * parameters; addView then attaches only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentTariffsMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariffs_my_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsMyActiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first missing view ends the block, so only that one ID is
    // reported even if several are absent.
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

      // The root must be a FrameLayout, or this cast throws before any instance is made.
      return new FragmentTariffsMyActiveBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvEmptyList);
    }
    // getResourceName turns the leftover numeric ID into a package:type/entry name, so the message
    // reads like "Missing required view with ID: ...:id/tv_empty_list" rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
