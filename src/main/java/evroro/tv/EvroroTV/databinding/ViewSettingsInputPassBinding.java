/*
 * Inflates or wraps the view_settings_input_pass layout, whose root is a ScrollView, and holds
 * references to two buttons, a title TextView and three TextInputLayout and TextInputEditText
 * pairs. inflate produces the tree, and bind resolves the children in a fixed order, throwing on
 * the first missing one. The root is stored twice, as the private rootView returned by getRoot and
 * as the public rootScroll field, so both name the same ScrollView object. Nothing here reads or
 * compares the entered text; the fields only give callers direct access to the views.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class ViewSettingsInputPassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextInputEditText edtCurrentPass;

  @NonNull
  public final TextInputEditText edtNewPass;

  @NonNull
  public final TextInputEditText edtRepeatNewPass;

  /**
   * Not looked up by ID: bind assigns the root itself here, so rootScroll is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextInputLayout tIedtCurrentPass;

  @NonNull
  public final TextInputLayout tIedtNewPass;

  @NonNull
  public final TextInputLayout tIedtRepeatNewPass;

  @NonNull
  public final TextView tvChangePassTitle;

  /**
   * Takes the root twice, as rootView and as rootScroll, and bind passes the same object for both.
   */
  private ViewSettingsInputPassBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull TextInputEditText edtCurrentPass, @NonNull TextInputEditText edtNewPass,
      @NonNull TextInputEditText edtRepeatNewPass, @NonNull ScrollView rootScroll,
      @NonNull TextInputLayout tIedtCurrentPass, @NonNull TextInputLayout tIedtNewPass,
      @NonNull TextInputLayout tIedtRepeatNewPass, @NonNull TextView tvChangePassTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtCurrentPass = edtCurrentPass;
    this.edtNewPass = edtNewPass;
    this.edtRepeatNewPass = edtRepeatNewPass;
    this.rootScroll = rootScroll;
    this.tIedtCurrentPass = tIedtCurrentPass;
    this.tIedtNewPass = tIedtNewPass;
    this.tIedtRepeatNewPass = tIedtRepeatNewPass;
    this.tvChangePassTitle = tvChangePassTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsInputPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_settings_input_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsInputPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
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

      // The three edit texts are found before their TextInputLayouts, so when a whole field group
      // is missing the error names the edit text, for example edtCurrentPass rather than
      // tIedtCurrentPass.
      id = R.id.edtCurrentPass;
      TextInputEditText edtCurrentPass = rootView.findViewById(id);
      if (edtCurrentPass == null) {
        break missingId;
      }

      id = R.id.edtNewPass;
      TextInputEditText edtNewPass = rootView.findViewById(id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edtRepeatNewPass;
      TextInputEditText edtRepeatNewPass = rootView.findViewById(id);
      if (edtRepeatNewPass == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root is cast directly, which throws
      // ClassCastException if bind was given a view that is not a ScrollView. id still holds
      // R.id.edtRepeatNewPass at this step but is never reported from it.
      ScrollView rootScroll = (ScrollView) rootView;

      id = R.id.tIedtCurrentPass;
      TextInputLayout tIedtCurrentPass = rootView.findViewById(id);
      if (tIedtCurrentPass == null) {
        break missingId;
      }

      id = R.id.tIedtNewPass;
      TextInputLayout tIedtNewPass = rootView.findViewById(id);
      if (tIedtNewPass == null) {
        break missingId;
      }

      id = R.id.tIedtRepeatNewPass;
      TextInputLayout tIedtRepeatNewPass = rootView.findViewById(id);
      if (tIedtRepeatNewPass == null) {
        break missingId;
      }

      id = R.id.tvChangePassTitle;
      TextView tvChangePassTitle = rootView.findViewById(id);
      if (tvChangePassTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument and is the same reference as
      // rootScroll.
      return new ViewSettingsInputPassBinding((ScrollView) rootView, btnCancel, btnOk,
          edtCurrentPass, edtNewPass, edtRepeatNewPass, rootScroll, tIedtCurrentPass, tIedtNewPass,
          tIedtRepeatNewPass, tvChangePassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
