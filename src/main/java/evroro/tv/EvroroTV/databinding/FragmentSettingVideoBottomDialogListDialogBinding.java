/*
 * Binds fragment_setting_video_bottom_dialog_list_dialog, whose root is itself a RecyclerView.
 * There are no child lookups. bind checks for null, casts the root, and stores it both as rootView
 * and as bottomSettinglist.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

import java.util.Objects;

public final class FragmentSettingVideoBottomDialogListDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same RecyclerView instance that getRoot returns.
   */
  @NonNull
  public final RecyclerView bottomSettinglist;

  private FragmentSettingVideoBottomDialogListDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSettinglist) {
    this.rootView = rootView;
    this.bottomSettinglist = bottomSettinglist;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a RecyclerView for bind's casts to succeed.
    View root = inflater.inflate(R.layout.fragment_setting_video_bottom_dialog_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingVideoBottomDialogListDialogBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would succeed and store null. It throws
    // NullPointerException with the message "rootView" instead.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    RecyclerView bottomSettinglist = (RecyclerView) rootView;

    return new FragmentSettingVideoBottomDialogListDialogBinding((RecyclerView) rootView,
        bottomSettinglist);
  }
}
