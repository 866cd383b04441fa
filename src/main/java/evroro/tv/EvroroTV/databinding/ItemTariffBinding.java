/*
 * Holds typed references to a tariff card row whose root is a LinearLayout: a card, a check image,
 * an inner container and eight text views for title, prices, currency and status. Both inflate
 * overloads end in bind, which searches the root's subtree for each child in a fixed order and
 * throws at the first one absent. Unlike the episode, channel and price rows, no child reference
 * here is taken by casting the root; the container is found by id like the rest.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemTariffBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller adds to a list or screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgTariffChecked;

  /**
   * Found by id search under the root rather than cast from it, so it need not be the root object
   * itself.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvChannelsCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTariffExpired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitCurrency;

  /**
   * Private; only bind calls it, after all eleven lookups have succeeded.
   */
  private ItemTariffBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgTariffChecked, @NonNull LinearLayout itemContainer,
      @NonNull TextView tvChannelsCount, @NonNull TextView tvCurrency, @NonNull TextView tvFrom,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTariffExpired,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTariffChecked = imgTariffChecked;
    this.itemContainer = itemContainer;
    this.tvChannelsCount = tvChannelsCount;
    this.tvCurrency = tvCurrency;
    this.tvFrom = tvFrom;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTariffExpired = tvTariffExpired;
    this.tvTitle = tvTitle;
    this.tvUnitCurrency = tvUnitCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for it; the third
    // argument stays false so adding the view is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.item_tariff, parent, false);
    // A true attachToParent with a null parent fails here in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, so if tvFrom and tvTitle are both absent the error names
    // only tvFrom, checked first; tvTitle shows up only once tvFrom exists.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgTariffChecked;
      AppCompatImageView imgTariffChecked = rootView.findViewById(id);
      if (imgTariffChecked == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvChannelsCount;
      TextView tvChannelsCount = rootView.findViewById(id);
      if (tvChannelsCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTariffExpired;
      TextView tvTariffExpired = rootView.findViewById(id);
      if (tvTariffExpired == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitCurrency;
      TextView tvUnitCurrency = rootView.findViewById(id);
      if (tvUnitCurrency == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException.
      return new ItemTariffBinding((LinearLayout) rootView, cardView, imgTariffChecked,
          itemContainer, tvChannelsCount, tvCurrency, tvFrom, tvOldPrice, tvPrice, tvTariffExpired,
          tvTitle, tvUnitCurrency);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing card_view
    // yields a message ending in id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
