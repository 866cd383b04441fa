/*
 * Binds fragment_setting_video_bottom_dialog_list_dialog_item, a ConstraintLayout root holding an
 * ImageView and a TextView. inflate creates the tree and calls bind. bind looks up bsi_image, then
 * bsi_text, and builds the binding only when both are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSettingVideoBottomDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id bsi_image must be an ImageView or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bsiImage;

  @NonNull
  public final TextView bsiText;

  private FragmentSettingVideoBottomDialogListDialogItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView bsiImage, @NonNull TextView bsiText) {
    this.rootView = rootView;
    this.bsiImage = bsiImage;
    this.bsiText = bsiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the ConstraintLayout root is returned rather than the parent. A
    // non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_setting_video_bottom_dialog_list_dialog_item, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. If both are missing, the message names bsi_image only.
    missingId: {
      id = R.id.bsi_image;
      ImageView bsiImage = rootView.findViewById(id);
      if (bsiImage == null) {
        break missingId;
      }

      id = R.id.bsi_text;
      TextView bsiText = rootView.findViewById(id);
      if (bsiText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSettingVideoBottomDialogListDialogItemBinding((ConstraintLayout) rootView,
          bsiImage, bsiText);
    }
    // id still holds the id that failed, so the message gives its full resource name, ending in
    // id/bsi_image or id/bsi_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
