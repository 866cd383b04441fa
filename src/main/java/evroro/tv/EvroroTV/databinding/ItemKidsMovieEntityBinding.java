/*
 * Binds the item_kids_movie_entity card layout, exposing its ConstraintLayout root and six
 * children: two TextViews, a SeekBar, two ImageViews and a CardView. The inflate overloads inflate
 * the layout and pass the root to bind, which looks each child up once in declaration order and
 * stops at the first one absent. The resulting fields are final, so a holder stays tied to the one
 * view tree it was built from.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class ItemKidsMovieEntityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView kidsItemCountryYear;

    @NonNull
    public final SeekBar kidsItemEntityProgress;

    @NonNull
    public final ImageView kidsItemLogo;

    @NonNull
    public final ImageView kidsItemPreviewAvailable;

    @NonNull
    public final TextView kidsItemTitle;

    @NonNull
    public final CardView movieCardKids;

    /**
     * Private so instances only come from bind, where each argument has already been checked
     * non-null.
     */
    private ItemKidsMovieEntityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView kidsItemCountryYear, @NonNull SeekBar kidsItemEntityProgress,
            @NonNull ImageView kidsItemLogo, @NonNull ImageView kidsItemPreviewAvailable,
            @NonNull TextView kidsItemTitle, @NonNull CardView movieCardKids) {
        this.rootView = rootView;
        this.kidsItemCountryYear = kidsItemCountryYear;
        this.kidsItemEntityProgress = kidsItemEntityProgress;
        this.kidsItemLogo = kidsItemLogo;
        this.kidsItemPreviewAvailable = kidsItemPreviewAvailable;
        this.kidsItemTitle = kidsItemTitle;
        this.movieCardKids = movieCardKids;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKidsMovieEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKidsMovieEntityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the inflater the container's layout params;
        // attaching, when asked, happens below and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_kids_movie_entity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKidsMovieEntityBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup records its resource in id before searching; a null result breaks out of
        // this block so the code after it reports that id. Because the order is fixed, a layout
        // missing both the logo and the title reports kids_item_logo.
        missingId:
        {
            id = R.id.kids_item_country_year;
            TextView kidsItemCountryYear = rootView.findViewById(id);
            if (kidsItemCountryYear == null) {
                break missingId;
            }

            id = R.id.kids_item_entity_progress;
            // The result of findViewById is assigned to the declared type, so a view with this id
            // but of another widget class fails with ClassCastException rather than the
            // missing-view error.
            SeekBar kidsItemEntityProgress = rootView.findViewById(id);
            if (kidsItemEntityProgress == null) {
                break missingId;
            }

            id = R.id.kids_item_logo;
            ImageView kidsItemLogo = rootView.findViewById(id);
            if (kidsItemLogo == null) {
                break missingId;
            }

            id = R.id.kids_item_preview_available;
            ImageView kidsItemPreviewAvailable = rootView.findViewById(id);
            if (kidsItemPreviewAvailable == null) {
                break missingId;
            }

            id = R.id.kids_item_title;
            TextView kidsItemTitle = rootView.findViewById(id);
            if (kidsItemTitle == null) {
                break missingId;
            }

            id = R.id.movieCardKids;
            CardView movieCardKids = rootView.findViewById(id);
            if (movieCardKids == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a wrong root type
            // surfaces as ClassCastException even when every child is present.
            return new ItemKidsMovieEntityBinding((ConstraintLayout) rootView, kidsItemCountryYear,
                    kidsItemEntityProgress, kidsItemLogo, kidsItemPreviewAvailable, kidsItemTitle,
                    movieCardKids);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
