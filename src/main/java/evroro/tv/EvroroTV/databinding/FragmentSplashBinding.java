/*
 * Wraps the splash layout, whose root FrameLayout is also its only exposed child, so splashMain
 * and the root are the same object. bind does no id lookups and fails only on a null view or a
 * root that is not a FrameLayout.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashMain;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashMain) {
    this.rootView = rootView;
    this.splashMain = splashMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id: the root itself is taken as splashMain.
    FrameLayout splashMain = (FrameLayout) rootView;

    return new FragmentSplashBinding((FrameLayout) rootView, splashMain);
  }
}
