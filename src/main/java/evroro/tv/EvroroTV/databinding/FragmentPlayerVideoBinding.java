/*
 * Binds the fragment_player_video layout: a FrameLayout root with the player view, a progress bar,
 * forward and rewind text views, a splash logo with its container, and a season area made of a
 * layout, a tab strip and a view pager. Every inflate call funnels into bind, which looks up the
 * nine views by id in a fixed order and builds the instance only after all are found. A layout
 * without the season views therefore cannot be bound here; it fails with a NullPointerException
 * naming seasonLayout.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentPlayerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * aggregatorSplashLogo and aggregatorSplashLogoContainer are each resolved by id from the root,
   * so each must carry its own id in the layout.
   */
  @NonNull
  public final AppCompatImageView aggregatorSplashLogo;

  @NonNull
  public final FrameLayout aggregatorSplashLogoContainer;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final TabLayout seriesSeasonTab;

  @NonNull
  public final ViewPager seriesTabSeriesViePager;

  @NonNull
  public final TextView textviewForward;

  @NonNull
  public final TextView textviewRewind;

  private FragmentPlayerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView aggregatorSplashLogo,
      @NonNull FrameLayout aggregatorSplashLogoContainer, @NonNull ProgressBar playerProgressBar,
      @NonNull PlayerView playerView, @NonNull LinearLayout seasonLayout,
      @NonNull TabLayout seriesSeasonTab, @NonNull ViewPager seriesTabSeriesViePager,
      @NonNull TextView textviewForward, @NonNull TextView textviewRewind) {
    this.rootView = rootView;
    this.aggregatorSplashLogo = aggregatorSplashLogo;
    this.aggregatorSplashLogoContainer = aggregatorSplashLogoContainer;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.seasonLayout = seasonLayout;
    this.seriesSeasonTab = seriesSeasonTab;
    this.seriesTabSeriesViePager = seriesTabSeriesViePager;
    this.textviewForward = textviewForward;
    this.textviewRewind = textviewRewind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root. Adding it to the parent is done below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the failing view. For
    // instance, if only textview_rewind is missing, eight checks pass and the message ends in
    // id/textview_rewind.
    missingId: {
      id = R.id.aggregator_splash_logo;
      AppCompatImageView aggregatorSplashLogo = rootView.findViewById(id);
      if (aggregatorSplashLogo == null) {
        break missingId;
      }

      id = R.id.aggregator_splash_logo_container;
      FrameLayout aggregatorSplashLogoContainer = rootView.findViewById(id);
      if (aggregatorSplashLogoContainer == null) {
        break missingId;
      }

      id = R.id.playerProgressBar;
      ProgressBar playerProgressBar = rootView.findViewById(id);
      if (playerProgressBar == null) {
        break missingId;
      }

      // The player view is looked up under player_view in this layout, a different resource id
      // from playerView.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seasonLayout;
      LinearLayout seasonLayout = rootView.findViewById(id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.seriesSeasonTab;
      TabLayout seriesSeasonTab = rootView.findViewById(id);
      if (seriesSeasonTab == null) {
        break missingId;
      }

      id = R.id.seriesTabSeriesViePager;
      ViewPager seriesTabSeriesViePager = rootView.findViewById(id);
      if (seriesTabSeriesViePager == null) {
        break missingId;
      }

      id = R.id.textview_forward;
      TextView textviewForward = rootView.findViewById(id);
      if (textviewForward == null) {
        break missingId;
      }

      id = R.id.textview_rewind;
      TextView textviewRewind = rootView.findViewById(id);
      if (textviewRewind == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws a ClassCastException otherwise.
      return new FragmentPlayerVideoBinding((FrameLayout) rootView, aggregatorSplashLogo,
          aggregatorSplashLogoContainer, playerProgressBar, playerView, seasonLayout,
          seriesSeasonTab, seriesTabSeriesViePager, textviewForward, textviewRewind);
    }
    // Reached only after a break, so getResourceName always gets the id of a view that was
    // searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
