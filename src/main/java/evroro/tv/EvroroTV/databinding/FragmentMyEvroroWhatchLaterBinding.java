/*
 * Binds the fragment_my_evroro_whatch_later layout: a ConstraintLayout root holding a RecyclerView
 * for the list, a progress bar, an empty-list scroll container with its two texts, and two
 * buttons. Both inflate overloads hand the finished tree to bind, which can also be called on its
 * own for a tree inflated elsewhere. bind resolves the eight ids one after another and constructs
 * the instance only after the last lookup succeeds, so no partly filled binding ever escapes.
 * Callers then read the public final fields directly.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * Binding for fragment_my_evroro_whatch_later with eight required views. They include the login and
 * register buttons and the not-logged-in text, so all of these must exist in the layout whether or
 * not the user is logged in.
 */
public final class FragmentMyEvroroWhatchLaterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myEvroroWatchLaterRV;

  @NonNull
  public final AppCompatButton myEvroroWatchLaterTvBtnLog;

  @NonNull
  public final AppCompatButton myEvroroWatchLaterTvBtnReg;

  @NonNull
  public final LinearLayout myEvroroWatchLaterTvEmptyList;

  @NonNull
  public final NestedScrollView myEvroroWatchLaterTvEmptyListScroll;

  @NonNull
  public final TextView myEvroroWatchLaterTvEmptyListText;

  @NonNull
  public final TextView myEvroroWatchLaterTvEmptyListTextNotLog;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMyEvroroWhatchLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myEvroroWatchLaterRV, @NonNull AppCompatButton myEvroroWatchLaterTvBtnLog,
      @NonNull AppCompatButton myEvroroWatchLaterTvBtnReg,
      @NonNull LinearLayout myEvroroWatchLaterTvEmptyList,
      @NonNull NestedScrollView myEvroroWatchLaterTvEmptyListScroll,
      @NonNull TextView myEvroroWatchLaterTvEmptyListText,
      @NonNull TextView myEvroroWatchLaterTvEmptyListTextNotLog, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.myEvroroWatchLaterRV = myEvroroWatchLaterRV;
    this.myEvroroWatchLaterTvBtnLog = myEvroroWatchLaterTvBtnLog;
    this.myEvroroWatchLaterTvBtnReg = myEvroroWatchLaterTvBtnReg;
    this.myEvroroWatchLaterTvEmptyList = myEvroroWatchLaterTvEmptyList;
    this.myEvroroWatchLaterTvEmptyListScroll = myEvroroWatchLaterTvEmptyListScroll;
    this.myEvroroWatchLaterTvEmptyListText = myEvroroWatchLaterTvEmptyListText;
    this.myEvroroWatchLaterTvEmptyListTextNotLog = myEvroroWatchLaterTvEmptyListTextNotLog;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEvroroWhatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEvroroWhatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself. When the caller asks for attachment,
    // the addView below does it, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_evroro_whatch_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEvroroWhatchLaterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-declaration order and each one overwrites id first, so on a break id
    // identifies exactly the view that was not found. For example, if the layout lacks both
    // buttons, the RecyclerView check passes, myEvroroWatchLaterTvBtnLog fails, and the later
    // views are never searched.
    missingId: {
      id = R.id.myEvroroWatchLaterRV;
      RecyclerView myEvroroWatchLaterRV = rootView.findViewById(id);
      if (myEvroroWatchLaterRV == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvBtnLog;
      AppCompatButton myEvroroWatchLaterTvBtnLog = rootView.findViewById(id);
      if (myEvroroWatchLaterTvBtnLog == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvBtnReg;
      AppCompatButton myEvroroWatchLaterTvBtnReg = rootView.findViewById(id);
      if (myEvroroWatchLaterTvBtnReg == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvEmptyList;
      LinearLayout myEvroroWatchLaterTvEmptyList = rootView.findViewById(id);
      if (myEvroroWatchLaterTvEmptyList == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvEmptyListScroll;
      NestedScrollView myEvroroWatchLaterTvEmptyListScroll = rootView.findViewById(id);
      if (myEvroroWatchLaterTvEmptyListScroll == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvEmptyListText;
      // The empty-list text and the not-logged-in text are both bound as plain TextViews. A view
      // under either id with a non-TextView type fails the assignment with a ClassCastException.
      TextView myEvroroWatchLaterTvEmptyListText = rootView.findViewById(id);
      if (myEvroroWatchLaterTvEmptyListText == null) {
        break missingId;
      }

      id = R.id.myEvroroWatchLaterTvEmptyListTextNotLog;
      TextView myEvroroWatchLaterTvEmptyListTextNotLog = rootView.findViewById(id);
      if (myEvroroWatchLaterTvEmptyListTextNotLog == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws a ClassCastException otherwise.
      return new FragmentMyEvroroWhatchLaterBinding((ConstraintLayout) rootView,
          myEvroroWatchLaterRV, myEvroroWatchLaterTvBtnLog, myEvroroWatchLaterTvBtnReg,
          myEvroroWatchLaterTvEmptyList, myEvroroWatchLaterTvEmptyListScroll,
          myEvroroWatchLaterTvEmptyListText, myEvroroWatchLaterTvEmptyListTextNotLog, progressBar);
    }
    // The full resource name, such as one ending in id/myEvroroWatchLaterTvBtnLog, identifies the
    // failing view without working from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
