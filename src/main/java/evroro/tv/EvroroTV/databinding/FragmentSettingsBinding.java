/*
 * Binds the settings screen layout, a FrameLayout root, to seventeen typed child views: five
 * LinearLayout rows, eight TextViews, three SwitchCompat toggles and one ProgressBar. Callers get
 * an instance from inflate, which inflates the layout and delegates to bind, or they call bind on
 * a view they already have. bind resolves every child by id in a fixed order and either returns a
 * fully populated binding or throws, so a returned instance never holds a null field. getRoot
 * hands back the FrameLayout that was bound.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is stored apart from the seventeen children and is never looked up by id; it is
   * whatever view was handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The btn prefix does not mean a Button: this field is a LinearLayout, and the other btn fields
   * are LinearLayout or TextView.
   */
  @NonNull
  public final LinearLayout btnAdultControl;

  @NonNull
  public final TextView btnChangeAdult;

  @NonNull
  public final TextView btnChangePass;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout btnVersion;

  @NonNull
  public final ProgressBar progressBarSettings;

  @NonNull
  public final SwitchCompat switchAdultControl;

  @NonNull
  public final SwitchCompat switchNews;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments are positional and several neighbours share a type. Swapping two TextView or
   * LinearLayout arguments, here or in the call from bind, still compiles but binds the wrong
   * views.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAdultControl, @NonNull TextView btnChangeAdult,
      @NonNull TextView btnChangePass, @NonNull LinearLayout btnEmail, @NonNull LinearLayout btnName,
      @NonNull LinearLayout btnPhone, @NonNull TextView btnUpdate, @NonNull LinearLayout btnVersion,
      @NonNull ProgressBar progressBarSettings, @NonNull SwitchCompat switchAdultControl,
      @NonNull SwitchCompat switchNews, @NonNull SwitchCompat switchNotifications,
      @NonNull TextView tvEmail, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAdultControl = btnAdultControl;
    this.btnChangeAdult = btnChangeAdult;
    this.btnChangePass = btnChangePass;
    this.btnEmail = btnEmail;
    this.btnName = btnName;
    this.btnPhone = btnPhone;
    this.btnUpdate = btnUpdate;
    this.btnVersion = btnVersion;
    this.progressBarSettings = progressBarSettings;
    this.switchAdultControl = switchAdultControl;
    this.switchNews = switchNews;
    this.switchNotifications = switchNotifications;
    this.tvEmail = tvEmail;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done here instead of by the inflater so that root is always the layout's own
    // FrameLayout, which bind requires. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id still names the view that was
      // not found.
      id = R.id.btnAdultControl;
      // findViewById infers its return type from the variable. A view with this id but another
      // class throws ClassCastException on assignment rather than breaking out.
      LinearLayout btnAdultControl = rootView.findViewById(id);
      if (btnAdultControl == null) {
        break missingId;
      }

      id = R.id.btnChangeAdult;
      TextView btnChangeAdult = rootView.findViewById(id);
      if (btnChangeAdult == null) {
        break missingId;
      }

      id = R.id.btnChangePass;
      TextView btnChangePass = rootView.findViewById(id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      LinearLayout btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnName;
      LinearLayout btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      LinearLayout btnVersion = rootView.findViewById(id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.progressBarSettings;
      ProgressBar progressBarSettings = rootView.findViewById(id);
      if (progressBarSettings == null) {
        break missingId;
      }

      id = R.id.switchAdultControl;
      SwitchCompat switchAdultControl = rootView.findViewById(id);
      if (switchAdultControl == null) {
        break missingId;
      }

      id = R.id.switchNews;
      SwitchCompat switchNews = rootView.findViewById(id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.switchNotifications;
      SwitchCompat switchNotifications = rootView.findViewById(id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout root to be
      // a FrameLayout.
      return new FragmentSettingsBinding((FrameLayout) rootView, btnAdultControl, btnChangeAdult,
          btnChangePass, btnEmail, btnName, btnPhone, btnUpdate, btnVersion, progressBarSettings,
          switchAdultControl, switchNews, switchNotifications, tvEmail, tvLogin, tvName, tvPhone,
          tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing view is reported, so a second gap shows up on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
