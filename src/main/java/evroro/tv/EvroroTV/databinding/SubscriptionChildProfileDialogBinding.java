/*
 * Binds the subscription_child_profile_dialog layout: an image view and two text views under a
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind, which resolves
 * the three children by id and returns the holder only when all are found.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class SubscriptionChildProfileDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Bound from the snake_case id tariffs_info_cd; the field name is its camel-case form.
     */
    @NonNull
    public final TextView tariffsInfoCd;

    @NonNull
    public final TextView textView;

    private SubscriptionChildProfileDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView tariffsInfoCd,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tariffsInfoCd = tariffsInfoCd;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionChildProfileDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionChildProfileDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately makes the inflater return the new
        // root, not the parent. With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.subscription_child_profile_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionChildProfileDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first miss, so a layout lacking both
            // tariffs_info_cd and textView reports only tariffs_info_cd.
            id = R.id.tariffs_info_cd;
            TextView tariffsInfoCd = rootView.findViewById(id);
            if (tariffsInfoCd == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new SubscriptionChildProfileDialogBinding((ConstraintLayout) rootView, imageView,
                    tariffsInfoCd, textView);
        }
        // The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
