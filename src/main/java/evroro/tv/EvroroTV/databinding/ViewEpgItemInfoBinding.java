/*
 * Resolves the view_epg_item_info layout into typed fields: six text views, an inner LinearLayout
 * and the FrameLayout root. The inflate overloads build the tree and pass it to bind. bind
 * resolves the seven child ids in order and returns the holder only if every one is found;
 * otherwise it throws with the first missing id's name. Unlike the other fields, linearLayout is
 * not looked up by id but is taken from the root itself.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ViewEpgItemInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView epgItemInfoChannel;

    @NonNull
    public final TextView epgItemInfoCountryYear;

    @NonNull
    public final TextView epgItemInfoDescription;

    /**
     * This is the inner container found by the epgItemInfoLinearLayout id, and is distinct from
     * the linearLayout field below.
     */
    @NonNull
    public final LinearLayout epgItemInfoLinearLayout;

    @NonNull
    public final TextView epgItemInfoTime;

    @NonNull
    public final TextView epgItemInfoTitle;

    @NonNull
    public final TextView epgItemSeasonAndSeries;

    /**
     * Despite its name this is a FrameLayout, and it is the same object as rootView, so reading
     * linearLayout and calling getRoot yield one view.
     */
    @NonNull
    public final FrameLayout linearLayout;

    private ViewEpgItemInfoBinding(@NonNull FrameLayout rootView,
            @NonNull TextView epgItemInfoChannel, @NonNull TextView epgItemInfoCountryYear,
            @NonNull TextView epgItemInfoDescription,
            @NonNull LinearLayout epgItemInfoLinearLayout, @NonNull TextView epgItemInfoTime,
            @NonNull TextView epgItemInfoTitle, @NonNull TextView epgItemSeasonAndSeries,
            @NonNull FrameLayout linearLayout) {
        this.rootView = rootView;
        this.epgItemInfoChannel = epgItemInfoChannel;
        this.epgItemInfoCountryYear = epgItemInfoCountryYear;
        this.epgItemInfoDescription = epgItemInfoDescription;
        this.epgItemInfoLinearLayout = epgItemInfoLinearLayout;
        this.epgItemInfoTime = epgItemInfoTime;
        this.epgItemInfoTitle = epgItemInfoTitle;
        this.epgItemSeasonAndSeries = epgItemSeasonAndSeries;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEpgItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root has no parent layout parameters until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEpgItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done explicitly below so the inflater returns the root, not the parent. A
        // true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.view_epg_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEpgItemInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the view that failed. Reaching
        // the return means all seven were present.
        missingId: {
            id = R.id.epgItemInfoChannel;
            TextView epgItemInfoChannel = rootView.findViewById(id);
            if (epgItemInfoChannel == null) {
                break missingId;
            }

            id = R.id.epgItemInfoCountryYear;
            TextView epgItemInfoCountryYear = rootView.findViewById(id);
            if (epgItemInfoCountryYear == null) {
                break missingId;
            }

            id = R.id.epgItemInfoDescription;
            TextView epgItemInfoDescription = rootView.findViewById(id);
            if (epgItemInfoDescription == null) {
                break missingId;
            }

            id = R.id.epgItemInfoLinearLayout;
            LinearLayout epgItemInfoLinearLayout = rootView.findViewById(id);
            if (epgItemInfoLinearLayout == null) {
                break missingId;
            }

            id = R.id.epgItemInfoTime;
            TextView epgItemInfoTime = rootView.findViewById(id);
            if (epgItemInfoTime == null) {
                break missingId;
            }

            id = R.id.epgItemInfoTitle;
            TextView epgItemInfoTitle = rootView.findViewById(id);
            if (epgItemInfoTitle == null) {
                break missingId;
            }

            id = R.id.epgItemSeasonAndSeries;
            TextView epgItemSeasonAndSeries = rootView.findViewById(id);
            if (epgItemSeasonAndSeries == null) {
                break missingId;
            }

            // No id lookup is needed because this field is the root. The cast throws
            // ClassCastException if the root is not a FrameLayout, so the repeated cast on the
            // next line cannot fail.
            FrameLayout linearLayout = (FrameLayout) rootView;

            return new ViewEpgItemInfoBinding((FrameLayout) rootView, epgItemInfoChannel,
                    epgItemInfoCountryYear, epgItemInfoDescription, epgItemInfoLinearLayout,
                    epgItemInfoTime, epgItemInfoTitle, epgItemSeasonAndSeries, linearLayout);
        }
        // Example: if epgItemSeasonAndSeries is missing but the six views before it exist, id is
        // R.id.epgItemSeasonAndSeries and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
