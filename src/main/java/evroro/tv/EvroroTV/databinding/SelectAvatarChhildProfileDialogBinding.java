/*
 * Wraps the select_avatar_chhild_profile_dialog layout: a RecyclerView and a text view inside a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which checks both
 * ids in turn and either returns the holder or throws, naming the missing one.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class SelectAvatarChhildProfileDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView avatarChildProfileRV;

    @NonNull
    public final TextView avatarChildProfileTxt;

    private SelectAvatarChhildProfileDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView avatarChildProfileRV, @NonNull TextView avatarChildProfileTxt) {
        this.rootView = rootView;
        this.avatarChildProfileRV = avatarChildProfileRV;
        this.avatarChildProfileTxt = avatarChildProfileTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAvatarChhildProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAvatarChhildProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters, but attaching is done explicitly below so the
        // inflated root stays the returned view. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.select_avatar_chhild_profile_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAvatarChhildProfileDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The RecyclerView is checked first, so if both views are missing the error names
            // avatarChildProfileRV.
            id = R.id.avatarChildProfileRV;
            RecyclerView avatarChildProfileRV = rootView.findViewById(id);
            if (avatarChildProfileRV == null) {
                break missingId;
            }

            id = R.id.avatarChildProfileTxt;
            TextView avatarChildProfileTxt = rootView.findViewById(id);
            if (avatarChildProfileTxt == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new SelectAvatarChhildProfileDialogBinding((LinearLayout) rootView,
                    avatarChildProfileRV, avatarChildProfileTxt);
        }
        // id still holds the last value set before the break, which is the id of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
