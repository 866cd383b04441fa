/*
 * Wraps the layout R.layout.check_password_child_profile_dialog, giving typed access to its
 * password field and that field's input layout, two buttons, a text view and a toolbar. Either
 * inflate overload inflates the layout and passes the root to bind, or bind can be called on an
 * existing tree. bind looks up all six views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A returned object therefore holds a
 * non-null reference in every field, each set once by the private constructor.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

/** Binding class for {@link android.widget.LinearLayout}. */
public final class CheckPasswordChildProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from profileCheckPasswordIL, and bind requires both to be present.
   */
  @NonNull
  public final TextInputEditText profileCheckPassword;

  @NonNull
  public final TextInputLayout profileCheckPasswordIL;

  @NonNull
  public final Button profileCheckResetBtn;

  @NonNull
  public final Button profileCheckSetBtn;

  @NonNull
  public final TextView profileCheckText;

  @NonNull
  public final Toolbar toolbar;

  private CheckPasswordChildProfileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText profileCheckPassword,
      @NonNull TextInputLayout profileCheckPasswordIL, @NonNull Button profileCheckResetBtn,
      @NonNull Button profileCheckSetBtn, @NonNull TextView profileCheckText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profileCheckPassword = profileCheckPassword;
    this.profileCheckPasswordIL = profileCheckPasswordIL;
    this.profileCheckResetBtn = profileCheckResetBtn;
    this.profileCheckSetBtn = profileCheckSetBtn;
    this.profileCheckText = profileCheckText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPasswordChildProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to and nothing is
    // attached, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPasswordChildProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root for bind; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_password_child_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPasswordChildProfileDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block exits by break when a lookup returns null, and because id is set before each
    // lookup it then names the missing view. For example, if profileCheckSetBtn is absent, the
    // first three lookups pass and the error names R.id.profileCheckSetBtn.
    missingId: {
      id = R.id.profileCheckPassword;
      TextInputEditText profileCheckPassword = rootView.findViewById(id);
      if (profileCheckPassword == null) {
        break missingId;
      }

      id = R.id.profileCheckPasswordIL;
      TextInputLayout profileCheckPasswordIL = rootView.findViewById(id);
      if (profileCheckPasswordIL == null) {
        break missingId;
      }

      id = R.id.profileCheckResetBtn;
      Button profileCheckResetBtn = rootView.findViewById(id);
      if (profileCheckResetBtn == null) {
        break missingId;
      }

      id = R.id.profileCheckSetBtn;
      Button profileCheckSetBtn = rootView.findViewById(id);
      if (profileCheckSetBtn == null) {
        break missingId;
      }

      id = R.id.profileCheckText;
      TextView profileCheckText = rootView.findViewById(id);
      if (profileCheckText == null) {
        break missingId;
      }

      // Looked up last, so a missing toolbar is reported only when the five views before it were
      // all found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new CheckPasswordChildProfileDialogBinding((LinearLayout) rootView,
          profileCheckPassword, profileCheckPasswordIL, profileCheckResetBtn, profileCheckSetBtn,
          profileCheckText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
