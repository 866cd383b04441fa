/*
 * Binds the horizontal channel item: a ConstraintLayout root that doubles as the itemCategory
 * container, holding one logo image. inflate creates the item and passes it to bind. bind looks up
 * only the logo, because the container is the root itself. A holder is returned only when the logo
 * exists.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item channel horizontal.
 */
public final class ItemChannelHorizontalBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object stored in itemCategory.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** Container with a logo for the channel */
  @NonNull
  public final ConstraintLayout itemCategory;

  /** Logo of the channel */
  @NonNull
  public final ImageView ivLogo;

  private ItemChannelHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategory, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView attaches only when attachToParent is true, and that path
   * needs parent to be non-null.
   */
  @NonNull
  public static ItemChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast to ConstraintLayout, not a lookup, so a root of another
      // type fails here with ClassCastException.
      ConstraintLayout itemCategory = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ItemChannelHorizontalBinding((ConstraintLayout) rootView, itemCategory, ivLogo);
    }
    // Only iv_logo can be reported, since it is the one view bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
