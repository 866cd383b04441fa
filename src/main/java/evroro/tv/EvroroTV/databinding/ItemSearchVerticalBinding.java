/*
 * Binds the item_search_vertical layout, whose root is a LinearLayout, to typed fields for its
 * container, two images, an inner text group and five text views. The inflate overloads produce
 * the view tree and pass it to bind, and bind may also be called on an existing root. bind
 * resolves eight children by ID in a set order. It returns a complete binding or throws a
 * NullPointerException that names the first ID not found. The fields are final, so each binding
 * stays tied to the one view tree it was built from.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemSearchVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, so itemContainer, rootView and getRoot() all refer to one
   * object.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivAggregatorLogo;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A LinearLayout child distinct from the root. Its text views are still found by searching from
   * the root, so lookups do not depend on this group.
   */
  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvAvailableDate;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCountryYear;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivAggregatorLogo,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llText, @NonNull TextView tvAvailableDate,
      @NonNull TextView tvCategory, @NonNull TextView tvCountryYear,
      @NonNull TextView tvRecordDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivAggregatorLogo = ivAggregatorLogo;
    this.ivLogo = ivLogo;
    this.llText = llText;
    this.tvAvailableDate = tvAvailableDate;
    this.tvCategory = tvCategory;
    this.tvCountryYear = tvCountryYear;
    this.tvRecordDate = tvRecordDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the view and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root instead of the parent. A non-null
    // parent still supplies the layout params that the later addView keeps.
    View root = inflater.inflate(R.layout.item_search_vertical, parent, false);
    // A true flag requires a non-null parent, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other item layouts, this root must be a LinearLayout; a ConstraintLayout root
      // would throw ClassCastException here.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // findViewById searches the root and all descendants, including those inside ll_text. id is
      // assigned first so a break can report it.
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

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_available_date;
      TextView tvAvailableDate = rootView.findViewById(id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_country_year;
      TextView tvCountryYear = rootView.findViewById(id);
      if (tvCountryYear == null) {
        break missingId;
      }

      id = R.id.tv_record_date;
      TextView tvRecordDate = rootView.findViewById(id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchVerticalBinding((LinearLayout) rootView, itemContainer, ivAggregatorLogo,
          ivLogo, llText, tvAvailableDate, tvCategory, tvCountryYear, tvRecordDate, tvTitle);
    }
    // If, say, tv_available_date and tv_record_date were both absent, only tv_available_date would
    // be named, as the first null ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
