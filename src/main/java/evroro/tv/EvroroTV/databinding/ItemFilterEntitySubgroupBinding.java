/*
 * Wraps the item_filter_entity_subgroup layout so callers reach its root LinearLayout and title
 * TextView through fields rather than repeated lookups. Both inflate overloads end in bind, which
 * resolves the child once and builds the holder.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemFilterEntitySubgroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategoryTitle;

    private ItemFilterEntitySubgroupBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvCategoryTitle) {
        this.rootView = rootView;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterEntitySubgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterEntitySubgroupBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater produce layout params suited to that container, while
        // attaching is done separately below; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_entity_subgroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterEntitySubgroupBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips the return, so control reaches the error path
        // with id naming the lookup that failed.
        missingId:
        {
            id = R.id.tv_category_title;
            TextView tvCategoryTitle = rootView.findViewById(R.id.tv_category_title);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemFilterEntitySubgroupBinding((LinearLayout) rootView, tvCategoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
