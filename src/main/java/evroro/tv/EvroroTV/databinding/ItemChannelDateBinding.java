/*
 * Binds a date item: a FrameLayout root that also serves as the dateInfo container, plus one
 * date-label TextView. inflate creates the item and hands it to bind. bind needs only the label to
 * be found, because the container is the root itself.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item channel date.
 */
public final class ItemChannelDateBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final FrameLayout dateInfo;

  @NonNull
  public final TextView tvDateLabel;

  private ItemChannelDateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dateInfo,
      @NonNull TextView tvDateLabel) {
    this.rootView = rootView;
    this.dateInfo = dateInfo;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-ID error.
      FrameLayout dateInfo = (FrameLayout) rootView;

      id = R.id.tv_date_label;
      TextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      return new ItemChannelDateBinding((FrameLayout) rootView, dateInfo, tvDateLabel);
    }
    // tv_date_label is the only ID that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
