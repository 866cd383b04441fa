/*
 * Inflates or wraps the view_player_volume layout and keeps a typed reference to its LinearLayout
 * root and the single VerticalSeekBar found inside it. The inflate overloads hand the new view to
 * bind, which either returns the holder or throws when the seek bar is absent.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;
import evroro.tv.EvroroTV.utils.view.VerticalSeekBar;

public final class ViewPlayerVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSeekBar seekBarVolume;

  private ViewPlayerVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalSeekBar seekBarVolume) {
    this.rootView = rootView;
    this.seekBarVolume = seekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.seekBarVolume;
      // The search covers rootView and all its descendants, and with only one lookup the throw
      // below can only ever report seekBarVolume.
      VerticalSeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      return new ViewPlayerVolumeBinding((LinearLayout) rootView, seekBarVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
