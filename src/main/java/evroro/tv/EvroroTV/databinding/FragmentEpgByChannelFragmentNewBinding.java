/*
 * Binds the fragment_epg_by_channel_fragment_new layout, a ConstraintLayout root with one
 * RecyclerView and one TextView, to typed final fields. Both inflate methods delegate to bind,
 * which finds the two children once. It either returns a complete binding or throws with the
 * resource name of the first id it could not find.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentEpgByChannelFragmentNewBinding implements ViewBinding {
  /**
   * The root view, kept as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelsNewEPGListRV;

  @NonNull
  public final TextView channelsNewEPGListTV;

  private FragmentEpgByChannelFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsNewEPGListRV, @NonNull TextView channelsNewEPGListTV) {
    this.rootView = rootView;
    this.channelsNewEPGListRV = channelsNewEPGListRV;
    this.channelsNewEPGListTV = channelsNewEPGListTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgByChannelFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgByChannelFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epg_by_channel_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgByChannelFragmentNewBinding bind(@NonNull View rootView) {
    // The first view that can't be found breaks out with its id.
    int id;
    // channelsNewEPGListRV is checked before channelsNewEPGListTV, so when both are absent the
    // error names channelsNewEPGListRV.
    missingId: {
      id = R.id.channelsNewEPGListRV;
      RecyclerView channelsNewEPGListRV = rootView.findViewById(id);
      if (channelsNewEPGListRV == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGListTV;
      TextView channelsNewEPGListTV = rootView.findViewById(id);
      if (channelsNewEPGListTV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEpgByChannelFragmentNewBinding((ConstraintLayout) rootView,
          channelsNewEPGListRV, channelsNewEPGListTV);
    }
    // Resolves id to its package:id/name form for the message; this line is reached only through a
    // break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
