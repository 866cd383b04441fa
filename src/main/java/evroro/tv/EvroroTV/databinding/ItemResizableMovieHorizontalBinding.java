/*
 * Gives typed access to the views of the item_resizable_movie_horizontal layout: a container, two
 * images, a card and two text views. Either inflate overload inflates the layout and delegates to
 * bind, and bind may also be called directly on an existing root. bind resolves the children in a
 * fixed sequence and stops at the first absent one with a NullPointerException naming its
 * resource. Every field is final and set only in the private constructor, so a returned binding
 * never holds a null view.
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

public final class ItemResizableMovieHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Is the root cast to its layout type, not a separate child, so it is the same object getRoot()
   * returns.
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

  private ItemResizableMovieHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemResizableMovieHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableMovieHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item root; a non-null parent still shapes
    // the root's layout params before the explicit addView.
    View root = inflater.inflate(R.layout.item_resizable_movie_horizontal, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableMovieHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ClassCastException here if the root is not a ConstraintLayout, thrown before any child is
      // checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Each step first stores the ID in id, so a break always leaves the ID of the view that was
      // not found.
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

      return new ItemResizableMovieHorizontalBinding((ConstraintLayout) rootView, itemContainer,
          ivAggregatorLogo, ivLogo, ivLogoCv, tvCountryYear, tvTitle);
    }
    // Resolves the failing ID to a name such as <package>:id/iv_logo_cv for the exception message;
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
