/*
 * Binds fragment_channels_horizontal, a FrameLayout root with a ProgressBar, a RecyclerView and
 * two TextViews, to typed fields. The inflate overloads feed the tree to bind, which checks the
 * four IDs in order and throws on the first one missing, so no field is null after a successful
 * bind. The progressBar and recycler_view IDs are also used by FragmentChannelsBinding; each
 * lookup searches only the root passed in, so the two bindings never pick up each other's views.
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
public final class FragmentChannelsHorizontalBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, which is why bind casts the root before constructing.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvTitle;

    private FragmentChannelsHorizontalBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvSeeAll, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns this layout's root rather than the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_channels_horizontal, parent, false);
        // When attaching, parent must not be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelsHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.progressBar is shared with other layouts, so this finds whichever view carries
            // that ID inside this root, the root itself included.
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

            id = R.id.tv_see_all;
            TextView tvSeeAll = rootView.findViewById(id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, after all four children
            // were found.
            return new FragmentChannelsHorizontalBinding((FrameLayout) rootView, progressBar,
                    recyclerView, tvSeeAll, tvTitle);
        }
        // With tv_see_all absent, the lookups for progressBar and recycler_view succeed, the third
        // breaks with id at R.id.tv_see_all, and the message carries its package:id/tv_see_all
        // name; tv_title is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
