/*
 * Gives typed access to a password-confirm dialog layout with a LinearLayout root holding six
 * views: two EditTexts, two TextInputLayouts and two TextViews. inflate builds the view tree and
 * defers to bind. bind checks each id under the given root and constructs the binding only when
 * all six are found. Several ids also appear in PasswordAndEmailInputDialogBinding; each bind
 * searches only its own root, so the shared names do not interfere.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class PasswordInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassDialog;

  @NonNull
  public final EditText etPassDialogConfirm;

  @NonNull
  public final TextInputLayout etPassInput;

  @NonNull
  public final TextInputLayout etPassInputConfirm;

  @NonNull
  public final TextView messageForUser;

  @NonNull
  public final TextView titleRatingDialog;

  private PasswordInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassDialog,
      @NonNull EditText etPassDialogConfirm, @NonNull TextInputLayout etPassInput,
      @NonNull TextInputLayout etPassInputConfirm, @NonNull TextView messageForUser,
      @NonNull TextView titleRatingDialog) {
    this.rootView = rootView;
    this.etPassDialog = etPassDialog;
    this.etPassDialogConfirm = etPassDialogConfirm;
    this.etPassInput = etPassInput;
    this.etPassInputConfirm = etPassInputConfirm;
    this.messageForUser = messageForUser;
    this.titleRatingDialog = titleRatingDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; addView below attaches the root, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.password_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search starts at et_pass_dialog and runs through title_rating_dialog. The earliest
      // missing id in this order is the one reported.
      id = R.id.et_pass_dialog;
      EditText etPassDialog = rootView.findViewById(id);
      if (etPassDialog == null) {
        break missingId;
      }

      id = R.id.et_pass_dialog_confirm;
      EditText etPassDialogConfirm = rootView.findViewById(id);
      if (etPassDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_pass_input;
      TextInputLayout etPassInput = rootView.findViewById(id);
      if (etPassInput == null) {
        break missingId;
      }

      id = R.id.et_pass_input_confirm;
      TextInputLayout etPassInputConfirm = rootView.findViewById(id);
      if (etPassInputConfirm == null) {
        break missingId;
      }

      id = R.id.message_for_user;
      TextView messageForUser = rootView.findViewById(id);
      if (messageForUser == null) {
        break missingId;
      }

      id = R.id.title_rating_dialog;
      TextView titleRatingDialog = rootView.findViewById(id);
      if (titleRatingDialog == null) {
        break missingId;
      }

      // The cast to LinearLayout requires that root type in the layout; otherwise it throws
      // ClassCastException even when every lookup succeeded.
      return new PasswordInputDialogBinding((LinearLayout) rootView, etPassDialog,
          etPassDialogConfirm, etPassInput, etPassInputConfirm, messageForUser, titleRatingDialog);
    }
    // id still holds the failed lookup, because each break leaves the block right after assigning
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
