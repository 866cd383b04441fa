/*
 * Holds typed references to the views of the propose_to_set_password_dialog layout: two buttons, a
 * text view and a toolbar under a CoordinatorLayout root. Both inflate overloads build the tree
 * and pass it to bind, which finds each child by id and returns a holder whose final fields are
 * set once. bind also accepts a tree inflated elsewhere.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ProposeToSetPasswordDialogBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button ppdSetBtn;

    @NonNull
    public final Button ppdSkipBtn;

    @NonNull
    public final TextView ppdText;

    @NonNull
    public final Toolbar toolbar;

    private ProposeToSetPasswordDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button ppdSetBtn, @NonNull Button ppdSkipBtn, @NonNull TextView ppdText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ppdSetBtn = ppdSetBtn;
        this.ppdSkipBtn = ppdSkipBtn;
        this.ppdText = ppdText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProposeToSetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent layout parameters, so
        // the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProposeToSetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that the inflater returns the new root rather than
        // the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.propose_to_set_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProposeToSetPasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so after a break id still names the first
        // view not found, checked in field order.
        missingId: {
            id = R.id.ppdSetBtn;
            Button ppdSetBtn = rootView.findViewById(id);
            if (ppdSetBtn == null) {
                break missingId;
            }

            id = R.id.ppdSkipBtn;
            Button ppdSkipBtn = rootView.findViewById(id);
            if (ppdSkipBtn == null) {
                break missingId;
            }

            id = R.id.ppdText;
            TextView ppdText = rootView.findViewById(id);
            if (ppdText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ProposeToSetPasswordDialogBinding((CoordinatorLayout) rootView, ppdSetBtn,
                    ppdSkipBtn, ppdText, toolbar);
        }
        // The id becomes its full resource name, so the message names the missing view instead of
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
