/*
 * Holds typed references to one price option row in a tariff screen, rooted in a LinearLayout that
 * doubles as the price layout, with a radio-style image inside a FlexboxLayout and five text views
 * for months, fee, period price and a recommend label. Both inflate overloads end in bind, which
 * checks each child by id in a fixed order and throws at the first one absent. One text view is
 * typed as AppCompatTextView, so the view found under that id must have that type.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class ItemTariffPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgRadioButton;

  @NonNull
  public final FlexboxLayout imgRadioButtonContainer;

  /**
   * Same object as rootView; bind takes it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemPriceLayout;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMonthCount;

  /**
   * Typed as AppCompatTextView rather than TextView, so the lookup in bind only succeeds if the
   * view under that id is of that type.
   */
  @NonNull
  public final AppCompatTextView tvPriceForPeriod;

  @NonNull
  public final TextView tvPriceForPeriodInf;

  @NonNull
  public final TextView tvRecommend;

  private ItemTariffPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgRadioButton,
      @NonNull FlexboxLayout imgRadioButtonContainer, @NonNull LinearLayout itemPriceLayout,
      @NonNull TextView tvFee, @NonNull TextView tvMonthCount,
      @NonNull AppCompatTextView tvPriceForPeriod, @NonNull TextView tvPriceForPeriodInf,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.imgRadioButton = imgRadioButton;
    this.imgRadioButtonContainer = imgRadioButtonContainer;
    this.itemPriceLayout = itemPriceLayout;
    this.tvFee = tvFee;
    this.tvMonthCount = tvMonthCount;
    this.tvPriceForPeriod = tvPriceForPeriod;
    this.tvPriceForPeriodInf = tvPriceForPeriodInf;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is not attached here whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_tariff_price, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If imgRadioButton and tvFee are both missing, the search stops at imgRadioButton, checked
    // first, and the error names only it.
    missingId: {
      id = R.id.imgRadioButton;
      AppCompatImageView imgRadioButton = rootView.findViewById(id);
      if (imgRadioButton == null) {
        break missingId;
      }

      id = R.id.imgRadioButtonContainer;
      FlexboxLayout imgRadioButtonContainer = rootView.findViewById(id);
      if (imgRadioButtonContainer == null) {
        break missingId;
      }

      // Cast before tvFee and the later lookups run, so a root that is not a LinearLayout throws
      // ClassCastException ahead of those checks.
      LinearLayout itemPriceLayout = (LinearLayout) rootView;

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      TextView tvMonthCount = rootView.findViewById(id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tvPriceForPeriod;
      // The assignment to an AppCompatTextView variable throws ClassCastException if the view with
      // this id is a plain TextView; a null result still goes to the missing-view error.
      AppCompatTextView tvPriceForPeriod = rootView.findViewById(id);
      if (tvPriceForPeriod == null) {
        break missingId;
      }

      id = R.id.tvPriceForPeriodInf;
      TextView tvPriceForPeriodInf = rootView.findViewById(id);
      if (tvPriceForPeriodInf == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ItemTariffPriceBinding((LinearLayout) rootView, imgRadioButton,
          imgRadioButtonContainer, itemPriceLayout, tvFee, tvMonthCount, tvPriceForPeriod,
          tvPriceForPeriodInf, tvRecommend);
    }
    // A missing tvRecommend, for example, gives a message ending in id/tvRecommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
