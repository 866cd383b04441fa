/*
 * Gives the registration screen typed access to its views so callers do not repeat findViewById
 * lookups. Both inflate overloads build the fragment_registration tree and pass its root to bind;
 * bind can also be called directly on a root that was already inflated. bind finds thirteen views
 * by id in a fixed order and calls the private constructor only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id. The object holds only final view references,
 * so it always points at the tree it was built from.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

/**
 * The private constructor is called only from bind, after every lookup has returned non-null, so
 * no public field of a built instance is null.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type narrows the ViewBinding
   * contract to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final TextInputLayout edtLayoutLogin;

  @NonNull
  public final TextInputLayout edtLayoutPassword;

  @NonNull
  public final TextInputLayout edtLayoutPhone;

  @NonNull
  public final TextInputEditText edtLogin;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final LinearLayout layoutSocialButtons;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under the id reg_button_facebook. The view with that id must be a Facebook SDK
   * LoginButton or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton regButtonFacebook;

  /**
   * Found under the id sign_in_button and must be a Google Play services SignInButton or a
   * subclass.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView tvEnterThroughSocial;

  private FragmentRegistrationBinding(@NonNull ScrollView rootView, @NonNull Button btnRegister,
      @NonNull TextView btnUserAgreement, @NonNull TextInputLayout edtLayoutLogin,
      @NonNull TextInputLayout edtLayoutPassword, @NonNull TextInputLayout edtLayoutPhone,
      @NonNull TextInputEditText edtLogin, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPhone, @NonNull LinearLayout layoutSocialButtons,
      @NonNull ProgressBar progressBar, @NonNull LoginButton regButtonFacebook,
      @NonNull SignInButton signInButton, @NonNull TextView tvEnterThroughSocial) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnUserAgreement = btnUserAgreement;
    this.edtLayoutLogin = edtLayoutLogin;
    this.edtLayoutPassword = edtLayoutPassword;
    this.edtLayoutPhone = edtLayoutPhone;
    this.edtLogin = edtLogin;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.layoutSocialButtons = layoutSocialButtons;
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
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent. Because
    // attachToParent is false, the parent is never used beyond that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break it still holds the id that failed, which
    // the error message then uses.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. Lookups stop at the
    // first miss, so later missing views are never reported.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      TextView btnUserAgreement = rootView.findViewById(id);
      if (btnUserAgreement == null) {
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

      id = R.id.edtLayoutPhone;
      TextInputLayout edtLayoutPhone = rootView.findViewById(id);
      if (edtLayoutPhone == null) {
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

      id = R.id.edtPhone;
      TextInputEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.layoutSocialButtons;
      LinearLayout layoutSocialButtons = rootView.findViewById(id);
      if (layoutSocialButtons == null) {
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

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentRegistrationBinding((ScrollView) rootView, btnRegister, btnUserAgreement,
          edtLayoutLogin, edtLayoutPassword, edtLayoutPhone, edtLogin, edtPassword, edtPhone,
          layoutSocialButtons, progressBar, regButtonFacebook, signInButton, tvEnterThroughSocial);
    }
    // For example, if btnRegister is found but btnUserAgreement is not, id still equals
    // R.id.btnUserAgreement. getResourceName then returns the full resource name, ending in
    // id/btnUserAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception, so bind never returns a binding with some
    // views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
