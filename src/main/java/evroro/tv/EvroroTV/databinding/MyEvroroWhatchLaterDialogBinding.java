/*
 * Gives typed access to the views of the watch-later dialog layout: a LinearLayout root holding
 * one AppCompatImageView and two TextViews. Both inflate overloads end in bind, which looks up the
 * three ids under the root and passes the views to the private constructor, so an instance exists
 * only once every lookup has succeeded.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * Holds typed references to the views of the my_evroro_whatch_later_dialog layout. Once bind
 * returns, every field is non-null.
 */
public final class MyEvroroWhatchLaterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alDialogWatchLaterImg;

  @NonNull
  public final TextView alDialogWatchLaterText;

  @NonNull
  public final TextView alDialogWatchLaterTitle;

  private MyEvroroWhatchLaterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alDialogWatchLaterImg,
      @NonNull TextView alDialogWatchLaterText, @NonNull TextView alDialogWatchLaterTitle) {
    this.rootView = rootView;
    this.alDialogWatchLaterImg = alDialogWatchLaterImg;
    this.alDialogWatchLaterText = alDialogWatchLaterText;
    this.alDialogWatchLaterTitle = alDialogWatchLaterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEvroroWhatchLaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEvroroWhatchLaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done below instead, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_evroro_whatch_later_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEvroroWhatchLaterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alDialogWatchLaterImg;
      AppCompatImageView alDialogWatchLaterImg = rootView.findViewById(id);
      if (alDialogWatchLaterImg == null) {
        break missingId;
      }

      id = R.id.alDialogWatchLaterText;
      TextView alDialogWatchLaterText = rootView.findViewById(id);
      if (alDialogWatchLaterText == null) {
        break missingId;
      }

      id = R.id.alDialogWatchLaterTitle;
      TextView alDialogWatchLaterTitle = rootView.findViewById(id);
      if (alDialogWatchLaterTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all three ids are found.
      return new MyEvroroWhatchLaterDialogBinding((LinearLayout) rootView, alDialogWatchLaterImg,
          alDialogWatchLaterText, alDialogWatchLaterTitle);
    }
    // Reached only through a break, so id holds the failing lookup. For example, if the image is
    // found but the text is not, the message carries the full resource name of
    // alDialogWatchLaterText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
