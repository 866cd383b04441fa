/*
 * Holds the views of the feedback_dialog layout: a FrameLayout root with one EditText, which bind
 * finds by id and stores with the root; the inflate overloads create the tree and then call bind.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText feedbackDialogEditText;

  private FeedbackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText feedbackDialogEditText) {
    this.rootView = rootView;
    this.feedbackDialogEditText = feedbackDialogEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if takes the place of the labelled block used in the
    // other bindings; the id is still kept in a variable so the message can name it.
    int id = R.id.feedback_dialog_editText;
    EditText feedbackDialogEditText = rootView.findViewById(id);
    if (feedbackDialogEditText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast comes last, so a wrong root type fails with ClassCastException only
    // after the EditText was found.
    return new FeedbackDialogBinding((FrameLayout) rootView, feedbackDialogEditText);
  }
}
