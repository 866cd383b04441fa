/*
 * Binds the fragment_channels layout, a FrameLayout root holding a ProgressBar, a RecyclerView and
 * a TextView, to typed fields. The inflate overloads build the tree and pass it to bind, which
 * checks the three IDs in order and either constructs the binding or throws naming the first
 * missing one. All three views are required, so none of the fields is null after a successful
 * bind.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

@SuppressWarnings("all")
public final class FragmentChannelsBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind casts the root and getRoot returns it without further casting.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEmptyList;

    private FragmentChannelsBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the layout's own root comes back for bind; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_channels, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the failure path; a complete set of views returns
        // from inside it.
        missingId: {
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

            // Throws ClassCastException if the inflated root is not a FrameLayout, even when all
            // three children were found.
            return new FragmentChannelsBinding((FrameLayout) rootView, progressBar, recyclerView,
                    tvEmptyList);
        }
        // id holds the ID of the lookup that failed; for instance, with only tv_empty_list absent
        // it is R.id.tv_empty_list, reported as its package:id/tv_empty_list name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
