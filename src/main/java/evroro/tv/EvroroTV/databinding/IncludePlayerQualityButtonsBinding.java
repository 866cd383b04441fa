/*
 * Binds a group of player buttons whose layout is inflated straight into a caller-supplied parent,
 * so the parent itself serves as the root. Four buttons are required. Two LinearLayouts are
 * optional and are left null when the layout does not contain them. bind searches from whatever
 * view it is given, so it also works on a parent that already holds these views.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

import java.util.Objects;

/**
 * A view binding for the include player quality buttons.
 */
public final class IncludePlayerQualityButtonsBinding implements ViewBinding {

  /**
   * When built through inflate this is the caller's parent rather than a new view, so getRoot
   * returns that container.
   */
  @NonNull
  private final View rootView;

  /**
   * Required: bind throws if localization_button cannot be found under the root.
   */
  @NonNull
  public final Button localizationButton;

  /** Optional; null when the layout does not contain it. */
  @Nullable
  public final LinearLayout playerQualityLayout;

  /** Button for selecting the video quality */
  @NonNull
  public final Button qualityButton;

  /** Optional; null when the layout does not contain it. */
  @Nullable
  public final LinearLayout qualityButtonsLayout;

  /** Button for showing the video size */
  @NonNull
  public final Button showVideoSize;

  /** Button for selecting the subtitles */
  @NonNull
  public final Button timedTextButton;

  private IncludePlayerQualityButtonsBinding(@NonNull View rootView,
      @NonNull Button localizationButton, @Nullable LinearLayout playerQualityLayout,
      @NonNull Button qualityButton, @Nullable LinearLayout qualityButtonsLayout,
      @NonNull Button showVideoSize, @NonNull Button timedTextButton) {
    this.rootView = rootView;
    this.localizationButton = localizationButton;
    this.playerQualityLayout = playerQualityLayout;
    this.qualityButton = qualityButton;
    this.qualityButtonsLayout = qualityButtonsLayout;
    this.showVideoSize = showVideoSize;
    this.timedTextButton = timedTextButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, because this layout's children are always added into an
   * existing parent.
   */
  @NonNull
  public static IncludePlayerQualityButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so its return value is not
    // needed; bind then searches from parent itself.
    inflater.inflate(R.layout.include_player_quality_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludePlayerQualityButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.localization_button;
      Button localizationButton = rootView.findViewById(id);
      if (localizationButton == null) {
        break missingId;
      }

      // The optional lookups leave id untouched and never break, so a missing
      // player_quality_layout just yields a null field and binding continues.
      LinearLayout playerQualityLayout = rootView.findViewById(R.id.player_quality_layout);

      id = R.id.quality_button;
      Button qualityButton = rootView.findViewById(id);
      if (qualityButton == null) {
        break missingId;
      }

      LinearLayout qualityButtonsLayout = rootView.findViewById(R.id.quality_buttons_layout);

      id = R.id.show_video_size;
      Button showVideoSize = rootView.findViewById(id);
      if (showVideoSize == null) {
        break missingId;
      }

      id = R.id.timed_text_button;
      Button timedTextButton = rootView.findViewById(id);
      if (timedTextButton == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast, so any View can serve as the root.
      return new IncludePlayerQualityButtonsBinding(rootView, localizationButton, playerQualityLayout, qualityButton, qualityButtonsLayout, showVideoSize, timedTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
