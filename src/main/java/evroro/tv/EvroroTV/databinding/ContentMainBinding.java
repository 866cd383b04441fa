/*
 * Wraps R.layout.content_main, whose LinearLayout root holds a FragmentContainerView and a
 * FrameLayout container. inflate turns the layout into views, and bind looks up both children by
 * id, throwing a NullPointerException that names the first id it cannot find. A returned object
 * therefore has both fields set.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/** Binding class for {@link android.widget.LinearLayout}. */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id nav_host_fragment; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout playerRadioFragmentContainer;

  private ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout playerRadioFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.playerRadioFragmentContainer = playerRadioFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both containers are missing the error names nav_host_fragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.player_radio_fragment_container;
      FrameLayout playerRadioFragmentContainer = rootView.findViewById(id);
      if (playerRadioFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ContentMainBinding((LinearLayout) rootView, navHostFragment,
          playerRadioFragmentContainer);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
