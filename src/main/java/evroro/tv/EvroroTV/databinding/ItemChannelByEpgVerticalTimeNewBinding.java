/*
 * Binds the date row of the newer programme guide: a LinearLayout root holding one date TextView.
 * inflate creates the row and passes it to bind. bind returns a holder only when the date view is
 * found, and otherwise throws naming that ID.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * A view binding for the item channel by epg vertical time new.
 */
public final class ItemChannelByEpgVerticalTimeNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelsNewEPGDate;

  private ItemChannelByEpgVerticalTimeNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelsNewEPGDate) {
    this.rootView = rootView;
    this.channelsNewEPGDate = channelsNewEPGDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelByEpgVerticalTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; attaching happens afterwards through addView,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemChannelByEpgVerticalTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_by_epg_vertical_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelByEpgVerticalTimeNewBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the missing-ID path can only report channelsNewEPG_date.
    missingId: {
      id = R.id.channelsNewEPG_date;
      TextView channelsNewEPGDate = rootView.findViewById(id);
      if (channelsNewEPGDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ItemChannelByEpgVerticalTimeNewBinding((LinearLayout) rootView, channelsNewEPGDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
