/*
 * Holds direct references to the views of the tariff-list layout: a FrameLayout root with a
 * progress bar, a RecyclerView and an empty-list text. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. As a result, an instance exists only once
 * all three views have been found, and each public field is then non-null.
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
 * A view binding for the fragment tariffs for user subscribe.
 */
public final class FragmentTariffsForUserSubscribeBinding implements ViewBinding {

  /**
   * Root of the layout; getRoot returns it so the caller can place the whole tree in its own
   * hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  /** The progress bar of the page. */
  @NonNull
  public final ProgressBar progressBar;

  /** The recycler view showing available tariffs. */
  @NonNull
  public final RecyclerView recyclerView;

  /** Text shown when there are no available tariffs. */
  @NonNull
  public final TextView tvEmptyList;

  private FragmentTariffsForUserSubscribeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTariffsForUserSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters; the
   * view is then added by hand when requested, which means attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentTariffsForUserSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariffs_for_user_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsForUserSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single throw below with id still
    // holding the ID that was not found; a layout lacking recycler_view, for instance, leaves id
    // at R.id.recycler_view.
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

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentTariffsForUserSubscribeBinding((FrameLayout) rootView, progressBar,
          recyclerView, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
