/*
 * Binds the fragment_radio_player layout, which has a FlexboxLayout root, to typed fields for
 * close, previous, play and next buttons, a MediaRouteButton, a progress bar and a title text.
 * Both inflate overloads end in bind, which looks up every child by ID and builds the binding
 * through the private constructor only when all of them exist. No field of a returned binding is
 * null. A missing child stops binding with an exception that names the first absent ID in lookup
 * order.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentRadioPlayerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePlayer;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayRadio;

  @NonNull
  public final AppCompatImageView btnPrevious;

  /**
   * The field is typed as the androidx MediaRouteButton, so the view found under mediaRouteButton
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  /**
   * The progress bar here uses the ID radioProgressBar, not progressBar, so code that looks views
   * up by ID must use this name.
   */
  @NonNull
  public final ProgressBar radioProgressBar;

  @NonNull
  public final TextView tvRadioTitle;

  private FragmentRadioPlayerBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageView btnClosePlayer, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView btnPlayRadio, @NonNull AppCompatImageView btnPrevious,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull ProgressBar radioProgressBar,
      @NonNull TextView tvRadioTitle) {
    this.rootView = rootView;
    this.btnClosePlayer = btnClosePlayer;
    this.btnNext = btnNext;
    this.btnPlayRadio = btnPlayRadio;
    this.btnPrevious = btnPrevious;
    this.mediaRouteButton = mediaRouteButton;
    this.radioProgressBar = radioProgressBar;
    this.tvRadioTitle = tvRadioTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Inflating with attach set to true would
    // return the parent, which is not a FlexboxLayout and would fail the cast in bind.
    View root = inflater.inflate(R.layout.fragment_radio_player, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioPlayerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups go btnClosePlayer, btnNext, btnPlayRadio, btnPrevious, mediaRouteButton,
    // radioProgressBar, tvRadioTitle. For example, with both btnNext and tvRadioTitle missing, the
    // loop breaks at btnNext and only that ID is reported.
    missingId: {
      id = R.id.btnClosePlayer;
      AppCompatImageView btnClosePlayer = rootView.findViewById(id);
      if (btnClosePlayer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayRadio;
      AppCompatImageView btnPlayRadio = rootView.findViewById(id);
      if (btnPlayRadio == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      // This sets id before the lookup so that a break here reports radioProgressBar.
      id = R.id.radioProgressBar;
      ProgressBar radioProgressBar = rootView.findViewById(id);
      if (radioProgressBar == null) {
        break missingId;
      }

      id = R.id.tvRadioTitle;
      TextView tvRadioTitle = rootView.findViewById(id);
      if (tvRadioTitle == null) {
        break missingId;
      }

      // The cast to FlexboxLayout throws a ClassCastException if the root has another type. It
      // comes after all seven child lookups succeed.
      return new FragmentRadioPlayerBinding((FlexboxLayout) rootView, btnClosePlayer, btnNext,
          btnPlayRadio, btnPrevious, mediaRouteButton, radioProgressBar, tvRadioTitle);
    }
    // getResourceName converts the ID of the failed lookup into a readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
