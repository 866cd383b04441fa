/*
 * Wraps the inflated fragment_cabinet layout so callers get its twelve required child views as
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which is the only path to the private constructor. bind looks up each ID in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

/**
 * Suppresses every compiler and lint warning for the whole class, so nothing in it surfaces as a
 * build warning.
 */
@SuppressWarnings("all")
public final class FragmentCabinetBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any type without a cast and getRoot returns
     * it as View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout btnAppVersion;

    @NonNull
    public final FrameLayout btnChangeUser;

    @NonNull
    public final FrameLayout btnFeedback;

    @NonNull
    public final FrameLayout btnNotifications;

    @NonNull
    public final FrameLayout btnPromocode;

    @NonNull
    public final FrameLayout btnSettings;

    @NonNull
    public final FrameLayout btnSignIn;

    @NonNull
    public final FrameLayout btnSubscriptions;

    @NonNull
    public final FrameLayout btnTermsOfUse;

    @NonNull
    public final FrameLayout messagesCountLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvMessagesCount;

    private FragmentCabinetBinding(@NonNull View rootView, @NonNull FrameLayout btnAppVersion, @NonNull FrameLayout btnChangeUser, @NonNull FrameLayout btnFeedback, @NonNull FrameLayout btnNotifications, @NonNull FrameLayout btnPromocode, @NonNull FrameLayout btnSettings, @NonNull FrameLayout btnSignIn, @NonNull FrameLayout btnSubscriptions, @NonNull FrameLayout btnTermsOfUse, @NonNull FrameLayout messagesCountLayout, @NonNull ProgressBar progressBar, @NonNull TextView tvMessagesCount) {
        this.rootView = rootView;
        this.btnAppVersion = btnAppVersion;
        this.btnChangeUser = btnChangeUser;
        this.btnFeedback = btnFeedback;
        this.btnNotifications = btnNotifications;
        this.btnPromocode = btnPromocode;
        this.btnSettings = btnSettings;
        this.btnSignIn = btnSignIn;
        this.btnSubscriptions = btnSubscriptions;
        this.btnTermsOfUse = btnTermsOfUse;
        this.messagesCountLayout = messagesCountLayout;
        this.progressBar = progressBar;
        this.tvMessagesCount = tvMessagesCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not resolved against
        // any container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, even when attaching, because with true it would return
        // the parent instead of the inflated root; the parent is only used to build the root's
        // layout params, and attaching is done separately by addView.
        View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
        // A null parent combined with attachToParent true fails here with a NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCabinetBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when a lookup fails and breaks out, id still names
        // the view that was not found.
        int id;
        // On success the labeled block returns from inside; every failed lookup breaks out, so the
        // code after the block runs only on failure.
        missingId: {
            id = R.id.btn_app_version;
            // findViewById matches the root itself as well as its descendants and returns the
            // first match, so a second view with the same ID is never seen.
            FrameLayout btnAppVersion = rootView.findViewById(id);
            if (btnAppVersion == null) {
                break missingId;
            }

            id = R.id.btn_change_user;
            FrameLayout btnChangeUser = rootView.findViewById(id);
            if (btnChangeUser == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            FrameLayout btnFeedback = rootView.findViewById(id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_notifications;
            FrameLayout btnNotifications = rootView.findViewById(id);
            if (btnNotifications == null) {
                break missingId;
            }

            id = R.id.btn_promocode;
            FrameLayout btnPromocode = rootView.findViewById(id);
            if (btnPromocode == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            FrameLayout btnSettings = rootView.findViewById(id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            FrameLayout btnSignIn = rootView.findViewById(id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btn_subscriptions;
            FrameLayout btnSubscriptions = rootView.findViewById(id);
            if (btnSubscriptions == null) {
                break missingId;
            }

            id = R.id.btn_terms_of_use;
            FrameLayout btnTermsOfUse = rootView.findViewById(id);
            if (btnTermsOfUse == null) {
                break missingId;
            }

            id = R.id.messages_count_layout;
            FrameLayout messagesCountLayout = rootView.findViewById(id);
            if (messagesCountLayout == null) {
                break missingId;
            }

            // The lookup is typed through the assignment, so a view with this ID that is not a
            // ProgressBar throws ClassCastException here instead of being reported as missing.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvMessagesCount;
            TextView tvMessagesCount = rootView.findViewById(id);
            if (tvMessagesCount == null) {
                break missingId;
            }

            return new FragmentCabinetBinding(rootView, btnAppVersion, btnChangeUser,
                    btnFeedback, btnNotifications, btnPromocode, btnSettings, btnSignIn,
                    btnSubscriptions, btnTermsOfUse, messagesCountLayout, progressBar, tvMessagesCount);
        }
        // For example, if btn_feedback is absent, the first two lookups succeed, the third breaks
        // with id equal to R.id.btn_feedback, and getResourceName turns that into its
        // package:id/btn_feedback form for the message. The local variable may share the label's
        // name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, and reports only the first missing view;
        // a layout missing several must be corrected one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
