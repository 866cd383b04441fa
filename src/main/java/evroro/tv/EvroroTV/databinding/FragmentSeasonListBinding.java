/*
 * Binds fragment_season_list. Its FrameLayout root is exposed both through getRoot and through the
 * frameLayout8 field, and it holds one RecyclerView. bind casts the root before any lookup, so a
 * root that is not a FrameLayout throws ClassCastException before the id check runs. Only
 * recycler_view_series_episodes is looked up.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSeasonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return the identical FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final RecyclerView recyclerViewSeriesEpisodes;

  private FragmentSeasonListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout8, @NonNull RecyclerView recyclerViewSeriesEpisodes) {
    this.rootView = rootView;
    this.frameLayout8 = frameLayout8;
    this.recyclerViewSeriesEpisodes = recyclerViewSeriesEpisodes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own FrameLayout, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_season_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonListBinding bind(@NonNull View rootView) {
    // The root view itself is the frameLayout8 view.
    FrameLayout frameLayout8 = (FrameLayout) rootView;

    // Only one id is checked, so any failure here always reports recycler_view_series_episodes.
    int id;
    missingId: {
      id = R.id.recycler_view_series_episodes;
      RecyclerView recyclerViewSeriesEpisodes = rootView.findViewById(id);
      if (recyclerViewSeriesEpisodes == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one already made for frameLayout8, so both
      // constructor arguments are the same object.
      return new FragmentSeasonListBinding((FrameLayout) rootView, frameLayout8,
          recyclerViewSeriesEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
