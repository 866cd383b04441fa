/*
 * Binds the password-recovery request layout, fragment_request_for_recover, to typed fields: a
 * reset button, a login field with its TextInputLayout, a progress bar and a text view. inflate
 * builds the tree and delegates to bind. bind finds each of the five views by id and throws on the
 * first one that is absent, so a built binding holds only non-null views.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentRequestForRecoverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnResetRequest;

  @NonNull
  public final TextInputLayout edtLayoutLogin;

  /**
   * Declared as a plain EditText, so the view with id edtLogin only has to be an EditText or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final EditText edtLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRecoverPassText;

  private FragmentRequestForRecoverBinding(@NonNull ScrollView rootView,
      @NonNull Button btnResetRequest, @NonNull TextInputLayout edtLayoutLogin,
      @NonNull EditText edtLogin, @NonNull ProgressBar progressBar,
      @NonNull TextView tvRecoverPassText) {
    this.rootView = rootView;
    this.btnResetRequest = btnResetRequest;
    this.edtLayoutLogin = edtLayoutLogin;
    this.edtLogin = edtLogin;
    this.progressBar = progressBar;
    this.tvRecoverPassText = tvRecoverPassText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestForRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestForRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated root is what comes back, whatever parent is passed.
    View root = inflater.inflate(R.layout.fragment_request_for_recover, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestForRecoverBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declared order. The first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.btnResetRequest;
      Button btnResetRequest = rootView.findViewById(id);
      if (btnResetRequest == null) {
        break missingId;
      }

      id = R.id.edtLayoutLogin;
      TextInputLayout edtLayoutLogin = rootView.findViewById(id);
      if (edtLayoutLogin == null) {
        break missingId;
      }

      id = R.id.edtLogin;
      EditText edtLogin = rootView.findViewById(id);
      if (edtLogin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRecoverPassText;
      TextView tvRecoverPassText = rootView.findViewById(id);
      if (tvRecoverPassText == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentRequestForRecoverBinding((ScrollView) rootView, btnResetRequest,
          edtLayoutLogin, edtLogin, progressBar, tvRecoverPassText);
    }
    // For example, if only tvRecoverPassText is missing, the first four lookups succeed and the
    // message names tvRecoverPassText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
