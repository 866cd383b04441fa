/*
 * Binds the fragment_favorite_channels layout: a FrameLayout root holding a TextView with id
 * myEvroroFavoriteChannelsEmptyList, a ProgressBar and a RecyclerView. inflate creates the root
 * detached, optionally attaches it and delegates to bind. bind looks up the three ids in that
 * order and throws, naming the first one it cannot find.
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

public final class FragmentFavoriteChannelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, whereas the matching view in fragment_favorite_radios is a LinearLayout.
   * The layout must keep a TextView under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView myEvroroFavoriteChannelsEmptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoriteChannelsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView myEvroroFavoriteChannelsEmptyList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myEvroroFavoriteChannelsEmptyList = myEvroroFavoriteChannelsEmptyList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes from XML are not turned into LayoutParams, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; with attachToRoot false, the inflater returns this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_favorite_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteChannelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.myEvroroFavoriteChannelsEmptyList;
      // First lookup, so whenever this view is among several absent ones, its id is the one
      // reported.
      TextView myEvroroFavoriteChannelsEmptyList = rootView.findViewById(id);
      if (myEvroroFavoriteChannelsEmptyList == null) {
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

      return new FragmentFavoriteChannelsBinding((FrameLayout) rootView,
          myEvroroFavoriteChannelsEmptyList, progressBar, recyclerView);
    }
    // Reached only through break; id holds the id from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
