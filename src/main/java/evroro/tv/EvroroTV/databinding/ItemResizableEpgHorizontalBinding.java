/*
 * Binds the item_resizable_epg_horizontal layout, a LinearLayout root, also exposed as the item
 * container, with a logo image plus title and country-year text. The inflate overloads create the
 * tree and hand it to bind, which runs three lookups in order and throws on the first absent view,
 * naming it.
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

public final class ItemResizableEpgHorizontalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCountryYear;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that every instance comes through bind, after each child has been checked
     * non-null.
     */
    private ItemResizableEpgHorizontalBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout itemContainer, @NonNull ImageView ivLogo,
                                              @NonNull TextView tvCountryYear, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivLogo = ivLogo;
        this.tvCountryYear = tvCountryYear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResizableEpgHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResizableEpgHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here; attaching is done in the next step and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_resizable_epg_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResizableEpgHorizontalBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The root serves as the container, so no id is recorded; a root of another type fails
            // here with ClassCastException before any lookup.
            LinearLayout itemContainer = (LinearLayout) rootView;

            id = R.id.iv_logo;
            // findViewById searches the root and its descendants; assigning the result to
            // ImageView means an iv_logo of another widget type throws ClassCastException instead
            // of reporting a missing view.
            ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_country_year;
            TextView tvCountryYear = rootView.findViewById(R.id.tv_country_year);
            if (tvCountryYear == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemResizableEpgHorizontalBinding((LinearLayout) rootView, itemContainer,
                    ivLogo, tvCountryYear, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
