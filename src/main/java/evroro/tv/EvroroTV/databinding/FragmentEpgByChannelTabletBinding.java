/*
 * Binds the fragment_epg_by_channel_tablet layout, a LinearLayout root, to seven typed fields.
 * These are a channel-name TextView, a ViewPager, a TabLayout, a FrameLayout container, a progress
 * bar and two empty-state TextViews. Both inflate methods inflate the layout and delegate to bind,
 * which can also take an already inflated root. bind finds each child once, in a fixed order, and
 * returns a binding only when all seven exist. Otherwise it throws, naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgByChannelTabletBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ViewPager channelsNewTabletEPGList;

  @NonNull
  public final TextView channelsNewTabletEPGListTextEmpty;

  @NonNull
  public final TabLayout channelsNewTabletEPGTitle;

  @NonNull
  public final FrameLayout epgListInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentEpgByChannelTabletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelName, @NonNull ViewPager channelsNewTabletEPGList,
      @NonNull TextView channelsNewTabletEPGListTextEmpty,
      @NonNull TabLayout channelsNewTabletEPGTitle, @NonNull FrameLayout epgListInfoContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.channelsNewTabletEPGList = channelsNewTabletEPGList;
    this.channelsNewTabletEPGListTextEmpty = channelsNewTabletEPGListTextEmpty;
    this.channelsNewTabletEPGTitle = channelsNewTabletEPGTitle;
    this.epgListInfoContainer = epgListInfoContainer;
    this.progressBar = progressBar;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgByChannelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgByChannelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it; when attachToParent is
    // true the next step adds it, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_epg_by_channel_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgByChannelTabletBinding bind(@NonNull View rootView) {
    // The first view that can't be found breaks out with its id.
    int id;
    // Lookup order is channel_name, channelsNewTabletEPGList, channelsNewTabletEPGListTextEmpty,
    // channelsNewTabletEPGTitle, epg_list_info_container, progressBar, tv_empty_list. If
    // channel_name and progressBar are both missing, channel_name is reported.
    missingId: {
      id = R.id.channel_name;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelsNewTabletEPGList;
      ViewPager channelsNewTabletEPGList = rootView.findViewById(id);
      if (channelsNewTabletEPGList == null) {
        break missingId;
      }

      id = R.id.channelsNewTabletEPGListTextEmpty;
      TextView channelsNewTabletEPGListTextEmpty = rootView.findViewById(id);
      if (channelsNewTabletEPGListTextEmpty == null) {
        break missingId;
      }

      // This lookup expects a TabLayout from the Material components library; the id must refer to
      // a view of that type.
      id = R.id.channelsNewTabletEPGTitle;
      TabLayout channelsNewTabletEPGTitle = rootView.findViewById(id);
      if (channelsNewTabletEPGTitle == null) {
        break missingId;
      }

      // The id uses underscores in the layout, but the field is named epgListInfoContainer.
      id = R.id.epg_list_info_container;
      FrameLayout epgListInfoContainer = rootView.findViewById(id);
      if (epgListInfoContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new FragmentEpgByChannelTabletBinding((LinearLayout) rootView, channelName,
          channelsNewTabletEPGList, channelsNewTabletEPGListTextEmpty, channelsNewTabletEPGTitle,
          epgListInfoContainer, progressBar, tvEmptyList);
    }
    // id holds whichever of the seven ids failed. It is turned into a package:id/name string, so
    // the message reads, for example, "Missing required view with ID: package:id/tv_empty_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
