/*
 * Inflates or wraps the view_redirect_to_site_tariffs layout and holds its LinearLayout root, two
 * AppCompatButtons and a TextView. Callers create it through one of the inflate overloads or
 * through bind on a view already inflated elsewhere, and all paths end in the same checks. The
 * holder attaches no listeners and sets no text; it only makes the views reachable as final
 * fields.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ViewRedirectToSiteTariffsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnRedirect;

  @NonNull
  public final TextView titleRedirectInfo;

  private ViewRedirectToSiteTariffsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnRedirect,
      @NonNull TextView titleRedirectInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRedirect = btnRedirect;
    this.titleRedirectInfo = titleRedirectInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedirectToSiteTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedirectToSiteTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_redirect_to_site_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedirectToSiteTariffsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Both buttons are found by ID alone, and findViewById returns the first match in the tree,
      // so a duplicate btnClose ID elsewhere under the root could be returned in its place.
      id = R.id.btnClose;
      AppCompatButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRedirect;
      AppCompatButton btnRedirect = rootView.findViewById(id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.title_redirect_info;
      TextView titleRedirectInfo = rootView.findViewById(id);
      if (titleRedirectInfo == null) {
        break missingId;
      }

      return new ViewRedirectToSiteTariffsBinding((LinearLayout) rootView, btnClose, btnRedirect,
          titleRedirectInfo);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
