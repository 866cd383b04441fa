/*
 * Binds the vertical channel item layout to typed fields: a progress bar, three images, a text
 * container and five text views. inflate creates the view tree from the layout resource and passes
 * its root to bind. bind resolves each child by id, in a fixed order, and either returns an
 * immutable holder of all of them or throws for the first one that is missing. The root appears
 * twice, as the private rootView returned by getRoot() and as the public itemCategory field.
 * Callers fill the item through these fields and then use getRoot() as the item view.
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
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemChannelVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar epgProgress;

    @NonNull
    public final LinearLayout itemCategory;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPreviewAvailable;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvCurrentEpgTime;

    @NonNull
    public final TextView tvCurrentEpgTitle;

    @NonNull
    public final TextView tvNextEpgTime;

    @NonNull
    public final TextView tvNextEpgTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance passes through bind, which has checked each argument for null
     * before calling this.
     */
    private ItemChannelVerticalBinding(@NonNull LinearLayout rootView, @NonNull SeekBar epgProgress,
            @NonNull LinearLayout itemCategory, @NonNull ImageView ivFavorite,
            @NonNull ImageView ivLogo, @NonNull ImageView ivPreviewAvailable,
            @NonNull LinearLayout llText, @NonNull TextView tvCurrentEpgTime,
            @NonNull TextView tvCurrentEpgTitle, @NonNull TextView tvNextEpgTime,
            @NonNull TextView tvNextEpgTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.epgProgress = epgProgress;
        this.itemCategory = itemCategory;
        this.ivFavorite = ivFavorite;
        this.ivLogo = ivLogo;
        this.ivPreviewAvailable = ivPreviewAvailable;
        this.llText = llText;
        this.tvCurrentEpgTime = tvCurrentEpgTime;
        this.tvCurrentEpgTitle = tvCurrentEpgTitle;
        this.tvNextEpgTime = tvNextEpgTime;
        this.tvNextEpgTitle = tvNextEpgTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is done by hand below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_channel_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelVerticalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still holding the id it searched for,
        // which skips the return and leads to the exception below. Only the first missing view is
        // reported, because later lookups never run.
        missingId: {
            id = R.id.epg_progress;
            SeekBar epgProgress = rootView.findViewById(id);
            if (epgProgress == null) {
                break missingId;
            }

            // No lookup is made here: itemCategory is the root itself, cast to LinearLayout. It
            // and getRoot() therefore refer to the same view, and this step can never break out of
            // the block.
            LinearLayout itemCategory = (LinearLayout) rootView;

            // id is reassigned before every findViewById, so at each break it names exactly the
            // view that was not found.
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

            id = R.id.tv_current_epg_time;
            TextView tvCurrentEpgTime = rootView.findViewById(id);
            if (tvCurrentEpgTime == null) {
                break missingId;
            }

            id = R.id.tv_current_epg_title;
            TextView tvCurrentEpgTitle = rootView.findViewById(id);
            if (tvCurrentEpgTitle == null) {
                break missingId;
            }

            id = R.id.tv_next_epg_time;
            TextView tvNextEpgTime = rootView.findViewById(id);
            if (tvNextEpgTime == null) {
                break missingId;
            }

            id = R.id.tv_next_epg_title;
            TextView tvNextEpgTitle = rootView.findViewById(id);
            if (tvNextEpgTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice, once for itemCategory and once here; both
            // casts throw ClassCastException if the layout's root is of another type.
            return new ItemChannelVerticalBinding((LinearLayout) rootView, epgProgress, itemCategory,
                    ivFavorite, ivLogo, ivPreviewAvailable, llText, tvCurrentEpgTime, tvCurrentEpgTitle,
                    tvNextEpgTime, tvNextEpgTitle, tvTitle);
        }
        // getResourceName turns the integer id into its full resource name, so a missing title
        // gives a message ending in id/tv_title rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
