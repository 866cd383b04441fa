/*
 * Holds typed references to the media route button and text view of one bottom-dialog list row,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the row layout and pass it to
 * bind, and bind can also be called directly on an existing view. bind looks each child up by id
 * and throws a NullPointerException naming the first id it cannot find. The fields are final and
 * set once by the private constructor.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSettingVideoBottomDialogListDialogItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton bsiImageMediaBtn;

  @NonNull
  public final TextView bsiText;

  private FragmentSettingVideoBottomDialogListDialogItemMediaBinding(
      @NonNull ConstraintLayout rootView, @NonNull MediaRouteButton bsiImageMediaBtn,
      @NonNull TextView bsiText) {
    this.rootView = rootView;
    this.bsiImageMediaBtn = bsiImageMediaBtn;
    this.bsiText = bsiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is used only for layout params.
    // Attaching happens through addView so that bind still receives the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_setting_video_bottom_dialog_list_dialog_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break happens id still names the view that
      // was not found.
      id = R.id.bsi_image_media_btn;
      MediaRouteButton bsiImageMediaBtn = rootView.findViewById(id);
      if (bsiImageMediaBtn == null) {
        break missingId;
      }

      id = R.id.bsi_text;
      TextView bsiText = rootView.findViewById(id);
      if (bsiText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSettingVideoBottomDialogListDialogItemMediaBinding((ConstraintLayout) rootView,
          bsiImageMediaBtn, bsiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
