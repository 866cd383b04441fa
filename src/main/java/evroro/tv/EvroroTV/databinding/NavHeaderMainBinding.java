/*
 * Binds the navigation header layout: a LinearLayout root with eleven views beneath it, namely
 * three TextViews, five image views, two ConstraintLayouts and an inner LinearLayout. inflate
 * creates the view tree and hands its root to bind. bind resolves the ids in a fixed order and
 * either builds the binding through the private constructor or throws with the name of the first
 * id it could not find. The fields are final and set only by that constructor, so a binding never
 * changes which views it points to.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its LinearLayout type matches the cast in bind, so the layout's root
   * tag and this type must change together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAuthEnterHeader;

  @NonNull
  public final ImageView navigationDrawerAvatar;

  @NonNull
  public final TextView navigationDrawerChild;

  /**
   * Declared as AppCompatImageView while the other avatar fields are plain ImageView. The
   * assignment in bind casts to this type, so a view of another class under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView navigationDrawerChildAvatar;

  @NonNull
  public final ImageView navigationDrawerChildAvatarCheck;

  @NonNull
  public final ConstraintLayout navigationDrawerChildLayout;

  @NonNull
  public final TextView navigationDrawerEmail;

  @NonNull
  public final ConstraintLayout navigationDrawerProfile;

  @NonNull
  public final ImageView navigationDrawerProfileAvatar;

  @NonNull
  public final ImageView navigationDrawerProfileAvatarCheck;

  @NonNull
  public final LinearLayout navigationNotLoginUserHeader;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAuthEnterHeader, @NonNull ImageView navigationDrawerAvatar,
      @NonNull TextView navigationDrawerChild,
      @NonNull AppCompatImageView navigationDrawerChildAvatar,
      @NonNull ImageView navigationDrawerChildAvatarCheck,
      @NonNull ConstraintLayout navigationDrawerChildLayout,
      @NonNull TextView navigationDrawerEmail, @NonNull ConstraintLayout navigationDrawerProfile,
      @NonNull ImageView navigationDrawerProfileAvatar,
      @NonNull ImageView navigationDrawerProfileAvatarCheck,
      @NonNull LinearLayout navigationNotLoginUserHeader) {
    this.rootView = rootView;
    this.btnAuthEnterHeader = btnAuthEnterHeader;
    this.navigationDrawerAvatar = navigationDrawerAvatar;
    this.navigationDrawerChild = navigationDrawerChild;
    this.navigationDrawerChildAvatar = navigationDrawerChildAvatar;
    this.navigationDrawerChildAvatarCheck = navigationDrawerChildAvatarCheck;
    this.navigationDrawerChildLayout = navigationDrawerChildLayout;
    this.navigationDrawerEmail = navigationDrawerEmail;
    this.navigationDrawerProfile = navigationDrawerProfile;
    this.navigationDrawerProfileAvatar = navigationDrawerProfileAvatar;
    this.navigationDrawerProfileAvatarCheck = navigationDrawerProfileAvatarCheck;
    this.navigationNotLoginUserHeader = navigationNotLoginUserHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. addView below does
    // that, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in field order. If several ids are missing, only the earliest in this
      // sequence is reported: btn_auth_enter_header is checked before all the others.
      id = R.id.btn_auth_enter_header;
      TextView btnAuthEnterHeader = rootView.findViewById(id);
      if (btnAuthEnterHeader == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_avatar;
      ImageView navigationDrawerAvatar = rootView.findViewById(id);
      if (navigationDrawerAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_child;
      TextView navigationDrawerChild = rootView.findViewById(id);
      if (navigationDrawerChild == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_child_avatar;
      AppCompatImageView navigationDrawerChildAvatar = rootView.findViewById(id);
      if (navigationDrawerChildAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_child_avatar_check;
      ImageView navigationDrawerChildAvatarCheck = rootView.findViewById(id);
      if (navigationDrawerChildAvatarCheck == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_child_layout;
      ConstraintLayout navigationDrawerChildLayout = rootView.findViewById(id);
      if (navigationDrawerChildLayout == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_email;
      TextView navigationDrawerEmail = rootView.findViewById(id);
      if (navigationDrawerEmail == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_profile;
      ConstraintLayout navigationDrawerProfile = rootView.findViewById(id);
      if (navigationDrawerProfile == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_profile_avatar;
      ImageView navigationDrawerProfileAvatar = rootView.findViewById(id);
      if (navigationDrawerProfileAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_profile_avatar_check;
      ImageView navigationDrawerProfileAvatarCheck = rootView.findViewById(id);
      if (navigationDrawerProfileAvatarCheck == null) {
        break missingId;
      }

      id = R.id.navigation_not_login_user_header;
      LinearLayout navigationNotLoginUserHeader = rootView.findViewById(id);
      if (navigationNotLoginUserHeader == null) {
        break missingId;
      }

      // By this point all eleven lookups have returned non-null. The cast to LinearLayout still
      // throws ClassCastException if the layout's root is a different type.
      return new NavHeaderMainBinding((LinearLayout) rootView, btnAuthEnterHeader,
          navigationDrawerAvatar, navigationDrawerChild, navigationDrawerChildAvatar,
          navigationDrawerChildAvatarCheck, navigationDrawerChildLayout, navigationDrawerEmail,
          navigationDrawerProfile, navigationDrawerProfileAvatar, navigationDrawerProfileAvatarCheck,
          navigationNotLoginUserHeader);
    }
    // Reached only through a break, with id set to the lookup that failed, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
