/*
 * Binds the tariff details screen layout, a RelativeLayout root, to twenty typed child views: two
 * Buttons, two FlexboxLayouts, an arrow image, a RecyclerView, a NestedScrollView, a ProgressBar,
 * a FrameLayout, two LinearLayouts, a plain View and several text views. inflate inflates the
 * layout without letting the inflater attach it and passes the result to bind, and bind can also
 * be called on an existing view. bind resolves each child by id, from btnBuyTariff to
 * txtSpecificType, and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore has every field set, and the public final fields are never replaced.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentTariffInfoBinding implements ViewBinding {
  /**
   * Kept apart from the twenty children; getRoot returns it with its RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyTariff;

  @NonNull
  public final Button btnLockTerms;

  /**
   * Despite the btn prefix this is a FlexboxLayout, not a Button, as is channelsListHeader below.
   */
  @NonNull
  public final FlexboxLayout btnShowChannels;

  @NonNull
  public final FlexboxLayout channelsListHeader;

  @NonNull
  public final AppCompatImageView imgShowChannelsArrow;

  /**
   * Declared as a TextView even though the name says layout.
   */
  @NonNull
  public final TextView layoutArchiveChecked;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutSelectMonthCount;

  @NonNull
  public final LinearLayout layoutSelectPlanContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollTariffInfo;

  @NonNull
  public final TextView tvChannelCountTv;

  @NonNull
  public final TextView tvTariffAvailability;

  @NonNull
  public final AppCompatTextView tvTariffDescription;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvTariffDivider;

  @NonNull
  public final TextView tvTariffManage;

  @NonNull
  public final TextView tvTariffProlongAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSpecificType;

  /**
   * Twenty-one positional arguments with many neighbouring TextViews. The order here must match
   * the call in bind exactly, since a swap between two views of the same type still compiles.
   */
  private FragmentTariffInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyTariff,
      @NonNull Button btnLockTerms, @NonNull FlexboxLayout btnShowChannels,
      @NonNull FlexboxLayout channelsListHeader, @NonNull AppCompatImageView imgShowChannelsArrow,
      @NonNull TextView layoutArchiveChecked, @NonNull FrameLayout layoutProgress,
      @NonNull LinearLayout layoutSelectMonthCount, @NonNull LinearLayout layoutSelectPlanContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollTariffInfo, @NonNull TextView tvChannelCountTv,
      @NonNull TextView tvTariffAvailability, @NonNull AppCompatTextView tvTariffDescription,
      @NonNull View tvTariffDivider, @NonNull TextView tvTariffManage,
      @NonNull TextView tvTariffProlongAt, @NonNull TextView tvTitle,
      @NonNull TextView txtSpecificType) {
    this.rootView = rootView;
    this.btnBuyTariff = btnBuyTariff;
    this.btnLockTerms = btnLockTerms;
    this.btnShowChannels = btnShowChannels;
    this.channelsListHeader = channelsListHeader;
    this.imgShowChannelsArrow = imgShowChannelsArrow;
    this.layoutArchiveChecked = layoutArchiveChecked;
    this.layoutProgress = layoutProgress;
    this.layoutSelectMonthCount = layoutSelectMonthCount;
    this.layoutSelectPlanContainer = layoutSelectPlanContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollTariffInfo = scrollTariffInfo;
    this.tvChannelCountTv = tvChannelCountTv;
    this.tvTariffAvailability = tvTariffAvailability;
    this.tvTariffDescription = tvTariffDescription;
    this.tvTariffDivider = tvTariffDivider;
    this.tvTariffManage = tvTariffManage;
    this.tvTariffProlongAt = tvTariffProlongAt;
    this.tvTitle = tvTitle;
    this.txtSpecificType = txtSpecificType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariff_info, parent, false);
    // Attaching is done by addView so that root stays the layout's own RelativeLayout, which bind
    // casts. Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and each sets id first, so when several views are missing
      // only the earliest in this order is reported.
      id = R.id.btnBuyTariff;
      Button btnBuyTariff = rootView.findViewById(id);
      if (btnBuyTariff == null) {
        break missingId;
      }

      id = R.id.btnLockTerms;
      Button btnLockTerms = rootView.findViewById(id);
      if (btnLockTerms == null) {
        break missingId;
      }

      id = R.id.btnShowChannels;
      FlexboxLayout btnShowChannels = rootView.findViewById(id);
      if (btnShowChannels == null) {
        break missingId;
      }

      id = R.id.channelsListHeader;
      FlexboxLayout channelsListHeader = rootView.findViewById(id);
      if (channelsListHeader == null) {
        break missingId;
      }

      id = R.id.imgShowChannelsArrow;
      // findViewById takes its type from the variable. A view with this id but another class
      // throws ClassCastException on assignment instead of being reported as missing.
      AppCompatImageView imgShowChannelsArrow = rootView.findViewById(id);
      if (imgShowChannelsArrow == null) {
        break missingId;
      }

      id = R.id.layoutArchiveChecked;
      TextView layoutArchiveChecked = rootView.findViewById(id);
      if (layoutArchiveChecked == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutSelectMonthCount;
      LinearLayout layoutSelectMonthCount = rootView.findViewById(id);
      if (layoutSelectMonthCount == null) {
        break missingId;
      }

      id = R.id.layoutSelectPlanContainer;
      LinearLayout layoutSelectPlanContainer = rootView.findViewById(id);
      if (layoutSelectPlanContainer == null) {
        break missingId;
      }

      // The id progressBar is also used by the tariffs-by-category layout. findViewById only
      // searches this root's subtree, so the two do not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase names. Each lookup uses the R.id entry exactly as
      // declared, while the field names are camelCase throughout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_tariff_info;
      NestedScrollView scrollTariffInfo = rootView.findViewById(id);
      if (scrollTariffInfo == null) {
        break missingId;
      }

      id = R.id.tvChannelCountTv;
      TextView tvChannelCountTv = rootView.findViewById(id);
      if (tvChannelCountTv == null) {
        break missingId;
      }

      id = R.id.tvTariffAvailability;
      TextView tvTariffAvailability = rootView.findViewById(id);
      if (tvTariffAvailability == null) {
        break missingId;
      }

      id = R.id.tvTariffDescription;
      AppCompatTextView tvTariffDescription = rootView.findViewById(id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      id = R.id.tvTariffDivider;
      // Looked up as a plain View, so any view class under this id is accepted.
      View tvTariffDivider = rootView.findViewById(id);
      if (tvTariffDivider == null) {
        break missingId;
      }

      id = R.id.tvTariffManage;
      TextView tvTariffManage = rootView.findViewById(id);
      if (tvTariffManage == null) {
        break missingId;
      }

      id = R.id.tvTariffProlongAt;
      TextView tvTariffProlongAt = rootView.findViewById(id);
      if (tvTariffProlongAt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSpecificType;
      TextView txtSpecificType = rootView.findViewById(id);
      if (txtSpecificType == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The RelativeLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentTariffInfoBinding((RelativeLayout) rootView, btnBuyTariff, btnLockTerms,
          btnShowChannels, channelsListHeader, imgShowChannelsArrow, layoutArchiveChecked,
          layoutProgress, layoutSelectMonthCount, layoutSelectPlanContainer, progressBar,
          recyclerView, scrollTariffInfo, tvChannelCountTv, tvTariffAvailability, tvTariffDescription,
          tvTariffDivider, tvTariffManage, tvTariffProlongAt, tvTitle, txtSpecificType);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
