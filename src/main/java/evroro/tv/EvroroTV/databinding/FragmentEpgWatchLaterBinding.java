/*
 * Binds the fragment_epg_watch_later layout: a FrameLayout root with a ProgressBar, a RecyclerView
 * and a TextView. LayoutInflater never attaches the view itself; inflate adds the root to the
 * parent by hand when asked. bind then resolves progressBar, recycler_view and tv_empty_list in
 * that order and fails on the first one absent.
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

public final class FragmentEpgWatchLaterBinding implements ViewBinding {
  /**
   * Root of the hierarchy. bind requires it to be a FrameLayout, and getRoot hands it out as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentEpgWatchLaterBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEpgWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; with attachToRoot false, the inflater returns this
    // layout's FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_epg_watch_later, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgWatchLaterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The id here is recycler_view, unlike the recyclerView id in fragment_epg_info; the field
      // is named recyclerView in both.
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

      // Only reached with all three views non-null; the FrameLayout cast happens after the
      // lookups.
      return new FragmentEpgWatchLaterBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvEmptyList);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
