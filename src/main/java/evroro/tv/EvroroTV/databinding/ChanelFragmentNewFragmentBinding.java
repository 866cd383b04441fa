/*
 * Wraps the layout R.layout.chanel_fragment_new_fragment in an object whose final fields hold its
 * views, so callers reach them without repeated lookups. An inflate overload inflates the layout
 * and passes the root to bind, or a caller can call bind directly on a view tree that already
 * exists. bind finds nine child views by id in a fixed order and takes the tenth,
 * channelsNewFrame, from the root itself. The private constructor only stores the references, and
 * they never change afterwards.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evroro.tv.EvroroTV.R;

/** Binding class for {@link android.widget.LinearLayout}. */
public final class ChanelFragmentNewFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same view in channelsNewFrame, so getRoot() and that
   * field refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager channelsNewEPGList;

  @NonNull
  public final TextView channelsNewEPGListTextEmpty;

  @NonNull
  public final TabLayout channelsNewEPGTitle;

  /**
   * Not looked up by id: bind casts the root to LinearLayout and stores it here, so it is the same
   * view getRoot() returns.
   */
  @NonNull
  public final LinearLayout channelsNewFrame;

  @NonNull
  public final ConstraintLayout channelsNewFrame2;

  @NonNull
  public final FrameLayout channelsNewFramePlayer;

  @NonNull
  public final RecyclerView channelsNewList;

  @NonNull
  public final ViewPager channelsNewPlayerEPGList;

  @NonNull
  public final TabLayout channelsNewPlayerEPGTitle;

  @NonNull
  public final RecyclerView channelsNewPlayerList;

  private ChanelFragmentNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager channelsNewEPGList, @NonNull TextView channelsNewEPGListTextEmpty,
      @NonNull TabLayout channelsNewEPGTitle, @NonNull LinearLayout channelsNewFrame,
      @NonNull ConstraintLayout channelsNewFrame2, @NonNull FrameLayout channelsNewFramePlayer,
      @NonNull RecyclerView channelsNewList, @NonNull ViewPager channelsNewPlayerEPGList,
      @NonNull TabLayout channelsNewPlayerEPGTitle, @NonNull RecyclerView channelsNewPlayerList) {
    // No null checks are needed here: bind, the only caller, reaches this constructor only after
    // every lookup returned non-null.
    this.rootView = rootView;
    this.channelsNewEPGList = channelsNewEPGList;
    this.channelsNewEPGListTextEmpty = channelsNewEPGListTextEmpty;
    this.channelsNewEPGTitle = channelsNewEPGTitle;
    this.channelsNewFrame = channelsNewFrame;
    this.channelsNewFrame2 = channelsNewFrame2;
    this.channelsNewFramePlayer = channelsNewFramePlayer;
    this.channelsNewList = channelsNewList;
    this.channelsNewPlayerEPGList = channelsNewPlayerEPGList;
    this.channelsNewPlayerEPGTitle = channelsNewPlayerEPGTitle;
    this.channelsNewPlayerList = channelsNewPlayerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanelFragmentNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to and the view is
    // not attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanelFragmentNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the returned view the
    // layout root that bind expects, not the parent; a given parent still supplies layout params.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chanel_fragment_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanelFragmentNewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found;
    // lookups run in the order below, and only the first missing one is reported. For example, if
    // channelsNewEPGTitle is absent, the two earlier lookups succeed and the error names
    // R.id.channelsNewEPGTitle.
    missingId: {
      id = R.id.channelsNewEPGList;
      ViewPager channelsNewEPGList = rootView.findViewById(id);
      if (channelsNewEPGList == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGListTextEmpty;
      TextView channelsNewEPGListTextEmpty = rootView.findViewById(id);
      if (channelsNewEPGListTextEmpty == null) {
        break missingId;
      }

      id = R.id.channelsNewEPGTitle;
      TabLayout channelsNewEPGTitle = rootView.findViewById(id);
      if (channelsNewEPGTitle == null) {
        break missingId;
      }

      // No lookup happens here, because the root is this view; a root that is not a LinearLayout
      // fails this cast with ClassCastException rather than the missing-view error.
      LinearLayout channelsNewFrame = (LinearLayout) rootView;

      id = R.id.channelsNewFrame2;
      ConstraintLayout channelsNewFrame2 = rootView.findViewById(id);
      if (channelsNewFrame2 == null) {
        break missingId;
      }

      id = R.id.channelsNewFramePlayer;
      FrameLayout channelsNewFramePlayer = rootView.findViewById(id);
      if (channelsNewFramePlayer == null) {
        break missingId;
      }

      id = R.id.channelsNewList;
      RecyclerView channelsNewList = rootView.findViewById(id);
      if (channelsNewList == null) {
        break missingId;
      }

      id = R.id.channelsNewPlayerEPGList;
      ViewPager channelsNewPlayerEPGList = rootView.findViewById(id);
      if (channelsNewPlayerEPGList == null) {
        break missingId;
      }

      id = R.id.channelsNewPlayerEPGTitle;
      TabLayout channelsNewPlayerEPGTitle = rootView.findViewById(id);
      if (channelsNewPlayerEPGTitle == null) {
        break missingId;
      }

      id = R.id.channelsNewPlayerList;
      RecyclerView channelsNewPlayerList = rootView.findViewById(id);
      if (channelsNewPlayerList == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is cast again to fill the
      // rootView field.
      return new ChanelFragmentNewFragmentBinding((LinearLayout) rootView, channelsNewEPGList,
          channelsNewEPGListTextEmpty, channelsNewEPGTitle, channelsNewFrame, channelsNewFrame2,
          channelsNewFramePlayer, channelsNewList, channelsNewPlayerEPGList,
          channelsNewPlayerEPGTitle, channelsNewPlayerList);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
