/*
 * Provides typed references to the views of the item_resizable_recommendation_home layout: its
 * container, two images, a card and three text views. Callers use an inflate overload, which
 * inflates the layout and calls bind, or call bind on a root they already have. bind fetches the
 * six children in a fixed order and either builds the binding or throws on the first child not
 * found. Every field is final and non-null once construction succeeds.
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

public final class ItemResizableRecommendationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it and getRoot() are always one object.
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
  public final TextView tvOnAir;

  @NonNull
  public final TextView tvTitle;

  private ItemResizableRecommendationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAggregatorLogo,
      @NonNull ImageView ivLogo, @NonNull CardView ivLogoCv, @NonNull TextView tvCountryYear,
      @NonNull TextView tvOnAir, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAggregatorLogo = ivAggregatorLogo;
    this.ivLogo = ivLogo;
    this.ivLogoCv = ivLogoCv;
    this.tvCountryYear = tvCountryYear;
    this.tvOnAir = tvOnAir;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizableRecommendationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableRecommendationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root, not the parent, so bind receives the
    // right view. The parent, if any, still decides the root's layout params.
    View root = inflater.inflate(R.layout.item_resizable_recommendation_home, parent, false);
    // Passing true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableRecommendationHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here before the
      // children are searched.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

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

      // The order of lookups decides which ID is reported. With tv_on_air and tv_title both
      // absent, the exception names tv_on_air, because the block breaks out at the first null.
      id = R.id.tv_on_air;
      TextView tvOnAir = rootView.findViewById(id);
      if (tvOnAir == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemResizableRecommendationHomeBinding((ConstraintLayout) rootView, itemContainer,
          ivAggregatorLogo, ivLogo, ivLogoCv, tvCountryYear, tvOnAir, tvTitle);
    }
    // Runs only after a break, while id holds the unresolved ID. getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
