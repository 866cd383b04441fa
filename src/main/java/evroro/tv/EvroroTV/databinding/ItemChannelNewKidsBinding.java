/*
 * Binds the kids new-channel item layout to typed fields for an image, a lock image, a card and an
 * inner ConstraintLayout. inflate builds the view tree from the layout resource and hands the root
 * to bind. bind finds each child by id, stops at the first one that is absent, and otherwise
 * returns an immutable holder of all four together with the root. Callers then reach the views
 * through the public fields and place getRoot() in the screen.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemChannelNewKidsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView chanelNewImageKids;

    @NonNull
    public final AppCompatImageView chanelNewLockImageKids;

    @NonNull
    public final CardView channelNewCardKids;

    @NonNull
    public final ConstraintLayout linearLayout2;

    /**
     * Private, so instances come only from bind, after all four child views have been found.
     */
    private ItemChannelNewKidsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView chanelNewImageKids, @NonNull AppCompatImageView chanelNewLockImageKids, @NonNull CardView channelNewCardKids, @NonNull ConstraintLayout linearLayout2) {
        this.rootView = rootView;
        this.chanelNewImageKids = chanelNewImageKids;
        this.chanelNewLockImageKids = chanelNewLockImageKids;
        this.channelNewCardKids = channelNewCardKids;
        this.linearLayout2 = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelNewKidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelNewKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below, and
        // only when asked, so attachToParent set to true with a null parent would fail at that
        // call.
        View root = inflater.inflate(R.layout.item_channel_new_kids, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelNewKidsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to the view that was not
        // found, which skips the return. Only the first missing view is reported, because the
        // later ids are never tried.
        missingId: {
            id = R.id.chanelNewImageKids;
            AppCompatImageView chanelNewImageKids = rootView.findViewById(id);
            if (chanelNewImageKids == null) {
                break missingId;
            }

            id = R.id.chanelNewLockImageKids;
            AppCompatImageView chanelNewLockImageKids = rootView.findViewById(id);
            if (chanelNewLockImageKids == null) {
                break missingId;
            }

            id = R.id.channelNewCardKids;
            CardView channelNewCardKids = rootView.findViewById(id);
            if (channelNewCardKids == null) {
                break missingId;
            }

            // This inner container is found by id as a ConstraintLayout; it is not the root, which
            // the return casts to LinearLayout instead.
            id = R.id.linearLayout2;
            ConstraintLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the inflated layout is not a
            // LinearLayout, even when every child view was found.
            return new ItemChannelNewKidsBinding((LinearLayout) rootView, chanelNewImageKids,
                    chanelNewLockImageKids, channelNewCardKids, linearLayout2);
        }
        // Turns the id left by the break into its resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
