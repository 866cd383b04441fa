/*
 * Holds the views of the fragment_agreement layout: a NestedScrollView root holding a TextView and
 * a ProgressBar, which bind looks up by id in that order; the inflate overloads inflate the layout
 * and defer to bind.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ProgressBar progressBarAgreement;

  private FragmentAgreementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreementText, @NonNull ProgressBar progressBarAgreement) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.progressBarAgreement = progressBarAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView, so the
    // returned root is always this layout's NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent, the message names agreementText, because the block is left at
      // the first failed lookup.
      id = R.id.agreementText;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.progressBarAgreement;
      ProgressBar progressBarAgreement = rootView.findViewById(id);
      if (progressBarAgreement == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of a type other than NestedScrollView
      // throws ClassCastException here.
      return new FragmentAgreementBinding((NestedScrollView) rootView, agreementText,
          progressBarAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
