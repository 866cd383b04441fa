/*
 * Gives typed access to a password dialog layout with a ConstraintLayout root holding eight views:
 * two Buttons, two TextInputLayouts, two TextInputEditTexts and two TextViews. inflate builds the
 * view tree and passes its root to bind. bind resolves the ids in order and calls the private
 * constructor only when all are present, so every public field refers to a real view. The first id
 * that cannot be found is reported in a NullPointerException.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

/**
 * Instances come only from bind, through the private constructor, with final fields fixed at
 * construction.
 */
public final class PasswordChildProfileInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pcpCancelBtn;

  @NonNull
  public final Button pcpOkBtn;

  /**
   * Each TextInputLayout and its TextInputEditText are found by separate ids. bind does not verify
   * that they are nested in each other.
   */
  @NonNull
  public final TextInputLayout pcpPasswordRepeatTIL;

  @NonNull
  public final TextInputEditText pcpPasswordRepeatTxt;

  @NonNull
  public final TextInputLayout pcpPasswordTIL;

  @NonNull
  public final TextInputEditText pcpPasswordTxt;

  @NonNull
  public final TextView pcpTitle;

  @NonNull
  public final TextView pcpTxt;

  private PasswordChildProfileInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pcpCancelBtn, @NonNull Button pcpOkBtn,
      @NonNull TextInputLayout pcpPasswordRepeatTIL,
      @NonNull TextInputEditText pcpPasswordRepeatTxt, @NonNull TextInputLayout pcpPasswordTIL,
      @NonNull TextInputEditText pcpPasswordTxt, @NonNull TextView pcpTitle,
      @NonNull TextView pcpTxt) {
    this.rootView = rootView;
    this.pcpCancelBtn = pcpCancelBtn;
    this.pcpOkBtn = pcpOkBtn;
    this.pcpPasswordRepeatTIL = pcpPasswordRepeatTIL;
    this.pcpPasswordRepeatTxt = pcpPasswordRepeatTxt;
    this.pcpPasswordTIL = pcpPasswordTIL;
    this.pcpPasswordTxt = pcpPasswordTxt;
    this.pcpTitle = pcpTitle;
    this.pcpTxt = pcpTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChildProfileInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChildProfileInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is handled below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.password_child_profile_input_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) avoids this path by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChildProfileInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so with pcpCancelBtn present and both pcpOkBtn and pcpTitle
      // missing, the exception names pcpOkBtn.
      id = R.id.pcpCancelBtn;
      Button pcpCancelBtn = rootView.findViewById(id);
      if (pcpCancelBtn == null) {
        break missingId;
      }

      id = R.id.pcpOkBtn;
      Button pcpOkBtn = rootView.findViewById(id);
      if (pcpOkBtn == null) {
        break missingId;
      }

      id = R.id.pcpPasswordRepeatTIL;
      TextInputLayout pcpPasswordRepeatTIL = rootView.findViewById(id);
      if (pcpPasswordRepeatTIL == null) {
        break missingId;
      }

      id = R.id.pcpPasswordRepeatTxt;
      TextInputEditText pcpPasswordRepeatTxt = rootView.findViewById(id);
      if (pcpPasswordRepeatTxt == null) {
        break missingId;
      }

      id = R.id.pcpPasswordTIL;
      TextInputLayout pcpPasswordTIL = rootView.findViewById(id);
      if (pcpPasswordTIL == null) {
        break missingId;
      }

      id = R.id.pcpPasswordTxt;
      TextInputEditText pcpPasswordTxt = rootView.findViewById(id);
      if (pcpPasswordTxt == null) {
        break missingId;
      }

      id = R.id.pcpTitle;
      TextView pcpTitle = rootView.findViewById(id);
      if (pcpTitle == null) {
        break missingId;
      }

      id = R.id.pcpTxt;
      TextView pcpTxt = rootView.findViewById(id);
      if (pcpTxt == null) {
        break missingId;
      }

      // All eight views are non-null here. The cast still requires the layout's root to be a
      // ConstraintLayout.
      return new PasswordChildProfileInputDialogBinding((ConstraintLayout) rootView, pcpCancelBtn,
          pcpOkBtn, pcpPasswordRepeatTIL, pcpPasswordRepeatTxt, pcpPasswordTIL, pcpPasswordTxt,
          pcpTitle, pcpTxt);
    }
    // Only a break reaches here, leaving id set to the lookup that failed; the message appends
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
