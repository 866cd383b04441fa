/*
 * Binds the avatar list item, a LinearLayout root that holds one AppCompatImageView. inflate
 * creates the item and passes it to bind. bind returns a holder only after the image view has been
 * found.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item avatar select.
 */
public final class ItemAvatarSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** avatar item in the recycler view */
  @NonNull
  public final AppCompatImageView avatarRVImage;

  private ItemAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView avatarRVImage) {
    this.rootView = rootView;
    this.avatarRVImage = avatarRVImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only uses parent for layout parameters. If attachToParent is true the item is
   * added with addView, so parent must not be null in that case.
   */
  @NonNull
  public static ItemAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarSelectBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this block can ever report is avatarRVImage.
    missingId: {
      id = R.id.avatarRVImage;
      AppCompatImageView avatarRVImage = rootView.findViewById(id);
      if (avatarRVImage == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAvatarSelectBinding((LinearLayout) rootView, avatarRVImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
