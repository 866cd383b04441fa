/*
 * Wraps one inflated episode row whose root is a FlexboxLayout, holding typed references to its
 * play image and two text views so callers skip repeated lookups. Both inflate overloads end in
 * bind, which checks the required children one by one and either builds the holder or throws an
 * error naming the first child it could not find.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class ItemSeriesEpisodeBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final AppCompatImageView imgBtnPlay;

  /**
   * Same object as rootView and getRoot, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final FlexboxLayout itemContainer;

  @NonNull
  public final TextView tvEpisodeDuration;

  @NonNull
  public final TextView tvEpisodeName;

  /**
   * Private, so bind is the only way to build one, and it passes only views already checked to be
   * non-null.
   */
  private ItemSeriesEpisodeBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageView imgBtnPlay, @NonNull FlexboxLayout itemContainer,
      @NonNull TextView tvEpisodeDuration, @NonNull TextView tvEpisodeName) {
    this.rootView = rootView;
    this.imgBtnPlay = imgBtnPlay;
    this.itemContainer = itemContainer;
    this.tvEpisodeDuration = tvEpisodeDuration;
    this.tvEpisodeName = tvEpisodeName;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the row from the
    // parent's layout parameters without attaching it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_series_episode, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgBtnPlay;
      AppCompatImageView imgBtnPlay = rootView.findViewById(id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      // A root that is not a FlexboxLayout fails this cast with a ClassCastException, not with the
      // missing-view error below.
      FlexboxLayout itemContainer = (FlexboxLayout) rootView;

      id = R.id.tvEpisodeDuration;
      TextView tvEpisodeDuration = rootView.findViewById(id);
      if (tvEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.tvEpisodeName;
      TextView tvEpisodeName = rootView.findViewById(id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      return new ItemSeriesEpisodeBinding((FlexboxLayout) rootView, imgBtnPlay, itemContainer,
          tvEpisodeDuration, tvEpisodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
