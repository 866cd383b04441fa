/*
 * Wraps R.layout.continue_kisds_list, a FrameLayout root holding one RecyclerView, kidsContinueRV.
 * inflate builds the views and hands the root to bind, which finds the list by id or throws a
 * NullPointerException naming the id.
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
public final class ContinueKisdsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView kidsContinueRV;

  private ContinueKisdsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView kidsContinueRV) {
    this.rootView = rootView;
    this.kidsContinueRV = kidsContinueRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueKisdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueKisdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.continue_kisds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueKisdsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.kidsContinueRV;
      RecyclerView kidsContinueRV = rootView.findViewById(id);
      if (kidsContinueRV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ContinueKisdsListBinding((FrameLayout) rootView, kidsContinueRV);
    }
    // id can only be R.id.kidsContinueRV here, since it is the sole required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
