/*
 * Gives typed access to a dialog layout with a FrameLayout root holding nine views: two
 * AppCompatButtons, two EditTexts, two TextInputLayouts and three TextViews. Callers obtain a
 * binding from inflate or bind; both reach the private constructor only after every id has been
 * found under the root. A missing id ends in a NullPointerException naming it, and nothing is
 * built.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

/**
 * Fields are final and set once by the constructor. The binding holds views but no state of its
 * own.
 */
public final class PasswordAndEmailInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Looked up by its own id, separately from etEmailInput; bind does not check whether one view
   * lies inside the other.
   */
  @NonNull
  public final EditText etEmailDialog;

  @NonNull
  public final TextInputLayout etEmailInput;

  /**
   * Looked up by its own id, like etPassInput below, with no check that the two are related in the
   * layout.
   */
  @NonNull
  public final EditText etPassDialog;

  @NonNull
  public final TextView etPassDialogInfo;

  @NonNull
  public final TextInputLayout etPassInput;

  @NonNull
  public final TextView messageForUser;

  @NonNull
  public final TextView titleRatingDialog;

  private PasswordAndEmailInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull EditText etEmailDialog, @NonNull TextInputLayout etEmailInput,
      @NonNull EditText etPassDialog, @NonNull TextView etPassDialogInfo,
      @NonNull TextInputLayout etPassInput, @NonNull TextView messageForUser,
      @NonNull TextView titleRatingDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etEmailDialog = etEmailDialog;
    this.etEmailInput = etEmailInput;
    this.etPassDialog = etPassDialog;
    this.etPassDialogInfo = etPassDialogInfo;
    this.etPassInput = etPassInput;
    this.messageForUser = messageForUser;
    this.titleRatingDialog = titleRatingDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordAndEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordAndEmailInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below instead, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.password_and_email_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordAndEmailInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The nine lookups run from btnCancel to titleRatingDialog. Whichever is first to return
      // null decides the id in the exception, even if later ones are missing too.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_email_dialog;
      EditText etEmailDialog = rootView.findViewById(id);
      if (etEmailDialog == null) {
        break missingId;
      }

      id = R.id.et_email_input;
      TextInputLayout etEmailInput = rootView.findViewById(id);
      if (etEmailInput == null) {
        break missingId;
      }

      id = R.id.et_pass_dialog;
      EditText etPassDialog = rootView.findViewById(id);
      if (etPassDialog == null) {
        break missingId;
      }

      id = R.id.et_pass_dialog_info;
      TextView etPassDialogInfo = rootView.findViewById(id);
      if (etPassDialogInfo == null) {
        break missingId;
      }

      id = R.id.et_pass_input;
      TextInputLayout etPassInput = rootView.findViewById(id);
      if (etPassInput == null) {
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

      // The FrameLayout cast requires that root type in the layout; otherwise it throws
      // ClassCastException after all lookups succeed.
      return new PasswordAndEmailInputDialogBinding((FrameLayout) rootView, btnCancel, btnOk,
          etEmailDialog, etEmailInput, etPassDialog, etPassDialogInfo, etPassInput, messageForUser,
          titleRatingDialog);
    }
    // Reached only by a break, so id names the lookup that failed, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
