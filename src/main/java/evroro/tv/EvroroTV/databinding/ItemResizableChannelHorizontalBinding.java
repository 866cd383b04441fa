/*
 * Binds the item_resizable_channel_horizontal layout: a ConstraintLayout root, used also as the
 * item container, wrapping a CardView and a logo ImageView. bind looks up the two children once
 * and fails on the first missing; both inflate overloads delegate to it.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemResizableChannelHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    /**
     * Same object as rootView, obtained by casting rather than by id.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView ivLogo;

    private ItemResizableChannelHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView2, @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.itemContainer = itemContainer;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResizableChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResizableChannelHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to produce matching layout params; attaching, if
        // requested, happens next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_resizable_channel_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResizableChannelHorizontalBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Set before the lookup so a break names this view; with both children missing,
            // cardView2 is the one reported since the search stops at the first failure.
            id = R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root of another type throws
            // ClassCastException before iv_logo is checked.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            return new ItemResizableChannelHorizontalBinding((ConstraintLayout) rootView, cardView2,
                    itemContainer, ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
