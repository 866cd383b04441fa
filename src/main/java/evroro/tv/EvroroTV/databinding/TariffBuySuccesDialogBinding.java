/*
 * Keeps a typed reference to the single title text view of the tariff_buy_succes_dialog layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and pass it to bind, which
 * returns the holder or throws when the title is absent.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evroro.tv.EvroroTV.R;

public final class TariffBuySuccesDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alDialogTariffSuccessTitle;

    private TariffBuySuccesDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alDialogTariffSuccessTitle) {
        this.rootView = rootView;
        this.alDialogTariffSuccessTitle = alDialogTariffSuccessTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TariffBuySuccesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TariffBuySuccesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater returns the root itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tariff_buy_succes_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TariffBuySuccesDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alDialogTariffSuccessTitle;
            TextView alDialogTariffSuccessTitle = rootView.findViewById(id);
            if (alDialogTariffSuccessTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with any other top view type fails
            // here with ClassCastException.
            return new TariffBuySuccesDialogBinding((LinearLayout) rootView,
                    alDialogTariffSuccessTitle);
        }
        // With only one lookup, reaching this point always means alDialogTariffSuccessTitle was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
