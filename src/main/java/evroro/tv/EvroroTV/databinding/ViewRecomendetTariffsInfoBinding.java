/*
 * Inflates or wraps the view_recomendet_tariffs_info layout and exposes its LinearLayout root
 * together with an AppCompatImageView and two TextViews. inflate builds the view tree and passes
 * it to bind, which checks the three children in a fixed order and stops at the first one not
 * found. Every field is final after construction, so a caller that reinflates must take the new
 * holder's fields rather than keep the old ones.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ViewRecomendetTariffsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final TextView tariffsListInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewRecomendetTariffsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChannelLogo, @NonNull TextView tariffsListInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgChannelLogo = imgChannelLogo;
    this.tariffsListInfo = tariffsListInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecomendetTariffsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecomendetTariffsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be created for that
    // parent type, while addView below does the attaching, so the root is added only once.
    View root = inflater.inflate(R.layout.view_recomendet_tariffs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecomendetTariffsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // Lookup order is image, list text, then title, so if both the image and the title are
      // missing, only img_channel_logo is named in the exception.
      id = R.id.img_channel_logo;
      AppCompatImageView imgChannelLogo = rootView.findViewById(id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.tariffs_list_info;
      TextView tariffsListInfo = rootView.findViewById(id);
      if (tariffsListInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewRecomendetTariffsInfoBinding((LinearLayout) rootView, imgChannelLogo,
          tariffsListInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
