/*
 * Maps the view_player_quality layout to five FrameLayout options under a LinearLayout root, one
 * each for the ids auto_quality, hq_quality, sq_quality, uhq_quality and xhq_quality. The inflate
 * overloads build the tree and pass it to bind. bind resolves each option by id and returns the
 * holder only when all five are found; otherwise it throws with the first missing id's name.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ViewPlayerQualityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields follow the alphabetical order of their ids, which is also the order bind checks them
     * in.
     */
    @NonNull
    public final FrameLayout autoQuality;

    @NonNull
    public final FrameLayout hqQuality;

    @NonNull
    public final FrameLayout sqQuality;

    @NonNull
    public final FrameLayout uhqQuality;

    @NonNull
    public final FrameLayout xhqQuality;

    private ViewPlayerQualityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout autoQuality, @NonNull FrameLayout hqQuality,
            @NonNull FrameLayout sqQuality, @NonNull FrameLayout uhqQuality,
            @NonNull FrameLayout xhqQuality) {
        this.rootView = rootView;
        this.autoQuality = autoQuality;
        this.hqQuality = hqQuality;
        this.sqQuality = sqQuality;
        this.uhqQuality = uhqQuality;
        this.xhqQuality = xhqQuality;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayerQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayerQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater returns the root rather than the parent.
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.view_player_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayerQualityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if only sq_quality is missing, auto_quality and hq_quality are found and
            // the break fires with id set to R.id.sq_quality. uhq_quality and xhq_quality are
            // never looked up.
            id = R.id.auto_quality;
            FrameLayout autoQuality = rootView.findViewById(id);
            if (autoQuality == null) {
                break missingId;
            }

            id = R.id.hq_quality;
            FrameLayout hqQuality = rootView.findViewById(id);
            if (hqQuality == null) {
                break missingId;
            }

            id = R.id.sq_quality;
            FrameLayout sqQuality = rootView.findViewById(id);
            if (sqQuality == null) {
                break missingId;
            }

            id = R.id.uhq_quality;
            FrameLayout uhqQuality = rootView.findViewById(id);
            if (uhqQuality == null) {
                break missingId;
            }

            id = R.id.xhq_quality;
            FrameLayout xhqQuality = rootView.findViewById(id);
            if (xhqQuality == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ViewPlayerQualityBinding((LinearLayout) rootView, autoQuality, hqQuality,
                    sqQuality, uhqQuality, xhqQuality);
        }
        // The message gives the missing id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
