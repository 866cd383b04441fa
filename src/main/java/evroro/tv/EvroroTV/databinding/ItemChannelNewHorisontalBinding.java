/*
 * Binds the horizontal new-channel item layout to typed fields, so a caller never looks views up
 * by id. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * finds the image and the card, checks each for null and stores them in one immutable instance
 * together with the root. A caller then fills the item through the public fields and attaches or
 * returns getRoot(). A missing child view ends in a NullPointerException that names the absent id.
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
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemChannelNewHorisontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView chanelNewImage;

    @NonNull
    public final CardView channelNewCard;

    @NonNull
    public final LinearLayout channelNewItemLayout;

    /**
     * Private, so instances come only from bind, which has already checked every view passed here
     * for null.
     */
    private ItemChannelNewHorisontalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView chanelNewImage, @NonNull CardView channelNewCard, @NonNull LinearLayout channelNewItemLayout) {
        this.rootView = rootView;
        this.chanelNewImage = chanelNewImage;
        this.channelNewCard = channelNewCard;
        this.channelNewItemLayout = channelNewItemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelNewHorisontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root from a container,
        // and the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelNewHorisontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is done by hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_channel_new_horisontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelNewHorisontalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chanelNewImage;
            AppCompatImageView chanelNewImage = rootView.findViewById(id);
            if (chanelNewImage == null) {
                break missingId;
            }

            id = R.id.channelNewCard;
            CardView channelNewCard = rootView.findViewById(id);
            if (channelNewCard == null) {
                break missingId;
            }

            // No lookup is made here: the root itself serves as this field, so it and getRoot()
            // are the same LinearLayout.
            LinearLayout channelNewItemLayout = (LinearLayout) rootView;

            return new ItemChannelNewHorisontalBinding((LinearLayout) rootView, chanelNewImage,
                    channelNewCard, channelNewItemLayout);
        }
        // getResourceName turns the integer id back into its full resource name, so a missing card
        // gives a message ending in id/channelNewCard rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
