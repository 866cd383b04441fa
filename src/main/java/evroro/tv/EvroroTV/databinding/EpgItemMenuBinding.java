/*
 * Holds the views of the epg_item_menu layout: a LinearLayout root with six children, two
 * LinearLayouts, two ImageViews and two TextViews. bind resolves them by id in a fixed order and
 * builds the binding only when all are present. inflate creates the tree and passes it straight to
 * bind.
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

import evroro.tv.EvroroTV.R;

public final class EpgItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout epgMenuDescription;

  @NonNull
  public final ImageView epgMenuDescriptionImg;

  @NonNull
  public final TextView epgMenuDescriptionTxt;

  @NonNull
  public final LinearLayout epgMenuWatchLater;

  @NonNull
  public final ImageView epgMenuWatchLaterImg;

  @NonNull
  public final TextView epgMenuWatchLaterTxt;

  private EpgItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout epgMenuDescription, @NonNull ImageView epgMenuDescriptionImg,
      @NonNull TextView epgMenuDescriptionTxt, @NonNull LinearLayout epgMenuWatchLater,
      @NonNull ImageView epgMenuWatchLaterImg, @NonNull TextView epgMenuWatchLaterTxt) {
    this.rootView = rootView;
    this.epgMenuDescription = epgMenuDescription;
    this.epgMenuDescriptionImg = epgMenuDescriptionImg;
    this.epgMenuDescriptionTxt = epgMenuDescriptionTxt;
    this.epgMenuWatchLater = epgMenuWatchLater;
    this.epgMenuWatchLaterImg = epgMenuWatchLaterImg;
    this.epgMenuWatchLaterTxt = epgMenuWatchLaterTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the root's XML layout parameters; the three-argument
    // overload keeps them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView attaches only when asked, so the layout root is
    // returned either way, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.epg_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: if epg_menu_watch_later and its _img view
   * are both absent, only epg_menu_watch_later is named, because the block is left at the first
   * miss.
   */
  @NonNull
  public static EpgItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.epg_menu_description;
      LinearLayout epgMenuDescription = rootView.findViewById(id);
      if (epgMenuDescription == null) {
        break missingId;
      }

      id = R.id.epg_menu_description_img;
      ImageView epgMenuDescriptionImg = rootView.findViewById(id);
      if (epgMenuDescriptionImg == null) {
        break missingId;
      }

      id = R.id.epg_menu_description_txt;
      TextView epgMenuDescriptionTxt = rootView.findViewById(id);
      if (epgMenuDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.epg_menu_watch_later;
      LinearLayout epgMenuWatchLater = rootView.findViewById(id);
      if (epgMenuWatchLater == null) {
        break missingId;
      }

      id = R.id.epg_menu_watch_later_img;
      ImageView epgMenuWatchLaterImg = rootView.findViewById(id);
      if (epgMenuWatchLaterImg == null) {
        break missingId;
      }

      id = R.id.epg_menu_watch_later_txt;
      TextView epgMenuWatchLaterTxt = rootView.findViewById(id);
      if (epgMenuWatchLaterTxt == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new EpgItemMenuBinding((LinearLayout) rootView, epgMenuDescription,
          epgMenuDescriptionImg, epgMenuDescriptionTxt, epgMenuWatchLater, epgMenuWatchLaterImg,
          epgMenuWatchLaterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
