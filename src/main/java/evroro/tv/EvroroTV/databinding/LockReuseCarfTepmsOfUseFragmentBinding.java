/*
 * Holds typed references to a terms screen rooted in a ConstraintLayout, which also fills the
 * frameLayout6 reference, plus a title text, a body text and a progress bar. Both inflate
 * overloads lead to bind, which takes the root by cast and then finds the three children by id,
 * throwing at the first one missing.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class LockReuseCarfTepmsOfUseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final TextView lrTextView;

  @NonNull
  public final TextView lrTitleTextView;

  @NonNull
  public final ProgressBar progressBarTerm;

  private LockReuseCarfTepmsOfUseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout6, @NonNull TextView lrTextView,
      @NonNull TextView lrTitleTextView, @NonNull ProgressBar progressBarTerm) {
    this.rootView = rootView;
    this.frameLayout6 = frameLayout6;
    this.lrTextView = lrTextView;
    this.lrTitleTextView = lrTitleTextView;
    this.progressBarTerm = progressBarTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockReuseCarfTepmsOfUseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockReuseCarfTepmsOfUseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching waits on attachToParent below.
    View root = inflater.inflate(R.layout.lock_reuse_carf_tepms_of_use_fragment, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockReuseCarfTepmsOfUseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once; since no break can happen before id is first set, the error
      // path always has an id to name.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.lrTextView;
      TextView lrTextView = rootView.findViewById(id);
      if (lrTextView == null) {
        break missingId;
      }

      id = R.id.lrTitleTextView;
      TextView lrTitleTextView = rootView.findViewById(id);
      if (lrTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBarTerm;
      ProgressBar progressBarTerm = rootView.findViewById(id);
      if (progressBarTerm == null) {
        break missingId;
      }

      return new LockReuseCarfTepmsOfUseFragmentBinding((ConstraintLayout) rootView, frameLayout6,
          lrTextView, lrTitleTextView, progressBarTerm);
    }
    // A missing progressBarTerm, for example, yields a message ending in id/progressBarTerm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
