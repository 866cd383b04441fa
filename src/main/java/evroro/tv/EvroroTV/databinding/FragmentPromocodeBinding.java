/*
 * Binds the fragment_promocode layout, a RelativeLayout root with a text input layout, an edit
 * text, an info text, an activate button and a progress bar. inflate creates the tree and passes
 * it to bind. bind resolves the five ids in order and either returns the filled binding or throws
 * a NullPointerException naming the first id it cannot find.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivate;

  /**
   * edtPromoCode and edtPromoCodeTI are looked up separately from the root, so the binding does
   * not depend on how the two are nested.
   */
  @NonNull
  public final TextInputEditText edtPromoCode;

  @NonNull
  public final TextView edtPromoCodeInfo;

  @NonNull
  public final TextInputLayout edtPromoCodeTI;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPromocodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivate,
      @NonNull TextInputEditText edtPromoCode, @NonNull TextView edtPromoCodeInfo,
      @NonNull TextInputLayout edtPromoCodeTI, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.edtPromoCode = edtPromoCode;
    this.edtPromoCodeInfo = edtPromoCodeInfo;
    this.edtPromoCodeTI = edtPromoCodeTI;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView below does the attaching and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.fragment_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: with both btnActivate and progressBar absent, the first
    // check breaks and the message names btnActivate.
    missingId: {
      id = R.id.btnActivate;
      Button btnActivate = rootView.findViewById(id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      TextInputEditText edtPromoCode = rootView.findViewById(id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.edtPromoCodeInfo;
      TextView edtPromoCodeInfo = rootView.findViewById(id);
      if (edtPromoCodeInfo == null) {
        break missingId;
      }

      id = R.id.edtPromoCodeTI;
      TextInputLayout edtPromoCodeTI = rootView.findViewById(id);
      if (edtPromoCodeTI == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new FragmentPromocodeBinding((RelativeLayout) rootView, btnActivate, edtPromoCode,
          edtPromoCodeInfo, edtPromoCodeTI, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
