/*
 * Gives typed access to a dialog layout with a CoordinatorLayout root holding two Buttons, a
 * TextView and an androidx Toolbar. inflate builds the tree and passes it to bind. bind looks up
 * the four ids and either constructs the binding or throws, naming the first missing id.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ProposeToResetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button prdContinueBtn;

  @NonNull
  public final Button prdResetBtn;

  @NonNull
  public final TextView prdText;

  /**
   * Typed as the AppCompat Toolbar, not android.widget.Toolbar. The view under the toolbar id must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ProposeToResetPasswordDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button prdContinueBtn, @NonNull Button prdResetBtn, @NonNull TextView prdText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.prdContinueBtn = prdContinueBtn;
    this.prdResetBtn = prdResetBtn;
    this.prdText = prdText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposeToResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposeToResetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attachment happens below, and only for a non-null
    // parent.
    View root = inflater.inflate(R.layout.propose_to_reset_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposeToResetPasswordDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prdContinueBtn;
      Button prdContinueBtn = rootView.findViewById(id);
      if (prdContinueBtn == null) {
        break missingId;
      }

      id = R.id.prdResetBtn;
      Button prdResetBtn = rootView.findViewById(id);
      if (prdResetBtn == null) {
        break missingId;
      }

      id = R.id.prdText;
      TextView prdText = rootView.findViewById(id);
      if (prdText == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier ids were all found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root in the layout.
      return new ProposeToResetPasswordDialogBinding((CoordinatorLayout) rootView, prdContinueBtn,
          prdResetBtn, prdText, toolbar);
    }
    // Reached only by a break, with id set to the failed lookup; the message appends its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
