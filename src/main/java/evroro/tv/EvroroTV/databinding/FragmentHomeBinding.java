/*
 * Binds the fragment_home layout, a NestedScrollView root holding nine FragmentContainerView slots
 * and one FrameLayout, each exposed as a public final field. The two inflate overloads inflate
 * that layout and pass the root to bind, and bind can also be called on a view inflated elsewhere.
 * bind finds the ten children by id one after another. It either returns a binding holding all of
 * them or throws NullPointerException naming the first id it could not find, so a partly filled
 * binding never exists.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its NestedScrollView type so callers can
   * use scroll-specific methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentMoviesGroup2Container;

  @NonNull
  public final FragmentContainerView homeBannersContainer;

  @NonNull
  public final FragmentContainerView homeChannelsContainer;

  @NonNull
  public final FragmentContainerView homeContinueContainer;

  @NonNull
  public final FragmentContainerView homeMoviesGroup1Container;

  @NonNull
  public final FragmentContainerView homeMoviesGroup3Container;

  @NonNull
  public final FragmentContainerView homeMoviesGroup4Container;

  @NonNull
  public final FragmentContainerView homeRadioContainer;

  @NonNull
  public final FragmentContainerView homeRecommendationsContainer;

  /**
   * The only slot typed as a plain FrameLayout rather than a FragmentContainerView; bind looks it
   * up with that type.
   */
  @NonNull
  public final FrameLayout homeRegistrationAdvantagesContainer;

  /**
   * Private so that instances come only from bind, which passes ten views it has already checked
   * for null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView fragmentMoviesGroup2Container,
      @NonNull FragmentContainerView homeBannersContainer,
      @NonNull FragmentContainerView homeChannelsContainer,
      @NonNull FragmentContainerView homeContinueContainer,
      @NonNull FragmentContainerView homeMoviesGroup1Container,
      @NonNull FragmentContainerView homeMoviesGroup3Container,
      @NonNull FragmentContainerView homeMoviesGroup4Container,
      @NonNull FragmentContainerView homeRadioContainer,
      @NonNull FragmentContainerView homeRecommendationsContainer,
      @NonNull FrameLayout homeRegistrationAdvantagesContainer) {
    this.rootView = rootView;
    this.fragmentMoviesGroup2Container = fragmentMoviesGroup2Container;
    this.homeBannersContainer = homeBannersContainer;
    this.homeChannelsContainer = homeChannelsContainer;
    this.homeContinueContainer = homeContinueContainer;
    this.homeMoviesGroup1Container = homeMoviesGroup1Container;
    this.homeMoviesGroup3Container = homeMoviesGroup3Container;
    this.homeMoviesGroup4Container = homeMoviesGroup4Container;
    this.homeRadioContainer = homeRadioContainer;
    this.homeRecommendationsContainer = homeRecommendationsContainer;
    this.homeRegistrationAdvantagesContainer = homeRegistrationAdvantagesContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by addView below instead,
    // and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; for example, if both the radio
      // and recommendations containers were absent, only home_radio_container would be reported
      // because the recommendations lookup never runs.
      id = R.id.fragment_movies_group2_container;
      FragmentContainerView fragmentMoviesGroup2Container = rootView.findViewById(id);
      if (fragmentMoviesGroup2Container == null) {
        break missingId;
      }

      id = R.id.home_banners_container;
      FragmentContainerView homeBannersContainer = rootView.findViewById(id);
      if (homeBannersContainer == null) {
        break missingId;
      }

      id = R.id.home_channels_container;
      FragmentContainerView homeChannelsContainer = rootView.findViewById(id);
      if (homeChannelsContainer == null) {
        break missingId;
      }

      id = R.id.home_continue_container;
      FragmentContainerView homeContinueContainer = rootView.findViewById(id);
      if (homeContinueContainer == null) {
        break missingId;
      }

      id = R.id.home_movies_group1_container;
      FragmentContainerView homeMoviesGroup1Container = rootView.findViewById(id);
      if (homeMoviesGroup1Container == null) {
        break missingId;
      }

      id = R.id.home_movies_group3_container;
      FragmentContainerView homeMoviesGroup3Container = rootView.findViewById(id);
      if (homeMoviesGroup3Container == null) {
        break missingId;
      }

      id = R.id.home_movies_group4_container;
      FragmentContainerView homeMoviesGroup4Container = rootView.findViewById(id);
      if (homeMoviesGroup4Container == null) {
        break missingId;
      }

      id = R.id.home_radio_container;
      FragmentContainerView homeRadioContainer = rootView.findViewById(id);
      if (homeRadioContainer == null) {
        break missingId;
      }

      id = R.id.home_recommendations_container;
      FragmentContainerView homeRecommendationsContainer = rootView.findViewById(id);
      if (homeRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.home_registration_advantages_container;
      FrameLayout homeRegistrationAdvantagesContainer = rootView.findViewById(id);
      if (homeRegistrationAdvantagesContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; casting the root throws ClassCastException
      // when bind is given a view that is not a NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, fragmentMoviesGroup2Container,
          homeBannersContainer, homeChannelsContainer, homeContinueContainer,
          homeMoviesGroup1Container, homeMoviesGroup3Container, homeMoviesGroup4Container,
          homeRadioContainer, homeRecommendationsContainer, homeRegistrationAdvantagesContainer);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // evroro.tv.EvroroTV:id/home_radio_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The value left in id is the one whose lookup failed, since each step sets id before calling
    // findViewById.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
