/*
 * Binds the item_resizable_kids_movie_horizontal layout to typed fields, so callers reach its
 * views without repeated ID lookups. An instance comes either from an inflate overload, which
 * inflates the layout and passes the new root to bind, or from calling bind on a root the caller
 * already holds. bind finds each required child in a fixed order and throws on the first one it
 * cannot find. The result is immutable and only exposes the views it was built with.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemResizableKidsMovieHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field, so
   * itemContainer and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAggregatorLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView ivLogoCv;

  @NonNull
  public final TextView tvCountryYear;

  @NonNull
  public final TextView tvTitle;

  private ItemResizableKidsMovieHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAggregatorLogo,
      @NonNull ImageView ivLogo, @NonNull CardView ivLogoCv, @NonNull TextView tvCountryYear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAggregatorLogo = ivAggregatorLogo;
    this.ivLogo = ivLogo;
    this.ivLogoCv = ivLogoCv;
    this.tvCountryYear = tvCountryYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizableKidsMovieHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableKidsMovieHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root instead of the parent, while a
    // non-null parent still supplies matching layout params; attaching by hand afterwards keeps
    // bind working on the item's own root.
    View root = inflater.inflate(R.layout.item_resizable_kids_movie_horizontal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableKidsMovieHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container itself; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // id always holds the ID being searched, so after a break it names the first absent view;
      // findViewById checks the root and every descendant.
      id = R.id.iv_aggregator_logo;
      ImageView ivAggregatorLogo = rootView.findViewById(id);
      if (ivAggregatorLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_cv;
      CardView ivLogoCv = rootView.findViewById(id);
      if (ivLogoCv == null) {
        break missingId;
      }

      id = R.id.tv_country_year;
      TextView tvCountryYear = rootView.findViewById(id);
      if (tvCountryYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemResizableKidsMovieHorizontalBinding((ConstraintLayout) rootView,
          itemContainer, ivAggregatorLogo, ivLogo, ivLogoCv, tvCountryYear, tvTitle);
    }
    // getResourceName yields package:type/entry, so a missing title gives "Missing required view
    // with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
