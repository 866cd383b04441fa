/*
 * Wraps the start-image layout: a FrameLayout root holding one AppCompatImageView found by the id
 * start_image. inflate inflates the layout and passes it to bind. bind either returns a binding
 * with both views set or throws a NullPointerException naming the missing id.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentStartImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView startImage;

  private FragmentStartImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView startImage) {
    this.rootView = rootView;
    this.startImage = startImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so root is the layout's own FrameLayout, which bind casts below.
    View root = inflater.inflate(R.layout.fragment_start_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.start_image;
      // The image view may sit at any depth under the root, since findViewById searches the whole
      // subtree.
      AppCompatImageView startImage = rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      return new FragmentStartImageBinding((FrameLayout) rootView, startImage);
    }
    // Runs only when the image lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
