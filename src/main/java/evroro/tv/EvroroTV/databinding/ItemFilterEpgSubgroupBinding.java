/*
 * Holds typed references to the item_filter_epg_subgroup layout: its root LinearLayout, a logo
 * ImageView and a title TextView. Inflation runs through bind, which looks the two children up
 * once, in a fixed order, and fails fast if either is absent.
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

public final class ItemFilterEpgSubgroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChannelLogo;

    @NonNull
    public final TextView tvCategoryTitle;

    private ItemFilterEpgSubgroupBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivChannelLogo, @NonNull TextView tvCategoryTitle) {
        this.rootView = rootView;
        this.ivChannelLogo = ivChannelLogo;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterEpgSubgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterEpgSubgroupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; adding the view happens in the check
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_filter_epg_subgroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterEpgSubgroupBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id is set before each lookup so that, if this or a later lookup breaks out, the
            // message names the first view missing; with both absent only iv_channel_logo is
            // reported.
            id = R.id.iv_channel_logo;
            ImageView ivChannelLogo = rootView.findViewById(R.id.iv_channel_logo);
            if (ivChannelLogo == null) {
                break missingId;
            }

            id = R.id.tv_category_title;
            TextView tvCategoryTitle = rootView.findViewById(R.id.tv_category_title);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            return new ItemFilterEpgSubgroupBinding((LinearLayout) rootView, ivChannelLogo, tvCategoryTitle);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
