/*
 * Binds the movie info layout to typed references for its 33 child views, including buttons, image
 * views, nested layouts, a toolbar, a RecyclerView, a TabLayout with a ViewPager2 and a dozen text
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind can also be
 * given any root view. bind looks each id up once under that root, in field-name order, and stops
 * at the first id it cannot find. Only a binding with every field non-null is ever constructed, so
 * callers can use the fields without null checks.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentMovieInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the FrameLayout type depends on the cast at the end of
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Button btnBuyTariff;

  @NonNull
  public final Button btnWatchLater;

  @NonNull
  public final Button btnWatchTrailer;

  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView icAggregatorLogo;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final AppCompatImageView imgMovieLogo;

  @NonNull
  public final AppCompatImageView imgMoviePlaceholder;

  @NonNull
  public final AppCompatImageView imgMoviePlay;

  /**
   * FlexboxLayout comes from the flexbox library, so that dependency must be present for this
   * class to load.
   */
  @NonNull
  public final FlexboxLayout layoutDevices;

  @NonNull
  public final LinearLayout layoutMovieFilmInfo;

  @NonNull
  public final ConstraintLayout layoutMovieImg;

  @NonNull
  public final LinearLayout layoutMovieInfo;

  @NonNull
  public final LinearLayout layoutSeriesInfo;

  @NonNull
  public final LinearLayout layoutWatchAlso;

  /**
   * This is the androidx.appcompat Toolbar, so the view with id movie_info_toolbar must be that
   * class or a subclass; the platform Toolbar would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar movieInfoToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tariffDescriptionText;

  @NonNull
  public final TextView tvAmediaLicense;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvContinuePlaying;

  @NonNull
  public final TextView tvMovieActors;

  @NonNull
  public final TextView tvMovieCountry;

  @NonNull
  public final TextView tvMovieDescription;

  @NonNull
  public final TextView tvMovieDirector;

  @NonNull
  public final TextView tvMovieImdb;

  @NonNull
  public final TextView tvMovieLanguage;

  @NonNull
  public final TextView tvMovieLowCost;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order of field name. Many neighbours share a type, such as four
   * AppCompatImageViews and twelve TextViews in a row. Swapping two arguments of the same type
   * still compiles but wires the wrong views.
   */
  private FragmentMovieInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull Button btnBuyTariff,
      @NonNull Button btnWatchLater, @NonNull Button btnWatchTrailer, @NonNull LinearLayout clTitle,
      @NonNull ImageView icAggregatorLogo, @NonNull AppCompatImageView imgChannelLogo,
      @NonNull AppCompatImageView imgMovieLogo, @NonNull AppCompatImageView imgMoviePlaceholder,
      @NonNull AppCompatImageView imgMoviePlay, @NonNull FlexboxLayout layoutDevices,
      @NonNull LinearLayout layoutMovieFilmInfo, @NonNull ConstraintLayout layoutMovieImg,
      @NonNull LinearLayout layoutMovieInfo, @NonNull LinearLayout layoutSeriesInfo,
      @NonNull LinearLayout layoutWatchAlso, @NonNull Toolbar movieInfoToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView tariffDescriptionText,
      @NonNull TextView tvAmediaLicense, @NonNull TextView tvChannelName,
      @NonNull TextView tvContinuePlaying, @NonNull TextView tvMovieActors,
      @NonNull TextView tvMovieCountry, @NonNull TextView tvMovieDescription,
      @NonNull TextView tvMovieDirector, @NonNull TextView tvMovieImdb,
      @NonNull TextView tvMovieLanguage, @NonNull TextView tvMovieLowCost,
      @NonNull TextView tvMovieTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnBuyTariff = btnBuyTariff;
    this.btnWatchLater = btnWatchLater;
    this.btnWatchTrailer = btnWatchTrailer;
    this.clTitle = clTitle;
    this.icAggregatorLogo = icAggregatorLogo;
    this.imgChannelLogo = imgChannelLogo;
    this.imgMovieLogo = imgMovieLogo;
    this.imgMoviePlaceholder = imgMoviePlaceholder;
    this.imgMoviePlay = imgMoviePlay;
    this.layoutDevices = layoutDevices;
    this.layoutMovieFilmInfo = layoutMovieFilmInfo;
    this.layoutMovieImg = layoutMovieImg;
    this.layoutMovieInfo = layoutMovieInfo;
    this.layoutSeriesInfo = layoutSeriesInfo;
    this.layoutWatchAlso = layoutWatchAlso;
    this.movieInfoToolbar = movieInfoToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tariffDescriptionText = tariffDescriptionText;
    this.tvAmediaLicense = tvAmediaLicense;
    this.tvChannelName = tvChannelName;
    this.tvContinuePlaying = tvContinuePlaying;
    this.tvMovieActors = tvMovieActors;
    this.tvMovieCountry = tvMovieCountry;
    this.tvMovieDescription = tvMovieDescription;
    this.tvMovieDirector = tvMovieDirector;
    this.tvMovieImdb = tvMovieImdb;
    this.tvMovieLanguage = tvMovieLanguage;
    this.tvMovieLowCost = tvMovieLowCost;
    this.tvMovieTitle = tvMovieTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root itself; when requested,
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_movie_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the same alphabetical order as the fields. For example, if both
      // btnWatchTrailer and tvMovieTitle are absent, the message names btnWatchTrailer and
      // tvMovieTitle is never searched.
      id = R.id.appCompatImageView3;
      // findViewById checks rootView and all its descendants, so the view may sit at any depth; if
      // an id occurs twice, the first match found is used.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnBuyTariff;
      // Assigning to a typed local casts the found view; a view of another class under this id
      // throws ClassCastException here rather than the missing-view exception.
      Button btnBuyTariff = rootView.findViewById(id);
      if (btnBuyTariff == null) {
        break missingId;
      }

      id = R.id.btnWatchLater;
      Button btnWatchLater = rootView.findViewById(id);
      if (btnWatchLater == null) {
        break missingId;
      }

      id = R.id.btnWatchTrailer;
      Button btnWatchTrailer = rootView.findViewById(id);
      if (btnWatchTrailer == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase: cl_title becomes clTitle, and the same holds for
      // ic_aggregator_logo, movie_info_toolbar, tab_layout and view_pager. Renaming an id in the
      // layout changes the R.id constant referenced here.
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

      id = R.id.imgMovieLogo;
      AppCompatImageView imgMovieLogo = rootView.findViewById(id);
      if (imgMovieLogo == null) {
        break missingId;
      }

      id = R.id.imgMoviePlaceholder;
      AppCompatImageView imgMoviePlaceholder = rootView.findViewById(id);
      if (imgMoviePlaceholder == null) {
        break missingId;
      }

      id = R.id.imgMoviePlay;
      AppCompatImageView imgMoviePlay = rootView.findViewById(id);
      if (imgMoviePlay == null) {
        break missingId;
      }

      id = R.id.layoutDevices;
      FlexboxLayout layoutDevices = rootView.findViewById(id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layoutMovieFilmInfo;
      LinearLayout layoutMovieFilmInfo = rootView.findViewById(id);
      if (layoutMovieFilmInfo == null) {
        break missingId;
      }

      id = R.id.layoutMovieImg;
      // The layout must declare this id as a ConstraintLayout, or a subclass, for the cast to
      // hold.
      ConstraintLayout layoutMovieImg = rootView.findViewById(id);
      if (layoutMovieImg == null) {
        break missingId;
      }

      id = R.id.layoutMovieInfo;
      LinearLayout layoutMovieInfo = rootView.findViewById(id);
      if (layoutMovieInfo == null) {
        break missingId;
      }

      id = R.id.layoutSeriesInfo;
      LinearLayout layoutSeriesInfo = rootView.findViewById(id);
      if (layoutSeriesInfo == null) {
        break missingId;
      }

      id = R.id.layoutWatchAlso;
      LinearLayout layoutWatchAlso = rootView.findViewById(id);
      if (layoutWatchAlso == null) {
        break missingId;
      }

      id = R.id.movie_info_toolbar;
      Toolbar movieInfoToolbar = rootView.findViewById(id);
      if (movieInfoToolbar == null) {
        break missingId;
      }

      // R.id.progressBar is also used by other bindings; lookup is scoped to this root, so sharing
      // the id across layouts does not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tariffDescriptionText;
      TextView tariffDescriptionText = rootView.findViewById(id);
      if (tariffDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvAmediaLicense;
      TextView tvAmediaLicense = rootView.findViewById(id);
      if (tvAmediaLicense == null) {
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

      id = R.id.tvMovieActors;
      TextView tvMovieActors = rootView.findViewById(id);
      if (tvMovieActors == null) {
        break missingId;
      }

      id = R.id.tvMovieCountry;
      TextView tvMovieCountry = rootView.findViewById(id);
      if (tvMovieCountry == null) {
        break missingId;
      }

      id = R.id.tvMovieDescription;
      TextView tvMovieDescription = rootView.findViewById(id);
      if (tvMovieDescription == null) {
        break missingId;
      }

      id = R.id.tvMovieDirector;
      TextView tvMovieDirector = rootView.findViewById(id);
      if (tvMovieDirector == null) {
        break missingId;
      }

      id = R.id.tvMovieImdb;
      TextView tvMovieImdb = rootView.findViewById(id);
      if (tvMovieImdb == null) {
        break missingId;
      }

      id = R.id.tvMovieLanguage;
      TextView tvMovieLanguage = rootView.findViewById(id);
      if (tvMovieLanguage == null) {
        break missingId;
      }

      id = R.id.tvMovieLowCost;
      TextView tvMovieLowCost = rootView.findViewById(id);
      if (tvMovieLowCost == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = rootView.findViewById(id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 33 views were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are passed positionally and must match the constructor's parameter order
      // exactly.
      return new FragmentMovieInfoBinding((FrameLayout) rootView, appCompatImageView3, btnBuyTariff,
          btnWatchLater, btnWatchTrailer, clTitle, icAggregatorLogo, imgChannelLogo, imgMovieLogo,
          imgMoviePlaceholder, imgMoviePlay, layoutDevices, layoutMovieFilmInfo, layoutMovieImg,
          layoutMovieInfo, layoutSeriesInfo, layoutWatchAlso, movieInfoToolbar, progressBar,
          recyclerView, tabLayout, tariffDescriptionText, tvAmediaLicense, tvChannelName,
          tvContinuePlaying, tvMovieActors, tvMovieCountry, tvMovieDescription, tvMovieDirector,
          tvMovieImdb, tvMovieLanguage, tvMovieLowCost, tvMovieTitle, viewPager);
    }
    // getResourceName yields the package:type/entry form, for example
    // "evroro.tv.EvroroTV:id/view_pager", so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id still holds the first unresolved id when the exception is
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
