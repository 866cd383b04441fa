/*
 * Binds the filter main-group item layout to four typed fields: a toggle image, a categories
 * container, a group container and a title. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind resolves each child by id and returns an immutable holder with
 * the root, or throws a NullPointerException naming the first view it cannot find. Callers reach
 * the children through the fields and attach getRoot().
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemFilterEntityMainGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnMoreLess;

    @NonNull
    public final LinearLayout movieCategoriesContainer;

    @NonNull
    public final FrameLayout tvGroupContainer;

    @NonNull
    public final TextView tvGroupTitle;

    /**
     * Private, so instances come only from bind, once all four child views have been found.
     */
    private ItemFilterEntityMainGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnMoreLess, @NonNull LinearLayout movieCategoriesContainer,
            @NonNull FrameLayout tvGroupContainer, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.btnMoreLess = btnMoreLess;
        this.movieCategoriesContainer = movieCategoriesContainer;
        this.tvGroupContainer = tvGroupContainer;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterEntityMainGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterEntityMainGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, and only
        // when asked, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_entity_main_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterEntityMainGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still set to the view that was not found, which skips
        // the return; later lookups are never tried.
        missingId: {
            id = R.id.btn_more_less;
            ImageView btnMoreLess = rootView.findViewById(id);
            if (btnMoreLess == null) {
                break missingId;
            }

            id = R.id.movie_categories_container;
            LinearLayout movieCategoriesContainer = rootView.findViewById(id);
            if (movieCategoriesContainer == null) {
                break missingId;
            }

            id = R.id.tv_group_container;
            FrameLayout tvGroupContainer = rootView.findViewById(id);
            if (tvGroupContainer == null) {
                break missingId;
            }

            id = R.id.tv_group_title;
            TextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // Unlike the item bindings above, no field here reuses the root; the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemFilterEntityMainGroupBinding((LinearLayout) rootView, btnMoreLess,
                    movieCategoriesContainer, tvGroupContainer, tvGroupTitle);
        }
        // getResourceName turns the integer id into its resource name, so a missing title gives a
        // message ending in id/tv_group_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
