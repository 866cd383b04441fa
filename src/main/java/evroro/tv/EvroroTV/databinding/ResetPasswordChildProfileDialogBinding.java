/*
 * Gives typed access to the reset_password_child_profile_dialog layout under a ConstraintLayout
 * root: cancel and OK buttons, a Material TextInputLayout with its TextInputEditText, and three
 * text views. The inflate overloads build the tree and defer to bind. bind resolves all seven
 * children by id in a fixed order and returns the holder only when every one is present; otherwise
 * it throws, naming the first missing id.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

public final class ResetPasswordChildProfileDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button prpCancelBtn;

    @NonNull
    public final Button prpOkBtn;

    @NonNull
    public final TextInputLayout prpPasswordTIL;

    @NonNull
    public final TextInputEditText prpPasswordTxt;

    @NonNull
    public final TextView prpQuestionTxt;

    @NonNull
    public final TextView prpTitle;

    @NonNull
    public final TextView prpTxt;

    private ResetPasswordChildProfileDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button prpCancelBtn, @NonNull Button prpOkBtn,
            @NonNull TextInputLayout prpPasswordTIL, @NonNull TextInputEditText prpPasswordTxt,
            @NonNull TextView prpQuestionTxt, @NonNull TextView prpTitle,
            @NonNull TextView prpTxt) {
        this.rootView = rootView;
        this.prpCancelBtn = prpCancelBtn;
        this.prpOkBtn = prpOkBtn;
        this.prpPasswordTIL = prpPasswordTIL;
        this.prpPasswordTxt = prpPasswordTxt;
        this.prpQuestionTxt = prpQuestionTxt;
        this.prpTitle = prpTitle;
        this.prpTxt = prpTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordChildProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordChildProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done by addView below so
        // that inflate returns the inflated root itself, and a true attachToParent with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.reset_password_child_profile_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordChildProfileDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup break out to the shared error path, so reaching
        // the return means all seven views were found.
        missingId: {
            id = R.id.prpCancelBtn;
            Button prpCancelBtn = rootView.findViewById(id);
            if (prpCancelBtn == null) {
                break missingId;
            }

            id = R.id.prpOkBtn;
            Button prpOkBtn = rootView.findViewById(id);
            if (prpOkBtn == null) {
                break missingId;
            }

            id = R.id.prpPasswordTIL;
            TextInputLayout prpPasswordTIL = rootView.findViewById(id);
            if (prpPasswordTIL == null) {
                break missingId;
            }

            id = R.id.prpPasswordTxt;
            // findViewById's generic result is assigned to the declared type, so a view with this
            // id but an unrelated class fails with ClassCastException rather than the missing-view
            // error.
            TextInputEditText prpPasswordTxt = rootView.findViewById(id);
            if (prpPasswordTxt == null) {
                break missingId;
            }

            id = R.id.prpQuestionTxt;
            TextView prpQuestionTxt = rootView.findViewById(id);
            if (prpQuestionTxt == null) {
                break missingId;
            }

            id = R.id.prpTitle;
            TextView prpTitle = rootView.findViewById(id);
            if (prpTitle == null) {
                break missingId;
            }

            id = R.id.prpTxt;
            TextView prpTxt = rootView.findViewById(id);
            if (prpTxt == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout. The children above may sit at any depth
            // below it, since findViewById searches the whole subtree.
            return new ResetPasswordChildProfileDialogBinding((ConstraintLayout) rootView,
                    prpCancelBtn, prpOkBtn, prpPasswordTIL, prpPasswordTxt, prpQuestionTxt,
                    prpTitle, prpTxt);
        }
        // Example: if prpQuestionTxt is absent, id holds R.id.prpQuestionTxt at the break and the
        // thrown message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
