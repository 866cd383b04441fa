/*
 * Binds the fragment_registration_advantages layout, a LinearLayout root with two buttons,
 * btnEnter and btnRegistration, to typed fields. inflate builds the tree and passes its root to
 * bind. bind requires both buttons before calling the private constructor, so a returned binding
 * always holds both.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentRegistrationAdvantagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnRegistration;

  private FragmentRegistrationAdvantagesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnter, @NonNull Button btnRegistration) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnRegistration = btnRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value. The parent
    // still supplies layout parameters, and attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.fragment_registration_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAdvantagesBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // btnEnter is checked before btnRegistration, so if both are absent only btnEnter is reported.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnRegistration;
      Button btnRegistration = rootView.findViewById(id);
      if (btnRegistration == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws a ClassCastException otherwise.
      return new FragmentRegistrationAdvantagesBinding((LinearLayout) rootView, btnEnter,
          btnRegistration);
    }
    // getResourceName maps the ID that failed to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
