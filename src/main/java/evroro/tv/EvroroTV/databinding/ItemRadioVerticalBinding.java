/*
 * Binds the item_radio_vertical layout: a LinearLayout root that doubles as the item container,
 * favorite and logo images, and a text column holding the title. bind performs the lookups once
 * and the inflate overloads only prepend inflation, so a holder can be reused without searching
 * again.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemRadioVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same instance as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvTitle;

    private ItemRadioVerticalBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout itemContainer, @NonNull ImageView ivFavorite,
                                     @NonNull ImageView ivLogo, @NonNull LinearLayout llText,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivFavorite = ivFavorite;
        this.ivLogo = ivLogo;
        this.llText = llText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs the layout params only; attaching happens in the check below and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_radio_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioVerticalBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Taken from the root before any lookup and without an id, so a non-LinearLayout root
            // fails with ClassCastException here, ahead of every missing-view check.
            LinearLayout itemContainer = (LinearLayout) rootView;

            // id tracks the lookup in progress; on a break the code after the block reports it, so
            // with iv_logo and tv_title both absent the message names iv_logo.
            id = R.id.iv_favorite;
            ImageView ivFavorite = rootView.findViewById(R.id.iv_favorite);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = rootView.findViewById(R.id.ll_text);
            if (llText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as itemContainer, matching the constructor's
            // order.
            return new ItemRadioVerticalBinding((LinearLayout) rootView, itemContainer, ivFavorite,
                    ivLogo, llText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
