/*
 * Inflates or wraps the view_tariff_channel_info layout and holds its ScrollView root with two
 * AppCompatImageViews, a FlexboxLayout and five TextViews. Both inflate overloads end in bind,
 * which walks eight IDs in the order the fields are declared and builds the holder only when all
 * eight are found. Every field is final and non-null once construction succeeds, so callers can
 * fill in text and images without null checks, but they must bind again if the layout is replaced.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class ViewTariffChannelInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgAvailableOnArchive;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  /**
   * Typed as the Flexbox library's FlexboxLayout, so the view under layoutStorageLife must be that
   * class or a subclass, and a different type causes a ClassCastException when it is assigned in
   * bind.
   */
  @NonNull
  public final FlexboxLayout layoutStorageLife;

  @NonNull
  public final TextView tvChannelAvailability;

  @NonNull
  public final TextView tvChannelLanguage;

  @NonNull
  public final TextView tvChannelRegion;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvStorageLife;

  /**
   * Private, and called only from bind after it has verified all eight views.
   */
  private ViewTariffChannelInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgAvailableOnArchive,
      @NonNull AppCompatImageView imgChannelLogo,
      @NonNull FlexboxLayout layoutStorageLife,
      @NonNull TextView tvChannelAvailability,
      @NonNull TextView tvChannelLanguage,
      @NonNull TextView tvChannelRegion,
      @NonNull TextView tvChannelTitle,
      @NonNull TextView tvStorageLife) {
    this.rootView = rootView;
    this.imgAvailableOnArchive = imgAvailableOnArchive;
    this.imgChannelLogo = imgChannelLogo;
    this.layoutStorageLife = layoutStorageLife;
    this.tvChannelAvailability = tvChannelAvailability;
    this.tvChannelLanguage = tvChannelLanguage;
    this.tvChannelRegion = tvChannelRegion;
    this.tvChannelTitle = tvChannelTitle;
    this.tvStorageLife = tvStorageLife;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, and the root joins the parent only through addView
    // below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tariff_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffChannelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Checks run from imgAvailableOnArchive first to tvStorageLife last. For example, if only
      // layoutStorageLife and tvStorageLife are missing, the break happens at layoutStorageLife
      // and tvStorageLife is never looked up.
      id = R.id.imgAvailableOnArchive;
      AppCompatImageView imgAvailableOnArchive = rootView.findViewById(id);
      if (imgAvailableOnArchive == null) {
        break missingId;
      }

      id = R.id.imgChannelLogo;
      AppCompatImageView imgChannelLogo = rootView.findViewById(id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.layoutStorageLife;
      FlexboxLayout layoutStorageLife = rootView.findViewById(id);
      if (layoutStorageLife == null) {
        break missingId;
      }

      id = R.id.tvChannelAvailability;
      TextView tvChannelAvailability = rootView.findViewById(id);
      if (tvChannelAvailability == null) {
        break missingId;
      }

      id = R.id.tvChannelLanguage;
      TextView tvChannelLanguage = rootView.findViewById(id);
      if (tvChannelLanguage == null) {
        break missingId;
      }

      id = R.id.tvChannelRegion;
      TextView tvChannelRegion = rootView.findViewById(id);
      if (tvChannelRegion == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = rootView.findViewById(id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tvStorageLife;
      TextView tvStorageLife = rootView.findViewById(id);
      if (tvStorageLife == null) {
        break missingId;
      }

      // The ScrollView cast assumes rootView is the layout root, and a view of another type throws
      // ClassCastException here even after all lookups pass.
      return new ViewTariffChannelInfoBinding((ScrollView) rootView, imgAvailableOnArchive,
          imgChannelLogo, layoutStorageLife, tvChannelAvailability, tvChannelLanguage,
          tvChannelRegion, tvChannelTitle, tvStorageLife);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: evroro.tv.EvroroTV:id/tvChannelTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
