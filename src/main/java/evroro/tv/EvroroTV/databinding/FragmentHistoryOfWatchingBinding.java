/*
 * Binds the views of the fragment_history_of_watching layout into one object whose public fields
 * give typed access to two buttons, an empty-list panel with its scroll container and two texts, a
 * progress bar and a RecyclerView. Callers either use an inflate overload, which ends in bind, or
 * call bind on a view already inflated from that layout. bind looks each child up by id in a fixed
 * order and builds the object only when all eight are found; otherwise it throws, naming the first
 * missing id. The root must be a ConstraintLayout, since bind casts it to that type.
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

public final class FragmentHistoryOfWatchingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton myEvroroHistoryBtnLog;

  @NonNull
  public final AppCompatButton myEvroroHistoryBtnReg;

  @NonNull
  public final LinearLayout myEvroroHistoryEmptyList;

  @NonNull
  public final NestedScrollView myEvroroHistoryEmptyListScroll;

  @NonNull
  public final TextView myEvroroHistoryEmptyListText;

  @NonNull
  public final TextView myEvroroHistoryEmptyListTextNotLog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a non-null view
   * for the life of the object.
   */
  private FragmentHistoryOfWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton myEvroroHistoryBtnLog, @NonNull AppCompatButton myEvroroHistoryBtnReg,
      @NonNull LinearLayout myEvroroHistoryEmptyList,
      @NonNull NestedScrollView myEvroroHistoryEmptyListScroll,
      @NonNull TextView myEvroroHistoryEmptyListText,
      @NonNull TextView myEvroroHistoryEmptyListTextNotLog, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.myEvroroHistoryBtnLog = myEvroroHistoryBtnLog;
    this.myEvroroHistoryBtnReg = myEvroroHistoryBtnReg;
    this.myEvroroHistoryEmptyList = myEvroroHistoryEmptyList;
    this.myEvroroHistoryEmptyListScroll = myEvroroHistoryEmptyListScroll;
    this.myEvroroHistoryEmptyListText = myEvroroHistoryEmptyListText;
    this.myEvroroHistoryEmptyListTextNotLog = myEvroroHistoryEmptyListTextNotLog;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryOfWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOfWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are made for it; attaching is done
    // separately below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history_of_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOfWatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both buttons were missing, the
      // break happens here with id still R.id.myEvroroHistoryBtnLog, and no later lookup runs.
      id = R.id.myEvroroHistoryBtnLog;
      AppCompatButton myEvroroHistoryBtnLog = rootView.findViewById(id);
      if (myEvroroHistoryBtnLog == null) {
        break missingId;
      }

      id = R.id.myEvroroHistoryBtnReg;
      AppCompatButton myEvroroHistoryBtnReg = rootView.findViewById(id);
      if (myEvroroHistoryBtnReg == null) {
        break missingId;
      }

      id = R.id.myEvroroHistoryEmptyList;
      LinearLayout myEvroroHistoryEmptyList = rootView.findViewById(id);
      if (myEvroroHistoryEmptyList == null) {
        break missingId;
      }

      id = R.id.myEvroroHistoryEmptyListScroll;
      NestedScrollView myEvroroHistoryEmptyListScroll = rootView.findViewById(id);
      if (myEvroroHistoryEmptyListScroll == null) {
        break missingId;
      }

      id = R.id.myEvroroHistoryEmptyListText;
      TextView myEvroroHistoryEmptyListText = rootView.findViewById(id);
      if (myEvroroHistoryEmptyListText == null) {
        break missingId;
      }

      id = R.id.myEvroroHistoryEmptyListTextNotLog;
      TextView myEvroroHistoryEmptyListTextNotLog = rootView.findViewById(id);
      if (myEvroroHistoryEmptyListTextNotLog == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentHistoryOfWatchingBinding((ConstraintLayout) rootView, myEvroroHistoryBtnLog,
          myEvroroHistoryBtnReg, myEvroroHistoryEmptyList, myEvroroHistoryEmptyListScroll,
          myEvroroHistoryEmptyListText, myEvroroHistoryEmptyListTextNotLog, progressBar, recyclerView);
    }
    // After a break, id still holds the last id looked up, which is the one whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // evroro.tv.EvroroTV:id/progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
