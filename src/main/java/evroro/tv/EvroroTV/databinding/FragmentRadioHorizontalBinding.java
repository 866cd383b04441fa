/*
 * Binds the fragment_radio_horizontal layout, which has a FrameLayout root holding a progress bar,
 * a RecyclerView, a title text and a see-all text, to typed fields. Inflation and binding follow
 * one path: the two inflate overloads build the tree, and bind then resolves each child by ID
 * before the private constructor runs. A binding is therefore only ever returned with all four
 * children present. If a child is missing, the caller gets an exception that names the first one
 * that could not be found.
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

public final class FragmentRadioHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private FragmentRadioHorizontalBinding(@NonNull FrameLayout rootView,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to the explicit addView below
    // so that the returned value is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_radio_horizontal, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because otherwise addView is called on null and
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioHorizontalBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order: progressBar, recycler_view, tv_see_all, tv_title. For example,
    // if tv_see_all is absent, id holds R.id.tv_see_all when the break leaves the block, so
    // tv_title is never looked up.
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

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout. Any other root type throws a ClassCastException at
      // this point, even though every child was found.
      return new FragmentRadioHorizontalBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvSeeAll, tvTitle);
    }
    // This is reached only through a break, and the message carries the resource name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
