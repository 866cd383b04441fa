/*
 * Binds the password-reset layout, fragment_reset_pass, to typed fields. These are a reset button,
 * three TextInputLayouts and three EditTexts for password, repeated password and secret key, a
 * progress bar and a text view. Both inflate overloads hand the new root to bind, which runs nine
 * lookups by id. bind builds the binding only if all of them succeed, and otherwise throws with
 * the first missing id. The binding keeps final references and no other state.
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

public final class FragmentResetPassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnResetPass;

  @NonNull
  public final TextInputLayout edtLayoutPassword;

  @NonNull
  public final TextInputLayout edtLayoutPasswordRepeat;

  @NonNull
  public final TextInputLayout edtLayoutSecretKey;

  /**
   * The three EditText fields and the three TextInputLayout fields are looked up separately.
   * Nothing here checks that an EditText sits inside a particular layout.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordRepeat;

  @NonNull
  public final EditText edtSecretKey;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses the id tvRecoverPassText, the same one FragmentRequestForRecoverBinding uses.
   * findViewById searches only this root's tree, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final TextView tvRecoverPassText;

  private FragmentResetPassBinding(@NonNull ScrollView rootView, @NonNull Button btnResetPass,
      @NonNull TextInputLayout edtLayoutPassword, @NonNull TextInputLayout edtLayoutPasswordRepeat,
      @NonNull TextInputLayout edtLayoutSecretKey, @NonNull EditText edtPassword,
      @NonNull EditText edtPasswordRepeat, @NonNull EditText edtSecretKey,
      @NonNull ProgressBar progressBar, @NonNull TextView tvRecoverPassText) {
    this.rootView = rootView;
    this.btnResetPass = btnResetPass;
    this.edtLayoutPassword = edtLayoutPassword;
    this.edtLayoutPasswordRepeat = edtLayoutPasswordRepeat;
    this.edtLayoutSecretKey = edtLayoutSecretKey;
    this.edtPassword = edtPassword;
    this.edtPasswordRepeat = edtPasswordRepeat;
    this.edtSecretKey = edtSecretKey;
    this.progressBar = progressBar;
    this.tvRecoverPassText = tvRecoverPassText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the returned view is the layout root. Attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_reset_pass, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out of this block on null. Control reaches the throw
    // below only through a break.
    missingId: {
      id = R.id.btnResetPass;
      Button btnResetPass = rootView.findViewById(id);
      if (btnResetPass == null) {
        break missingId;
      }

      id = R.id.edtLayoutPassword;
      TextInputLayout edtLayoutPassword = rootView.findViewById(id);
      if (edtLayoutPassword == null) {
        break missingId;
      }

      id = R.id.edtLayoutPasswordRepeat;
      TextInputLayout edtLayoutPasswordRepeat = rootView.findViewById(id);
      if (edtLayoutPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.edtLayoutSecretKey;
      TextInputLayout edtLayoutSecretKey = rootView.findViewById(id);
      if (edtLayoutSecretKey == null) {
        break missingId;
      }

      // All three TextInputLayouts are looked up before any EditText. For example, if
      // edtLayoutSecretKey and edtPassword are both missing, the message names edtLayoutSecretKey
      // and edtPassword goes unreported.
      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordRepeat;
      EditText edtPasswordRepeat = rootView.findViewById(id);
      if (edtPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.edtSecretKey;
      EditText edtSecretKey = rootView.findViewById(id);
      if (edtSecretKey == null) {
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

      // Reached only after all nine lookups return non-null. The cast requires a ScrollView root.
      return new FragmentResetPassBinding((ScrollView) rootView, btnResetPass, edtLayoutPassword,
          edtLayoutPasswordRepeat, edtLayoutSecretKey, edtPassword, edtPasswordRepeat, edtSecretKey,
          progressBar, tvRecoverPassText);
    }
    // id holds the id of the lookup that failed, so the message gives that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
