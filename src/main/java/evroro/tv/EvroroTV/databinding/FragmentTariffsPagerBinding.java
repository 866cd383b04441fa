/*
 * Binds the tariffs pager layout, a FrameLayout root holding seven required views: a tab layout
 * and view pager, the main pager container, and a redirect block made of its own container, title
 * and button. inflate creates the tree and hands it to bind. bind finds each view by ID in field
 * order and passes all of them to the private constructor in that same order. Any absent view
 * stops construction with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the fragment tariffs pager.
 */
public final class FragmentTariffsPagerBinding implements ViewBinding {

  /**
   * Returned by getRoot; the two LinearLayout containers and the other views are all found beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /** The redirect button. */
  @NonNull
  public final AppCompatButton btnRedirect;

  /** The container of the main tariffs pager layout. */
  @NonNull
  public final LinearLayout mainTariffsPagerContainer;

  /** The progress bar of the page. */
  @NonNull
  public final ProgressBar progressBar;

  /** The container of the redirect info. */
  @NonNull
  public final LinearLayout redirectInfoContainer;

  /** The tab layout of the page. */
  @NonNull
  public final TabLayout tabLayout;

  /** Title of the redirect info. */
  @NonNull
  public final TextView titleRedirectInfo;

  /** The view pager of the page. */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order matches the lookup order in bind, and every argument has already been
   * checked for null there.
   */
  private FragmentTariffsPagerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnRedirect, @NonNull LinearLayout mainTariffsPagerContainer,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout redirectInfoContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView titleRedirectInfo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRedirect = btnRedirect;
    this.mainTariffsPagerContainer = mainTariffsPagerContainer;
    this.progressBar = progressBar;
    this.redirectInfoContainer = redirectInfoContainer;
    this.tabLayout = tabLayout;
    this.titleRedirectInfo = titleRedirectInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so parent only lends layout parameters; attaching is done
   * afterwards by addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTariffsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariffs_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffsPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out it names the view that
    // failed. If tab_layout and view_pager were both absent, the loop would stop at tab_layout
    // first, and only that ID would be reported.
    missingId: {
      id = R.id.btnRedirect;
      AppCompatButton btnRedirect = rootView.findViewById(id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.main_tariffs_pager_container;
      LinearLayout mainTariffsPagerContainer = rootView.findViewById(id);
      if (mainTariffsPagerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redirect_info_container;
      LinearLayout redirectInfoContainer = rootView.findViewById(id);
      if (redirectInfoContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_redirect_info;
      TextView titleRedirectInfo = rootView.findViewById(id);
      if (titleRedirectInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means the layout must use that root type, or a
      // ClassCastException is thrown here.
      return new FragmentTariffsPagerBinding((FrameLayout) rootView, btnRedirect,
          mainTariffsPagerContainer, progressBar, redirectInfoContainer, tabLayout,
          titleRedirectInfo, viewPager);
    }
    // The numeric ID is turned into its resource name only on this failure path, so a successful
    // bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
