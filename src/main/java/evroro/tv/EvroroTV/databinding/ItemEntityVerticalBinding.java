/*
 * Binds the vertical entity item layout to seventeen typed fields: labels, images, a progress bar,
 * a progress text and nested containers. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each child by id in a fixed order and returns an immutable
 * holder of all of them, or throws for the first view that is missing. The root appears both as
 * the private rootView returned by getRoot() and as the public itemContainer field. Callers fill
 * the item through the fields and show getRoot().
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemEntityVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amediaLicenseInfoLabel;

    @NonNull
    public final ConstraintLayout frameLayout3;

    @NonNull
    public final ImageView imgTimelineBack;

    /**
     * Holds the root view itself rather than a child found by id, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivChannelLogo;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPlayAvailable;

    @NonNull
    public final ImageView ivPreviewAvailable;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final SeekBar sbEntityProgress;

    @NonNull
    public final TextView tvChannelInfo;

    @NonNull
    public final TextView tvCountryYear;

    @NonNull
    public final TextView tvEntityProgress;

    @NonNull
    public final TextView tvImdbRating;

    @NonNull
    public final TextView tvRecordingTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has checked each of the seventeen child
     * views for null before calling this.
     */
    private ItemEntityVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amediaLicenseInfoLabel, @NonNull ConstraintLayout frameLayout3,
            @NonNull ImageView imgTimelineBack, @NonNull LinearLayout itemContainer,
            @NonNull ImageView ivChannelLogo, @NonNull ImageView ivFavorite,
            @NonNull ImageView ivLogo, @NonNull ImageView ivPlayAvailable,
            @NonNull ImageView ivPreviewAvailable, @NonNull LinearLayout llText,
            @NonNull SeekBar sbEntityProgress, @NonNull TextView tvChannelInfo,
            @NonNull TextView tvCountryYear, @NonNull TextView tvEntityProgress,
            @NonNull TextView tvImdbRating, @NonNull TextView tvRecordingTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.amediaLicenseInfoLabel = amediaLicenseInfoLabel;
        this.frameLayout3 = frameLayout3;
        this.imgTimelineBack = imgTimelineBack;
        this.itemContainer = itemContainer;
        this.ivChannelLogo = ivChannelLogo;
        this.ivFavorite = ivFavorite;
        this.ivLogo = ivLogo;
        this.ivPlayAvailable = ivPlayAvailable;
        this.ivPreviewAvailable = ivPreviewAvailable;
        this.llText = llText;
        this.sbEntityProgress = sbEntityProgress;
        this.tvChannelInfo = tvChannelInfo;
        this.tvCountryYear = tvCountryYear;
        this.tvEntityProgress = tvEntityProgress;
        this.tvImdbRating = tvImdbRating;
        this.tvRecordingTime = tvRecordingTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEntityVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEntityVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is done by hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_entity_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEntityVerticalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just searched
        // for, which skips the return. The first missing view stops the search, so a layout that
        // lacks several views reports only the earliest in this order.
        missingId: {
            id = R.id.amediaLicenseInfoLabel;
            TextView amediaLicenseInfoLabel = rootView.findViewById(id);
            if (amediaLicenseInfoLabel == null) {
                break missingId;
            }

            // This child is found by id and typed as ConstraintLayout; the binding checks only
            // that the id exists, and the view's class must match this type.
            id = R.id.frameLayout3;
            ConstraintLayout frameLayout3 = rootView.findViewById(id);
            if (frameLayout3 == null) {
                break missingId;
            }

            id = R.id.imgTimelineBack;
            ImageView imgTimelineBack = rootView.findViewById(id);
            if (imgTimelineBack == null) {
                break missingId;
            }

            // No lookup is made here: the root is cast to LinearLayout and reused as
            // itemContainer. A root of any other type throws ClassCastException here, before the
            // remaining lookups run.
            LinearLayout itemContainer = (LinearLayout) rootView;

            // id is reassigned before every remaining lookup, so a break always reports the view
            // that was actually searched for.
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = rootView.findViewById(id);
            if (ivChannelLogo == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = rootView.findViewById(id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_play_available;
            ImageView ivPlayAvailable = rootView.findViewById(id);
            if (ivPlayAvailable == null) {
                break missingId;
            }

            id = R.id.iv_preview_available;
            ImageView ivPreviewAvailable = rootView.findViewById(id);
            if (ivPreviewAvailable == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = rootView.findViewById(id);
            if (llText == null) {
                break missingId;
            }

            // The progress bar is looked up as a SeekBar; the progress text is found separately
            // further down.
            id = R.id.sb_entity_progress;
            SeekBar sbEntityProgress = rootView.findViewById(id);
            if (sbEntityProgress == null) {
                break missingId;
            }

            id = R.id.tv_channel_info;
            TextView tvChannelInfo = rootView.findViewById(id);
            if (tvChannelInfo == null) {
                break missingId;
            }

            id = R.id.tv_country_year;
            TextView tvCountryYear = rootView.findViewById(id);
            if (tvCountryYear == null) {
                break missingId;
            }

            id = R.id.tv_entity_progress;
            TextView tvEntityProgress = rootView.findViewById(id);
            if (tvEntityProgress == null) {
                break missingId;
            }

            id = R.id.tv_imdb_rating;
            TextView tvImdbRating = rootView.findViewById(id);
            if (tvImdbRating == null) {
                break missingId;
            }

            id = R.id.tv_recording_time;
            TextView tvRecordingTime = rootView.findViewById(id);
            if (tvRecordingTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed again, cast once more, as rootView, so rootView and itemContainer
            // refer to one view.
            return new ItemEntityVerticalBinding((LinearLayout) rootView, amediaLicenseInfoLabel,
                    frameLayout3, imgTimelineBack, itemContainer, ivChannelLogo, ivFavorite, ivLogo,
                    ivPlayAvailable, ivPreviewAvailable, llText, sbEntityProgress, tvChannelInfo,
                    tvCountryYear, tvEntityProgress, tvImdbRating, tvRecordingTime, tvTitle);
        }
        // getResourceName turns the integer id into its full resource name, so a missing rating
        // view gives a message ending in id/tv_imdb_rating instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
