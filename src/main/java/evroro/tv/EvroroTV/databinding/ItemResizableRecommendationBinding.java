/*
 * Maps the item_resizable_recommendation layout onto typed fields: the container, three images, a
 * card and two text views. Inflation through either inflate overload ends in bind, and bind also
 * serves callers that already hold the root view. bind looks up the six children in a fixed order
 * and fails with a NullPointerException on the first absent one. On success it returns an
 * immutable binding in which all fields are non-null.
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

public final class ItemResizableRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself, so it is the same object as getRoot() and not a nested child.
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
  public final ImageView ivPreviewAvailable;

  @NonNull
  public final TextView tvCountryYear;

  @NonNull
  public final TextView tvTitle;

  private ItemResizableRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAggregatorLogo,
      @NonNull ImageView ivLogo, @NonNull CardView ivLogoCv, @NonNull ImageView ivPreviewAvailable,
      @NonNull TextView tvCountryYear, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAggregatorLogo = ivAggregatorLogo;
    this.ivLogo = ivLogo;
    this.ivLogoCv = ivLogoCv;
    this.ivPreviewAvailable = ivPreviewAvailable;
    this.tvCountryYear = tvCountryYear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizableRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root instead of the parent,
    // which bind relies on. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.item_resizable_recommendation, parent, false);
    // When true, parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Requires the root to be a ConstraintLayout; any other root throws ClassCastException
      // before a child lookup.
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

      // Like every step here, this records the ID before searching, so a break carries it to the
      // error path. If iv_preview_available and tv_title were both absent, only
      // iv_preview_available would be reported.
      id = R.id.iv_preview_available;
      ImageView ivPreviewAvailable = rootView.findViewById(id);
      if (ivPreviewAvailable == null) {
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

      return new ItemResizableRecommendationBinding((ConstraintLayout) rootView, itemContainer,
          ivAggregatorLogo, ivLogo, ivLogoCv, ivPreviewAvailable, tvCountryYear, tvTitle);
    }
    // Turns the failing ID into its package:id/entry name, e.g. "Missing required view with ID:
    // <package>:id/iv_preview_available".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
