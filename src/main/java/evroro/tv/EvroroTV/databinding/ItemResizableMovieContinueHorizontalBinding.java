/*
 * Wraps the item_resizable_movie_continue_horizontal layout in an object that exposes its logo
 * images, card, progress bar and two text views as final fields. The inflate overloads create the
 * view tree and then call bind. bind can also be used alone on a root that was inflated elsewhere.
 * bind checks the children one by one and either returns a fully populated instance or throws,
 * naming the first child it could not find. No instance exists with any field left null.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemResizableMovieContinueHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than to a child, so it is always identical to what
   * getRoot() returns.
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
  public final ProgressBar movieProgress;

  @NonNull
  public final TextView tvCountryYear;

  @NonNull
  public final TextView tvTitle;

  private ItemResizableMovieContinueHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAggregatorLogo,
      @NonNull ImageView ivLogo, @NonNull CardView ivLogoCv, @NonNull ProgressBar movieProgress,
      @NonNull TextView tvCountryYear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAggregatorLogo = ivAggregatorLogo;
    this.ivLogo = ivLogo;
    this.ivLogoCv = ivLogoCv;
    this.movieProgress = movieProgress;
    this.tvCountryYear = tvCountryYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizableMovieContinueHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableMovieContinueHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached so that inflate returns the item root rather than the parent,
    // which bind needs. The parent, when given, only provides layout params until the manual
    // addView below.
    View root = inflater.inflate(R.layout.item_resizable_movie_continue_horizontal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableMovieContinueHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException before a child is looked up.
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

      // Lookups run in field order, so when several views are absent the message names the
      // earliest one. For example, if both movieProgress and tv_title are missing, the exception
      // reports movieProgress.
      id = R.id.movieProgress;
      ProgressBar movieProgress = rootView.findViewById(id);
      if (movieProgress == null) {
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

      return new ItemResizableMovieContinueHorizontalBinding((ConstraintLayout) rootView,
          itemContainer, ivAggregatorLogo, ivLogo, ivLogoCv, movieProgress, tvCountryYear, tvTitle);
    }
    // Reached only by a break, when id still holds the ID that findViewById returned null for; the
    // resource name is in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
