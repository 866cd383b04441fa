/*
 * Binds the messages screen, a LinearLayout that holds a clear-all button, a progress bar, the
 * message list and an empty-list label. inflate builds R.layout.fragment_messages and passes it to
 * bind. bind requires all four children and throws a NullPointerException that names the first one
 * missing.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cleanAllMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull Button cleanAllMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.cleanAllMessage = cleanAllMessage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if
    // requested, is done separately with addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // If any of the four lookups returns null, control breaks out of this block with id set to
    // that view's id.
    missingId: {
      id = R.id.clean_all_message;
      Button cleanAllMessage = rootView.findViewById(id);
      if (cleanAllMessage == null) {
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

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type, even if all four children were found.
      return new FragmentMessagesBinding((LinearLayout) rootView, cleanAllMessage, progressBar,
          recyclerView, tvEmptyList);
    }
    // Reached only by a break; getResourceName converts the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
