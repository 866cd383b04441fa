/*
 * Binds the login screen layout, a ScrollView holding the credential fields, the enter and
 * recover-password controls, a progress bar and the Facebook and Google sign-in buttons. inflate
 * creates R.layout.fragment_login and passes its root to bind. bind fetches all ten child views
 * and treats each one as required, so any instance it returns has no null fields. A layout that
 * lacks any of these ids makes bind throw instead of building a partial binding.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Same object that bind receives; it must be a ScrollView, because bind casts it to that type
   * when it builds the instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView btnRecoverPassword;

  @NonNull
  public final TextInputLayout edtLayoutLogin;

  @NonNull
  public final TextInputLayout edtLayoutPassword;

  @NonNull
  public final TextInputEditText edtLogin;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A view class from the Facebook SDK, looked up like the others; bind only needs it to be
   * present under R.id.reg_button_facebook.
   */
  @NonNull
  public final LoginButton regButtonFacebook;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvEnterThroughSocial;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnEnter,
      @NonNull TextView btnRecoverPassword, @NonNull TextInputLayout edtLayoutLogin,
      @NonNull TextInputLayout edtLayoutPassword, @NonNull TextInputEditText edtLogin,
      @NonNull TextInputEditText edtPassword, @NonNull ProgressBar progressBar,
      @NonNull LoginButton regButtonFacebook, @NonNull SignInButton signInButton,
      @NonNull TextView tvEnterThroughSocial) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnRecoverPassword = btnRecoverPassword;
    this.edtLayoutLogin = edtLayoutLogin;
    this.edtLayoutPassword = edtLayoutPassword;
    this.edtLogin = edtLogin;
    this.edtPassword = edtPassword;
    this.progressBar = progressBar;
    this.regButtonFacebook = regButtonFacebook;
    this.signInButton = signInButton;
    this.tvEnterThroughSocial = tvEnterThroughSocial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, rather than the caller's flag, makes inflate return the layout's own root
    // while still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its id, so a break out of this block leaves id naming the
    // first view that was not found, here checked in field order starting with btnEnter.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnRecoverPassword;
      TextView btnRecoverPassword = rootView.findViewById(id);
      if (btnRecoverPassword == null) {
        break missingId;
      }

      id = R.id.edtLayoutLogin;
      TextInputLayout edtLayoutLogin = rootView.findViewById(id);
      if (edtLayoutLogin == null) {
        break missingId;
      }

      id = R.id.edtLayoutPassword;
      TextInputLayout edtLayoutPassword = rootView.findViewById(id);
      if (edtLayoutPassword == null) {
        break missingId;
      }

      id = R.id.edtLogin;
      TextInputEditText edtLogin = rootView.findViewById(id);
      if (edtLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reg_button_facebook;
      LoginButton regButtonFacebook = rootView.findViewById(id);
      if (regButtonFacebook == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tvEnterThroughSocial;
      TextView tvEnterThroughSocial = rootView.findViewById(id);
      if (tvEnterThroughSocial == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ScrollView) rootView, btnEnter, btnRecoverPassword,
          edtLayoutLogin, edtLayoutPassword, edtLogin, edtPassword, progressBar, regButtonFacebook,
          signInButton, tvEnterThroughSocial);
    }
    // For example, if edtPassword is missing, the earlier lookups succeed, id holds
    // R.id.edtPassword, and the message ends with its resource name in package:id/edtPassword
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
