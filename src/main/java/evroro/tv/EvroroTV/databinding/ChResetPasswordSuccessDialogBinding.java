/*
 * View binding for ch_reset_password_success_dialog: a ConstraintLayout root with an OK Button and
 * two TextViews, prpsTitle and prpsTxt. bind finds each of them once, so callers reach them
 * through typed fields without further lookups.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ChResetPasswordSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button prpsOkBtn;

  @NonNull
  public final TextView prpsTitle;

  @NonNull
  public final TextView prpsTxt;

  private ChResetPasswordSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button prpsOkBtn, @NonNull TextView prpsTitle, @NonNull TextView prpsTxt) {
    this.rootView = rootView;
    this.prpsOkBtn = prpsOkBtn;
    this.prpsTitle = prpsTitle;
    this.prpsTxt = prpsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChResetPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChResetPasswordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView, so attachToParent true needs a non-null parent. The parent
    // also gives the root its layout params.
    View root = inflater.inflate(R.layout.ch_reset_password_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChResetPasswordSuccessDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's ID before leaving the block.
    int id;
    // Checks run button, title, text in that order and stop at the first gap. A layout where only
    // prpsTxt is present reports prpsOkBtn.
    missingId: {
      Button prpsOkBtn = rootView.findViewById(R.id.prpsOkBtn);
      if (prpsOkBtn == null) {
        id = R.id.prpsOkBtn;
        break missingId;
      }

      TextView prpsTitle = rootView.findViewById(R.id.prpsTitle);
      if (prpsTitle == null) {
        id = R.id.prpsTitle;
        break missingId;
      }

      TextView prpsTxt = rootView.findViewById(R.id.prpsTxt);
      if (prpsTxt == null) {
        id = R.id.prpsTxt;
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups pass, so a missing view is
      // reported even when the root type is also wrong.
      return new ChResetPasswordSuccessDialogBinding((ConstraintLayout) rootView, prpsOkBtn,
          prpsTitle, prpsTxt);
    }
    // The message uses the resource name rather than the integer ID, so it reads as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
