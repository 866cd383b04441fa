/*
 * Binds the fragment_my_evroro layout, whose LinearLayout root carries a tab strip and a view
 * pager for the caller to wire together. inflate builds the tree with the given parent's layout
 * params and adds it to the parent itself only when asked. It then calls bind, which fills both
 * fields or throws.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

/**
 * Binding for fragment_my_evroro: a TabLayout and a ViewPager, both required.
 */
public final class FragmentMyEvroroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myEvroroTab;

  @NonNull
  public final ViewPager myEvroroViewPager;

  private FragmentMyEvroroBinding(@NonNull LinearLayout rootView, @NonNull TabLayout myEvroroTab,
      @NonNull ViewPager myEvroroViewPager) {
    this.rootView = rootView;
    this.myEvroroTab = myEvroroTab;
    this.myEvroroViewPager = myEvroroViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvroroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvroroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is added by the addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_evroro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvroroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab is checked before the pager, so if both are missing only myEvroroTab is reported.
      id = R.id.myEvroroTab;
      TabLayout myEvroroTab = rootView.findViewById(id);
      if (myEvroroTab == null) {
        break missingId;
      }

      id = R.id.myEvroroViewPager;
      ViewPager myEvroroViewPager = rootView.findViewById(id);
      if (myEvroroViewPager == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentMyEvroroBinding((LinearLayout) rootView, myEvroroTab, myEvroroViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, for example one ending in
    // id/myEvroroViewPager when only the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
