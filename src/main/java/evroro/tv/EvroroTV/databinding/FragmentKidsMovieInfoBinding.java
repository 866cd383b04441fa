/*
 * Holds direct references to the views of the kids movie info layout so callers read them as
 * fields instead of searching the tree each time. A caller gets an instance either from inflate,
 * which inflates R.layout.fragment_kids_movie_info and passes the root to bind, or by calling bind
 * on a view it already has. bind looks up every view once by id. It refuses to build if any view
 * marked @NonNull is absent, and it leaves a @Nullable field null when its view is absent. The
 * fields are final, so an instance keeps the views found at bind time, although the views
 * themselves can still change.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentKidsMovieInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; bind casts it to FrameLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * bind looks this up with no null check, so it is null whenever the bound hierarchy has no
   * R.id.barrier2 view; test it before use.
   */
  @Nullable
  public final Barrier barrier2;

  @NonNull
  public final Button btnKidsTariff;

  @Nullable
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView icAggregatorLogo;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final AppCompatImageView imgMovieLocked;

  @NonNull
  public final AppCompatImageView imgMovieLogo;

  @NonNull
  public final AppCompatImageView imgMoviePlaceholder;

  @NonNull
  public final AppCompatImageView imgMoviePlay;

  @Nullable
  public final LinearLayout layoutMovieFilmInfo;

  @NonNull
  public final ConstraintLayout layoutMovieImg;

  @NonNull
  public final LinearLayout layoutMovieInfo;

  @NonNull
  public final LinearLayout layoutSeriesInfo;

  @NonNull
  public final LinearLayout layoutWatchAlso;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmediaLicense;

  @Nullable
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvContinuePlaying;

  @NonNull
  public final TextView tvKidsMovieLocked;

  @Nullable
  public final TextView tvMovieActors;

  @NonNull
  public final TextView tvMovieCountry;

  @Nullable
  public final TextView tvMovieCountry2;

  @NonNull
  public final TextView tvMovieDescription;

  @Nullable
  public final TextView tvMovieDirector;

  @Nullable
  public final TextView tvMovieImdb;

  @Nullable
  public final TextView tvMovieLanguage;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentKidsMovieInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @Nullable Barrier barrier2,
      @NonNull Button btnKidsTariff, @Nullable LinearLayout clTitle,
      @NonNull ImageView icAggregatorLogo, @NonNull AppCompatImageView imgChannelLogo,
      @NonNull AppCompatImageView imgMovieLocked, @NonNull AppCompatImageView imgMovieLogo,
      @NonNull AppCompatImageView imgMoviePlaceholder, @NonNull AppCompatImageView imgMoviePlay,
      @Nullable LinearLayout layoutMovieFilmInfo, @NonNull ConstraintLayout layoutMovieImg,
      @NonNull LinearLayout layoutMovieInfo, @NonNull LinearLayout layoutSeriesInfo,
      @NonNull LinearLayout layoutWatchAlso, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmediaLicense, @Nullable TextView tvChannelName,
      @NonNull TextView tvContinuePlaying, @NonNull TextView tvKidsMovieLocked,
      @Nullable TextView tvMovieActors, @NonNull TextView tvMovieCountry,
      @Nullable TextView tvMovieCountry2, @NonNull TextView tvMovieDescription,
      @Nullable TextView tvMovieDirector, @Nullable TextView tvMovieImdb,
      @Nullable TextView tvMovieLanguage, @NonNull TextView tvMovieTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.barrier2 = barrier2;
    this.btnKidsTariff = btnKidsTariff;
    this.clTitle = clTitle;
    this.icAggregatorLogo = icAggregatorLogo;
    this.imgChannelLogo = imgChannelLogo;
    this.imgMovieLocked = imgMovieLocked;
    this.imgMovieLogo = imgMovieLogo;
    this.imgMoviePlaceholder = imgMoviePlaceholder;
    this.imgMoviePlay = imgMoviePlay;
    this.layoutMovieFilmInfo = layoutMovieFilmInfo;
    this.layoutMovieImg = layoutMovieImg;
    this.layoutMovieInfo = layoutMovieInfo;
    this.layoutSeriesInfo = layoutSeriesInfo;
    this.layoutWatchAlso = layoutWatchAlso;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAmediaLicense = tvAmediaLicense;
    this.tvChannelName = tvChannelName;
    this.tvContinuePlaying = tvContinuePlaying;
    this.tvKidsMovieLocked = tvKidsMovieLocked;
    this.tvMovieActors = tvMovieActors;
    this.tvMovieCountry = tvMovieCountry;
    this.tvMovieCountry2 = tvMovieCountry2;
    this.tvMovieDescription = tvMovieDescription;
    this.tvMovieDirector = tvMovieDirector;
    this.tvMovieImdb = tvMovieImdb;
    this.tvMovieLanguage = tvMovieLanguage;
    this.tvMovieTitle = tvMovieTitle;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root, so the root's layout_*
   * attributes have no effect until it is added to a container.
   */
  @NonNull
  public static FragmentKidsMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent still supplies
    // layout params, and the inflater then returns the layout's own root instead of the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_kids_movie_info, parent, false);
    // Attaching happens by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one from inflate, and
   * findViewById also matches the root itself. Lookups run in field order, and the first missing
   * required view ends the search.
   */
  @NonNull
  public static FragmentKidsMovieInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed required lookup breaks out of this labeled block and skips straight to the error
    // path below. Because id is assigned before each required lookup, it still holds the missing
    // view's id when the break happens.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // Optional views pass their id inline and are not checked, so id is left unchanged and a
      // null result flows straight into the field.
      Barrier barrier2 = rootView.findViewById(R.id.barrier2);

      id = R.id.btnKidsTariff;
      Button btnKidsTariff = rootView.findViewById(id);
      if (btnKidsTariff == null) {
        break missingId;
      }

      LinearLayout clTitle = rootView.findViewById(R.id.cl_title);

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

      id = R.id.imgMovieLocked;
      AppCompatImageView imgMovieLocked = rootView.findViewById(id);
      if (imgMovieLocked == null) {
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

      LinearLayout layoutMovieFilmInfo = rootView.findViewById(R.id.layoutMovieFilmInfo);

      id = R.id.layoutMovieImg;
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmediaLicense;
      TextView tvAmediaLicense = rootView.findViewById(id);
      if (tvAmediaLicense == null) {
        break missingId;
      }

      TextView tvChannelName = rootView.findViewById(R.id.tvChannelName);

      id = R.id.tvContinuePlaying;
      TextView tvContinuePlaying = rootView.findViewById(id);
      if (tvContinuePlaying == null) {
        break missingId;
      }

      id = R.id.tvKidsMovieLocked;
      TextView tvKidsMovieLocked = rootView.findViewById(id);
      if (tvKidsMovieLocked == null) {
        break missingId;
      }

      TextView tvMovieActors = rootView.findViewById(R.id.tvMovieActors);

      id = R.id.tvMovieCountry;
      TextView tvMovieCountry = rootView.findViewById(id);
      if (tvMovieCountry == null) {
        break missingId;
      }

      TextView tvMovieCountry2 = rootView.findViewById(R.id.tvMovieCountry2);

      id = R.id.tvMovieDescription;
      TextView tvMovieDescription = rootView.findViewById(id);
      if (tvMovieDescription == null) {
        break missingId;
      }

      TextView tvMovieDirector = rootView.findViewById(R.id.tvMovieDirector);

      TextView tvMovieImdb = rootView.findViewById(R.id.tvMovieImdb);

      TextView tvMovieLanguage = rootView.findViewById(R.id.tvMovieLanguage);

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = rootView.findViewById(id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the FrameLayout cast throws
      // ClassCastException, not the missing-view error, if the root has another type.
      return new FragmentKidsMovieInfoBinding((FrameLayout) rootView, appCompatImageView3, barrier2,
          btnKidsTariff, clTitle, icAggregatorLogo, imgChannelLogo, imgMovieLocked, imgMovieLogo,
          imgMoviePlaceholder, imgMoviePlay, layoutMovieFilmInfo, layoutMovieImg, layoutMovieInfo,
          layoutSeriesInfo, layoutWatchAlso, progressBar, recyclerView, tabLayout, toolbar,
          tvAmediaLicense, tvChannelName, tvContinuePlaying, tvKidsMovieLocked, tvMovieActors,
          tvMovieCountry, tvMovieCountry2, tvMovieDescription, tvMovieDirector, tvMovieImdb,
          tvMovieLanguage, tvMovieTitle, viewPager);
    }
    // Turns the numeric id left by the break into its package:type/entry name; for example, a
    // missing tariff button gives a message ending in id/btnKidsTariff.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that any binding bind returns holds every
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
