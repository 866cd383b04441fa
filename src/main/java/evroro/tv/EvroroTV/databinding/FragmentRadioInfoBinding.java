/*
 * Binds the fragment_radio_info layout, which has a PercentRelativeLayout root, to typed fields
 * for its buttons, logo images, containers, toolbar, progress bar and texts. inflate builds the
 * tree and passes the root to bind. bind resolves each child by ID and calls the private
 * constructor only once every required one exists. Two children, imgRadioLogoSmall and
 * layoutRadioInfo, are looked up without a check, so those fields may be null while all the others
 * are non-null. Callers must therefore null-check those two before use.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class FragmentRadioInfoBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView btnBackHome;

  @NonNull
  public final AppCompatImageView btnCastConnected;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayRadio;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final Button btnRadioFavorite;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final AppCompatImageView btnVolume;

  @NonNull
  public final AppCompatImageView imgRadioLogo;

  /**
   * This field is null whenever the inflated tree has no view with ID imgRadioLogoSmall, so every
   * use needs a null check.
   */
  @Nullable
  public final AppCompatImageView imgRadioLogoSmall;

  @NonNull
  public final LinearLayout layoutRadioBitrateContainer;

  /**
   * This field is null whenever the inflated tree has no layoutRadioInfo view, and like
   * imgRadioLogoSmall it is never reported as missing.
   */
  @Nullable
  public final LinearLayout layoutRadioInfo;

  /**
   * The field is typed as plain View, so bind accepts any view class with this ID, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View layoutRadioLogo;

  @NonNull
  public final FlexboxLayout layoutSettingsButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is held as a Space, so only Space and View methods are available on it.
   */
  @NonNull
  public final Space tvEpgTitle;

  @NonNull
  public final TextView tvRadioDescription;

  @NonNull
  public final TextView tvRadioTitle;

  /**
   * The constructor is private and called only from bind, which has already checked every non-null
   * parameter. The two nullable ones are stored exactly as found.
   */
  private FragmentRadioInfoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView btnBackHome, @NonNull AppCompatImageView btnCastConnected,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPlayRadio,
      @NonNull AppCompatImageView btnPrevious, @NonNull Button btnRadioFavorite,
      @NonNull AppCompatImageView btnSettings, @NonNull AppCompatImageView btnVolume,
      @NonNull AppCompatImageView imgRadioLogo, @Nullable AppCompatImageView imgRadioLogoSmall,
      @NonNull LinearLayout layoutRadioBitrateContainer, @Nullable LinearLayout layoutRadioInfo,
      @NonNull View layoutRadioLogo, @NonNull FlexboxLayout layoutSettingsButtons,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull Space tvEpgTitle,
      @NonNull TextView tvRadioDescription, @NonNull TextView tvRadioTitle) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnCastConnected = btnCastConnected;
    this.btnNext = btnNext;
    this.btnPlayRadio = btnPlayRadio;
    this.btnPrevious = btnPrevious;
    this.btnRadioFavorite = btnRadioFavorite;
    this.btnSettings = btnSettings;
    this.btnVolume = btnVolume;
    this.imgRadioLogo = imgRadioLogo;
    this.imgRadioLogoSmall = imgRadioLogoSmall;
    this.layoutRadioBitrateContainer = layoutRadioBitrateContainer;
    this.layoutRadioInfo = layoutRadioInfo;
    this.layoutRadioLogo = layoutRadioLogo;
    this.layoutSettingsButtons = layoutSettingsButtons;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvEpgTitle = tvEpgTitle;
    this.tvRadioDescription = tvRadioDescription;
    this.tvRadioTitle = tvRadioTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching during inflation would make inflate
    // return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_radio_info, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    // imgRadioLogoSmall and layoutRadioInfo are optional and may be null.
    int id;
    // Each required lookup sets id first, so a break leaves id naming the failed view. For
    // example, if btnVolume is missing, the message names R.id.btnVolume, and imgRadioLogo and all
    // later views are never looked up.
    missingId: {
      id = R.id.btn_back_home;
      ImageView btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnCastConnected;
      AppCompatImageView btnCastConnected = rootView.findViewById(id);
      if (btnCastConnected == null) {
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

      id = R.id.btnRadioFavorite;
      Button btnRadioFavorite = rootView.findViewById(id);
      if (btnRadioFavorite == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      AppCompatImageView btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.imgRadioLogo;
      AppCompatImageView imgRadioLogo = rootView.findViewById(id);
      if (imgRadioLogo == null) {
        break missingId;
      }

      // This optional lookup does not assign id and has no break, so a null result is stored
      // silently and can never appear in the exception message.
      AppCompatImageView imgRadioLogoSmall = rootView.findViewById(R.id.imgRadioLogoSmall);

      id = R.id.layoutRadioBitrateContainer;
      LinearLayout layoutRadioBitrateContainer = rootView.findViewById(id);
      if (layoutRadioBitrateContainer == null) {
        break missingId;
      }

      // This is the second optional lookup, and it likewise leaves id and the control flow
      // unchanged.
      LinearLayout layoutRadioInfo = rootView.findViewById(R.id.layoutRadioInfo);

      id = R.id.layoutRadioLogo;
      View layoutRadioLogo = rootView.findViewById(id);
      if (layoutRadioLogo == null) {
        break missingId;
      }

      id = R.id.layoutSettingsButtons;
      FlexboxLayout layoutSettingsButtons = rootView.findViewById(id);
      if (layoutSettingsButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEpgTitle;
      Space tvEpgTitle = rootView.findViewById(id);
      if (tvEpgTitle == null) {
        break missingId;
      }

      id = R.id.tvRadioDescription;
      TextView tvRadioDescription = rootView.findViewById(id);
      if (tvRadioDescription == null) {
        break missingId;
      }

      id = R.id.tvRadioTitle;
      TextView tvRadioTitle = rootView.findViewById(id);
      if (tvRadioTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a PercentRelativeLayout. It runs
      // only after every required child has been found.
      return new FragmentRadioInfoBinding((PercentRelativeLayout) rootView, btnBackHome,
          btnCastConnected, btnNext, btnPlayRadio, btnPrevious, btnRadioFavorite, btnSettings,
          btnVolume, imgRadioLogo, imgRadioLogoSmall, layoutRadioBitrateContainer, layoutRadioInfo,
          layoutRadioLogo, layoutSettingsButtons, progressBar, toolbar, tvEpgTitle,
          tvRadioDescription, tvRadioTitle);
    }
    // This is reached only via break, and getResourceName turns the stored ID into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
