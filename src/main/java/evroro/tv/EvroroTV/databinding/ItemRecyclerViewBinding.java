/*
 * Gives typed access to the item_recycler_view layout, a FrameLayout root containing one
 * RecyclerView. Inflation ends in bind, which finds the list once; this class sets neither an
 * adapter nor a layout manager on it.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewEpisodes;

    private ItemRecyclerViewBinding(@NonNull FrameLayout rootView,
                                    @NonNull RecyclerView recyclerViewEpisodes) {
        this.rootView = rootView;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params for that container without attaching it;
        // attaching is done below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerViewBinding bind(@NonNull View rootView) {

        int id;
        // With a single required child, a break here always means recycler_view_episodes was not
        // found, and that name goes into the exception.
        missingId:
        {
            id = R.id.recycler_view_episodes;
            RecyclerView recyclerViewEpisodes = rootView.findViewById(id);
            if (recyclerViewEpisodes == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if bind receives a root of another
            // type.
            return new ItemRecyclerViewBinding((FrameLayout) rootView, recyclerViewEpisodes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
