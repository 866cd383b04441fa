/*
 * Binds the fragment_epg_lists_view_pager layout, whose root is a LinearLayout holding views with
 * the ids btn_next_date, btn_prev_date, tv_current_date and viewpager. inflate produces the root
 * detached, attaches it only on request and passes it to bind. bind resolves the four ids in that
 * order and throws, naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgListsViewPagerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNextDate;

  @NonNull
  public final ImageView btnPrevDate;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentEpgListsViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNextDate, @NonNull ImageView btnPrevDate,
      @NonNull TextView tvCurrentDate, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnNextDate = btnNextDate;
    this.btnPrevDate = btnPrevDate;
    this.tvCurrentDate = tvCurrentDate;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgListsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgListsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned View is the layout's own
    // root, which bind needs; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_epg_lists_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgListsViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_next_date;
      ImageView btnNextDate = rootView.findViewById(id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.btn_prev_date;
      ImageView btnPrevDate = rootView.findViewById(id);
      if (btnPrevDate == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      // The field type is androidx.viewpager's ViewPager, so the element with this id must be that
      // class, or the assignment throws ClassCastException.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentEpgListsViewPagerBinding((LinearLayout) rootView, btnNextDate, btnPrevDate,
          tvCurrentDate, viewpager);
    }
    // Turns the int id into its package:id/name string; for example, the message ends in
    // :id/tv_current_date when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
