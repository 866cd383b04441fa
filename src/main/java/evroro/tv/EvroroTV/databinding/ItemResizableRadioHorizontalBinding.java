/*
 * Binds the item_resizable_radio_horizontal layout, which exposes only a card, the root container
 * and one logo image. The inflate overloads build the view tree and hand it to bind, which finds
 * the two children by ID and throws on the first one that is absent. The returned object keeps the
 * views in final fields for the lifetime of the binding.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemResizableRadioHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The root itself after a cast, so this is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivLogo;

  private ItemResizableRadioHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemContainer = itemContainer;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizableRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizableRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the item root. Any parent given only contributes layout
    // params until the addView that follows.
    View root = inflater.inflate(R.layout.item_resizable_radio_horizontal, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizableRadioHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is looked up before the root is cast. A root that lacks cardView therefore
      // reports the missing ID even when it is also not a ConstraintLayout.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ItemResizableRadioHorizontalBinding((ConstraintLayout) rootView, cardView,
          itemContainer, ivLogo);
    }
    // id still holds the ID whose lookup returned null. The message shows its name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
