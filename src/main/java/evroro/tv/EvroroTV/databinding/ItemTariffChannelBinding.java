/*
 * Holds typed references to a channel entry in a tariff list, rooted in a FrameLayout that also
 * serves as the item container, plus a logo image, a LinearLayout and a title text. Both inflate
 * overloads lead to bind, which looks up each child by id and throws on the first one missing.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemTariffChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout isRecLayout;

  /**
   * The same FrameLayout as rootView; bind casts the root rather than finding a separate child.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView tvChannelTitle;

  private ItemTariffChannelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout isRecLayout,
      @NonNull FrameLayout itemContainer, @NonNull TextView tvChannelTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.isRecLayout = isRecLayout;
    this.itemContainer = itemContainer;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and attaching
    // waits on the flag below.
    View root = inflater.inflate(R.layout.item_tariff_channel, parent, false);
    // Needs a non-null parent when true; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.isRecLayout;
      LinearLayout isRecLayout = rootView.findViewById(id);
      if (isRecLayout == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a FrameLayout throws
      // ClassCastException before tvChannelTitle is checked.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = rootView.findViewById(id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      return new ItemTariffChannelBinding((FrameLayout) rootView, imgLogo, isRecLayout,
          itemContainer, tvChannelTitle);
    }
    // A missing isRecLayout, for example, produces a message ending in id/isRecLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
