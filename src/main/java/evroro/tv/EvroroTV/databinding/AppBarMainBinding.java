/*
 * View binding for app_bar_main: a CoordinatorLayout root with an AppBarLayout, a Toolbar, a close
 * ImageView, a title TextView and an included content_main layout. bind finds each of them by ID
 * once and keeps it as a non-null field. ActivityMainBinding calls this bind on its included copy,
 * so failures here surface through that class too.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import evroro.tv.EvroroTV.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView channelsNewToolbarBtnClose;

  @NonNull
  public final TextView channelsNewToolbarTitle;

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView channelsNewToolbarBtnClose,
      @NonNull TextView channelsNewToolbarTitle, @NonNull ContentMainBinding contentMain,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelsNewToolbarBtnClose = channelsNewToolbarBtnClose;
    this.channelsNewToolbarTitle = channelsNewToolbarTitle;
    this.contentMain = contentMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView, so attachToParent true needs a non-null parent. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's ID before leaving the block.
    int id;
    // Views are checked in the order appBarLayout, close button, title, content_main, toolbar, and
    // the first missing one is reported. If both the title and the toolbar are absent, the message
    // names channelsNewToolbarTitle.
    missingId: {
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }

      ImageView channelsNewToolbarBtnClose = rootView.findViewById(R.id.channelsNewToolbarBtnClose);
      if (channelsNewToolbarBtnClose == null) {
        id = R.id.channelsNewToolbarBtnClose;
        break missingId;
      }

      TextView channelsNewToolbarTitle = rootView.findViewById(R.id.channelsNewToolbarTitle);
      if (channelsNewToolbarTitle == null) {
        id = R.id.channelsNewToolbarTitle;
        break missingId;
      }

      View contentMain = rootView.findViewById(R.id.content_main);
      if (contentMain == null) {
        id = R.id.content_main;
        break missingId;
      }
      // content_main is wrapped in a ContentMainBinding by that class's own bind before the
      // toolbar lookup, so any exception it throws comes first.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-ID error.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarLayout,
          channelsNewToolbarBtnClose, channelsNewToolbarTitle, binding_contentMain, toolbar);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
