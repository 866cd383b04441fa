/*
 * Holds typed references to a card screen with a button, a progress bar and four text views for
 * title, body, login and support. Its root is kept as a plain View, so bind casts nothing and
 * accepts a layout root of any type; every child is found by id in a fixed order, and the first
 * one absent raises an error naming it.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class LockReuseCardFragmentBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns View and callers needing a specific layout type must
   * cast it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button lcButton;

  @NonNull
  public final TextView lcLogin;

  @NonNull
  public final ProgressBar lcProgressBarCard;

  @NonNull
  public final TextView lcSupport;

  @NonNull
  public final TextView lcTextView;

  @NonNull
  public final TextView lcTitleTextView;

  /**
   * Private; reached only through bind once all six children have been found.
   */
  private LockReuseCardFragmentBinding(@NonNull View rootView, @NonNull Button lcButton,
      @NonNull TextView lcLogin, @NonNull ProgressBar lcProgressBarCard,
      @NonNull TextView lcSupport, @NonNull TextView lcTextView,
      @NonNull TextView lcTitleTextView) {
    this.rootView = rootView;
    this.lcButton = lcButton;
    this.lcLogin = lcLogin;
    this.lcProgressBarCard = lcProgressBarCard;
    this.lcSupport = lcSupport;
    this.lcTextView = lcTextView;
    this.lcTitleTextView = lcTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LockReuseCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockReuseCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.lock_reuse_card_fragment, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockReuseCardFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With lcButton and lcSupport both absent the search stops at lcButton, checked first, so only
    // it is named in the error.
    missingId: {
      id = R.id.lcButton;
      Button lcButton = rootView.findViewById(id);
      if (lcButton == null) {
        break missingId;
      }

      id = R.id.lcLogin;
      TextView lcLogin = rootView.findViewById(id);
      if (lcLogin == null) {
        break missingId;
      }

      id = R.id.lcProgressBarCard;
      ProgressBar lcProgressBarCard = rootView.findViewById(id);
      if (lcProgressBarCard == null) {
        break missingId;
      }

      id = R.id.lcSupport;
      TextView lcSupport = rootView.findViewById(id);
      if (lcSupport == null) {
        break missingId;
      }

      id = R.id.lcTextView;
      TextView lcTextView = rootView.findViewById(id);
      if (lcTextView == null) {
        break missingId;
      }

      id = R.id.lcTitleTextView;
      TextView lcTitleTextView = rootView.findViewById(id);
      if (lcTitleTextView == null) {
        break missingId;
      }

      // The root is passed on uncast, so this path cannot throw ClassCastException for the root's
      // type.
      return new LockReuseCardFragmentBinding(rootView, lcButton, lcLogin, lcProgressBarCard,
          lcSupport, lcTextView, lcTitleTextView);
    }
    // A missing lcTitleTextView, for example, gives a message ending in id/lcTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
