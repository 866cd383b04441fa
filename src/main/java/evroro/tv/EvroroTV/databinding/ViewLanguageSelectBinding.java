/*
 * Exposes the view_language_select layout as typed fields: four FrameLayout choices, each paired
 * with its own TextView, under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind looks up all eight children by their snake_case ids and returns the holder only
 * if every one is present.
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

public final class ViewLanguageSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from id btn_by_default. The other choices follow the same pattern (btn_english,
     * btn_russian and btn_ukrainian), each with a matching _text TextView.
     */
    @NonNull
    public final FrameLayout btnByDefault;

    @NonNull
    public final TextView btnByDefaultText;

    @NonNull
    public final FrameLayout btnEnglish;

    @NonNull
    public final TextView btnEnglishText;

    @NonNull
    public final FrameLayout btnRussian;

    @NonNull
    public final TextView btnRussianText;

    @NonNull
    public final FrameLayout btnUkrainian;

    @NonNull
    public final TextView btnUkrainianText;

    private ViewLanguageSelectBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnByDefault, @NonNull TextView btnByDefaultText,
            @NonNull FrameLayout btnEnglish, @NonNull TextView btnEnglishText,
            @NonNull FrameLayout btnRussian, @NonNull TextView btnRussianText,
            @NonNull FrameLayout btnUkrainian, @NonNull TextView btnUkrainianText) {
        this.rootView = rootView;
        this.btnByDefault = btnByDefault;
        this.btnByDefaultText = btnByDefaultText;
        this.btnEnglish = btnEnglish;
        this.btnEnglishText = btnEnglishText;
        this.btnRussian = btnRussian;
        this.btnRussianText = btnRussianText;
        this.btnUkrainian = btnUkrainian;
        this.btnUkrainianText = btnUkrainianText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; addView below does the attaching so the
        // inflater returns the new root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLanguageSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The choices are checked in field order, each container before its text, and the
            // first miss wins: a layout lacking btn_english_text and btn_russian reports
            // btn_english_text.
            id = R.id.btn_by_default;
            FrameLayout btnByDefault = rootView.findViewById(id);
            if (btnByDefault == null) {
                break missingId;
            }

            id = R.id.btn_by_default_text;
            // The text views are found from rootView rather than from their container, so bind
            // succeeds wherever they sit in the tree.
            TextView btnByDefaultText = rootView.findViewById(id);
            if (btnByDefaultText == null) {
                break missingId;
            }

            id = R.id.btn_english;
            FrameLayout btnEnglish = rootView.findViewById(id);
            if (btnEnglish == null) {
                break missingId;
            }

            id = R.id.btn_english_text;
            TextView btnEnglishText = rootView.findViewById(id);
            if (btnEnglishText == null) {
                break missingId;
            }

            id = R.id.btn_russian;
            FrameLayout btnRussian = rootView.findViewById(id);
            if (btnRussian == null) {
                break missingId;
            }

            id = R.id.btn_russian_text;
            TextView btnRussianText = rootView.findViewById(id);
            if (btnRussianText == null) {
                break missingId;
            }

            id = R.id.btn_ukrainian;
            FrameLayout btnUkrainian = rootView.findViewById(id);
            if (btnUkrainian == null) {
                break missingId;
            }

            id = R.id.btn_ukrainian_text;
            TextView btnUkrainianText = rootView.findViewById(id);
            if (btnUkrainianText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A different root type throws
            // ClassCastException after all eight lookups have already succeeded.
            return new ViewLanguageSelectBinding((LinearLayout) rootView, btnByDefault,
                    btnByDefaultText, btnEnglish, btnEnglishText, btnRussian, btnRussianText,
                    btnUkrainian, btnUkrainianText);
        }
        // id holds the last id set before the break, and is turned here into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
