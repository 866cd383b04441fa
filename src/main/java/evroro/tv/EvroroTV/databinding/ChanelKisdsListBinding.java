/*
 * Wraps R.layout.chanel_kisds_list, a FrameLayout root holding one RecyclerView, kidsChannelRV.
 * inflate builds the views and passes the root to bind, which looks up the list by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/** Binding class for {@link android.widget.FrameLayout}. */
public final class ChanelKisdsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView kidsChannelRV;

  private ChanelKisdsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView kidsChannelRV) {
    this.rootView = rootView;
    this.kidsChannelRV = kidsChannelRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanelKisdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanelKisdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root bind expects; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.chanel_kisds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanelKisdsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.kidsChannelRV;
      RecyclerView kidsChannelRV = rootView.findViewById(id);
      if (kidsChannelRV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ChanelKisdsListBinding((FrameLayout) rootView, kidsChannelRV);
    }
    // id still holds R.id.kidsChannelRV here, the only view this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
