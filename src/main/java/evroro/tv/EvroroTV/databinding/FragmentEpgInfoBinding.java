/*
 * Wraps the view hierarchy inflated from the fragment_epg_info layout and exposes its root
 * FrameLayout plus 29 child views as typed final fields. Both inflate overloads inflate the layout
 * without attaching it, add it to a parent only on request, then hand the root to bind. bind looks
 * up each child id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws with the resource name of the first id not found. Instances never change
 * once built, and inflate and bind are the only ways to get one.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgInfoBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, kept private and reached through getRoot. It is the same View
   * object passed to bind, cast to FrameLayout, so the layout's root element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is the view that bind found under the matching id inside rootView. Fields
   * are final and set only by the constructor, so a binding stays tied to one inflated hierarchy,
   * and a fresh inflation needs a fresh binding.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ImageView btnBackHome;

  @NonNull
  public final Button btnBuyTariff;

  @NonNull
  public final Button btnWatchLater;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView icAggregatorLogo;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final AppCompatImageView imgEpgLogo;

  @NonNull
  public final AppCompatImageView imgEpgPlaceholder;

  @NonNull
  public final AppCompatImageView imgEpgPlay;

  @NonNull
  public final FlexboxLayout layoutDevices;

  @NonNull
  public final LinearLayout layoutEpgFilmInfo;

  @NonNull
  public final ConstraintLayout layoutEpgImg;

  @NonNull
  public final LinearLayout layoutEpgInfo;

  @NonNull
  public final LinearLayout layoutWatchAlso;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tariffDescriptionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvContinuePlaying;

  @NonNull
  public final TextView tvEpgActors;

  @NonNull
  public final TextView tvEpgCountry;

  @NonNull
  public final TextView tvEpgDescription;

  @NonNull
  public final TextView tvEpgDirector;

  @NonNull
  public final TextView tvEpgTitle;

  @NonNull
  public final TextView tvMovieLowCost;

  @NonNull
  public final TextView tvRecordAvailableTo;

  @NonNull
  public final TextView tvRecordFrom;

  private FragmentEpgInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ImageView btnBackHome,
      @NonNull Button btnBuyTariff, @NonNull Button btnWatchLater, @NonNull LinearLayout clTitle,
      @NonNull ImageView icAggregatorLogo, @NonNull AppCompatImageView imgChannelLogo,
      @NonNull AppCompatImageView imgEpgLogo, @NonNull AppCompatImageView imgEpgPlaceholder,
      @NonNull AppCompatImageView imgEpgPlay, @NonNull FlexboxLayout layoutDevices,
      @NonNull LinearLayout layoutEpgFilmInfo, @NonNull ConstraintLayout layoutEpgImg,
      @NonNull LinearLayout layoutEpgInfo, @NonNull LinearLayout layoutWatchAlso,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tariffDescriptionText, @NonNull Toolbar toolbar,
      @NonNull TextView tvChannelName, @NonNull TextView tvContinuePlaying,
      @NonNull TextView tvEpgActors, @NonNull TextView tvEpgCountry,
      @NonNull TextView tvEpgDescription, @NonNull TextView tvEpgDirector,
      @NonNull TextView tvEpgTitle, @NonNull TextView tvMovieLowCost,
      @NonNull TextView tvRecordAvailableTo, @NonNull TextView tvRecordFrom) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnBackHome = btnBackHome;
    this.btnBuyTariff = btnBuyTariff;
    this.btnWatchLater = btnWatchLater;
    this.clTitle = clTitle;
    this.icAggregatorLogo = icAggregatorLogo;
    this.imgChannelLogo = imgChannelLogo;
    this.imgEpgLogo = imgEpgLogo;
    this.imgEpgPlaceholder = imgEpgPlaceholder;
    this.imgEpgPlay = imgEpgPlay;
    this.layoutDevices = layoutDevices;
    this.layoutEpgFilmInfo = layoutEpgFilmInfo;
    this.layoutEpgImg = layoutEpgImg;
    this.layoutEpgInfo = layoutEpgInfo;
    this.layoutWatchAlso = layoutWatchAlso;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tariffDescriptionText = tariffDescriptionText;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvContinuePlaying = tvContinuePlaying;
    this.tvEpgActors = tvEpgActors;
    this.tvEpgCountry = tvEpgCountry;
    this.tvEpgDescription = tvEpgDescription;
    this.tvEpgDirector = tvEpgDirector;
    this.tvEpgTitle = tvEpgTitle;
    this.tvMovieLowCost = tvMovieLowCost;
    this.tvRecordAvailableTo = tvRecordAvailableTo;
    this.tvRecordFrom = tvRecordFrom;
  }

  /**
   * Returns the same FrameLayout held since construction; when inflate ran with attachToParent
   * false, this is the view the caller must attach itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. With a null parent, LayoutInflater has nothing to build
    // LayoutParams from, so the root's layout_width and layout_height from XML are not applied,
    // and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
    // instead of the layout's own root, and bind needs that root. Here parent only supplies
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_epg_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_epg_info by any means. A root that lacks any of the 29
   * ids, or is not a FrameLayout, makes it throw instead of returning a partial binding.
   */
  @NonNull
  public static FragmentEpgInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Leaving the labeled block by break skips the constructor call. Control reaches the error
    // code below only after a failed lookup; a successful pass leaves through the return inside
    // the block.
    missingId: {
      id = R.id.appCompatImageView3;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type on assignment. A view with this id but of another class therefore throws
      // ClassCastException here, not the missing-view error.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, and field names use the camelCase form, so btn_back_home
      // becomes btnBackHome.
      id = R.id.btn_back_home;
      ImageView btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnBuyTariff;
      Button btnBuyTariff = rootView.findViewById(id);
      if (btnBuyTariff == null) {
        break missingId;
      }

      id = R.id.btnWatchLater;
      Button btnWatchLater = rootView.findViewById(id);
      if (btnWatchLater == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_aggregator_logo;
      ImageView icAggregatorLogo = rootView.findViewById(id);
      if (icAggregatorLogo == null) {
        break missingId;
      }

      id = R.id.imgChannelLogo;
      AppCompatImageView imgChannelLogo = rootView.findViewById(id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.imgEpgLogo;
      AppCompatImageView imgEpgLogo = rootView.findViewById(id);
      if (imgEpgLogo == null) {
        break missingId;
      }

      id = R.id.imgEpgPlaceholder;
      AppCompatImageView imgEpgPlaceholder = rootView.findViewById(id);
      if (imgEpgPlaceholder == null) {
        break missingId;
      }

      id = R.id.imgEpgPlay;
      AppCompatImageView imgEpgPlay = rootView.findViewById(id);
      if (imgEpgPlay == null) {
        break missingId;
      }

      id = R.id.layoutDevices;
      FlexboxLayout layoutDevices = rootView.findViewById(id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layoutEpgFilmInfo;
      LinearLayout layoutEpgFilmInfo = rootView.findViewById(id);
      if (layoutEpgFilmInfo == null) {
        break missingId;
      }

      id = R.id.layoutEpgImg;
      ConstraintLayout layoutEpgImg = rootView.findViewById(id);
      if (layoutEpgImg == null) {
        break missingId;
      }

      id = R.id.layoutEpgInfo;
      LinearLayout layoutEpgInfo = rootView.findViewById(id);
      if (layoutEpgInfo == null) {
        break missingId;
      }

      id = R.id.layoutWatchAlso;
      LinearLayout layoutWatchAlso = rootView.findViewById(id);
      if (layoutWatchAlso == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This layout uses the id recyclerView, while other layouts bound in this package use
      // recycler_view; both map to a field named recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tariffDescriptionText;
      TextView tariffDescriptionText = rootView.findViewById(id);
      if (tariffDescriptionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvContinuePlaying;
      TextView tvContinuePlaying = rootView.findViewById(id);
      if (tvContinuePlaying == null) {
        break missingId;
      }

      id = R.id.tvEpgActors;
      TextView tvEpgActors = rootView.findViewById(id);
      if (tvEpgActors == null) {
        break missingId;
      }

      id = R.id.tvEpgCountry;
      TextView tvEpgCountry = rootView.findViewById(id);
      if (tvEpgCountry == null) {
        break missingId;
      }

      id = R.id.tvEpgDescription;
      TextView tvEpgDescription = rootView.findViewById(id);
      if (tvEpgDescription == null) {
        break missingId;
      }

      id = R.id.tvEpgDirector;
      TextView tvEpgDirector = rootView.findViewById(id);
      if (tvEpgDirector == null) {
        break missingId;
      }

      id = R.id.tvEpgTitle;
      TextView tvEpgTitle = rootView.findViewById(id);
      if (tvEpgTitle == null) {
        break missingId;
      }

      id = R.id.tvMovieLowCost;
      TextView tvMovieLowCost = rootView.findViewById(id);
      if (tvMovieLowCost == null) {
        break missingId;
      }

      id = R.id.tvRecordAvailableTo;
      TextView tvRecordAvailableTo = rootView.findViewById(id);
      if (tvRecordAvailableTo == null) {
        break missingId;
      }

      id = R.id.tvRecordFrom;
      TextView tvRecordFrom = rootView.findViewById(id);
      if (tvRecordFrom == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The FrameLayout cast comes last, so a root of
      // another type throws ClassCastException here even though every child was found.
      return new FragmentEpgInfoBinding((FrameLayout) rootView, appCompatImageView3, btnBackHome,
          btnBuyTariff, btnWatchLater, clTitle, icAggregatorLogo, imgChannelLogo, imgEpgLogo,
          imgEpgPlaceholder, imgEpgPlay, layoutDevices, layoutEpgFilmInfo, layoutEpgImg,
          layoutEpgInfo, layoutWatchAlso, progressBar, recyclerView, tariffDescriptionText,
          toolbar, tvChannelName, tvContinuePlaying, tvEpgActors, tvEpgCountry, tvEpgDescription,
          tvEpgDirector, tvEpgTitle, tvMovieLowCost, tvRecordAvailableTo, tvRecordFrom);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvEpgTitle yields a
    // message ending in :id/tvEpgTitle. If two views are missing, only the earlier one in lookup
    // order is named; for example, btnBuyTariff is named before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so the @NonNull return holds:
    // callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
