/*
 * Binds the fragment_feedback layout: a LinearLayout root with a Button, two Material
 * TextInputLayout containers, two TextInputEditText fields and a ProgressBar. inflate optionally
 * attaches the detached root to a parent and calls bind. bind resolves btnSend, edtFeedback,
 * edtLayoutLogin, edtLayoutMessage, edtLogin and progressBar in that order. Any absent id aborts
 * with an exception naming it; otherwise every field is set once and never reassigned.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * The TextInputEditText and TextInputLayout fields are separate references; bind resolves each
   * by its own id rather than reaching an edit text through its layout.
   */
  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final TextInputLayout edtLayoutLogin;

  @NonNull
  public final TextInputLayout edtLayoutMessage;

  @NonNull
  public final TextInputEditText edtLogin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; instances exist only after bind has found all six views.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextInputEditText edtFeedback, @NonNull TextInputLayout edtLayoutLogin,
      @NonNull TextInputLayout edtLayoutMessage, @NonNull TextInputEditText edtLogin,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
    this.edtLayoutLogin = edtLayoutLogin;
    this.edtLayoutMessage = edtLayoutMessage;
    this.edtLogin = edtLogin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; XML layout attributes on the root are not applied until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this LinearLayout rather than parent;
    // parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      TextInputEditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.edtLayoutLogin;
      TextInputLayout edtLayoutLogin = rootView.findViewById(id);
      if (edtLayoutLogin == null) {
        break missingId;
      }

      id = R.id.edtLayoutMessage;
      TextInputLayout edtLayoutMessage = rootView.findViewById(id);
      if (edtLayoutMessage == null) {
        break missingId;
      }

      // Looked up after both TextInputLayouts, so when edtLayoutLogin and edtLogin are both
      // absent, edtLayoutLogin is the id reported.
      id = R.id.edtLogin;
      TextInputEditText edtLogin = rootView.findViewById(id);
      if (edtLogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnSend, edtFeedback,
          edtLayoutLogin, edtLayoutMessage, edtLogin, progressBar);
    }
    // Reached only by break; turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
