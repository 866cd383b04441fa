/*
 * Binds the item_kids_series_episode layout, whose FlexboxLayout root also serves as the item
 * container, together with a play image and two text views for episode name and duration. bind
 * resolves the children once and passes them to the private constructor; inflate only adds the
 * inflate step in front.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import evroro.tv.EvroroTV.R;

public final class ItemKidsSeriesEpisodeBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final AppCompatImageView imgBtnPlay;

    /**
     * Refers to the same object as rootView; the layout's container and root are one view.
     */
    @NonNull
    public final FlexboxLayout itemContainer;

    @NonNull
    public final TextView tvEpisodeDuration;

    @NonNull
    public final TextView tvEpisodeName;

    private ItemKidsSeriesEpisodeBinding(@NonNull FlexboxLayout rootView,
                                         @NonNull AppCompatImageView imgBtnPlay,
                                         @NonNull FlexboxLayout itemContainer,
                                         @NonNull TextView tvEpisodeDuration,
                                         @NonNull TextView tvEpisodeName) {
        this.rootView = rootView;
        this.imgBtnPlay = imgBtnPlay;
        this.itemContainer = itemContainer;
        this.tvEpisodeDuration = tvEpisodeDuration;
        this.tvEpisodeName = tvEpisodeName;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKidsSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKidsSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true the view is added
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_kids_series_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKidsSeriesEpisodeBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.imgBtnPlay;
            AppCompatImageView imgBtnPlay = rootView.findViewById(R.id.imgBtnPlay);
            if (imgBtnPlay == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup or null check is needed; the cast
            // throws ClassCastException before the remaining lookups if the root is not a
            // FlexboxLayout.
            FlexboxLayout itemContainer = (FlexboxLayout) rootView;

            // id is updated before each lookup so that a break reports the first missing view; for
            // example, a layout lacking both text views reports tvEpisodeDuration.
            id = R.id.tvEpisodeDuration;
            TextView tvEpisodeDuration = rootView.findViewById(R.id.tvEpisodeDuration);
            if (tvEpisodeDuration == null) {
                break missingId;
            }

            id = R.id.tvEpisodeName;
            TextView tvEpisodeName = rootView.findViewById(R.id.tvEpisodeName);
            if (tvEpisodeName == null) {
                break missingId;
            }

            return new ItemKidsSeriesEpisodeBinding((FlexboxLayout) rootView, imgBtnPlay,
                    itemContainer, tvEpisodeDuration, tvEpisodeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
