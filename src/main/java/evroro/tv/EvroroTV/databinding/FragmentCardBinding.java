/*
 * Binds the fragment_card layout, rooted in a FrameLayout, to typed fields. These are three
 * TextInputEditText fields and their matching TextInputLayout fields, two CardViews, a Button,
 * image and text views, several containers and a RelativeLayout. The inflate overloads build the
 * tree and pass it to bind, the single route into the private constructor. bind collects two
 * Barriers and two Guidelines without checking them, then looks up every other view in order and
 * throws on the first one missing, so only those four fields can ever be null.
 */
package evroro.tv.EvroroTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import evroro.tv.EvroroTV.R;

/**
 * Suppresses all compiler and lint warnings for the class, including any that the casts in bind
 * would raise.
 */
@SuppressWarnings("all")
public final class FragmentCardBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind must cast the root and getRoot can hand callers a FrameLayout
     * without a cast of their own.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nullable because bind stores whatever the lookup returns; code that uses barrier, barrier4,
     * guideline4 or guideline5 must check for null first.
     */
    @Nullable
    public final Barrier barrier;

    @Nullable
    public final Barrier barrier4;

    @NonNull
    public final TextView cfAdditionalText;

    @NonNull
    public final Button cfButtonPay;

    @NonNull
    public final CardView cfCardBack;

    /**
     * Each TextInputEditText field has a TextInputLayout field of matching name (tlCardCVV,
     * tlCardNumber, tlExpDate), and bind checks the two separately, so losing either one fails
     * binding.
     */
    @NonNull
    public final TextInputEditText cfCardCVV;

    @NonNull
    public final CardView cfCardFront;

    @NonNull
    public final TextInputEditText cfCardNumber;

    @NonNull
    public final TextInputEditText cfExpDate;

    @NonNull
    public final TextView cfFeeText;

    @NonNull
    public final TextView cfLogin;

    @NonNull
    public final TextView cfSupport;

    @NonNull
    public final TextView cfTitile;

    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final ConstraintLayout frameLayout4;

    @Nullable
    public final Guideline guideline4;

    @Nullable
    public final Guideline guideline5;

    @NonNull
    public final ImageView imageMaestro;

    @NonNull
    public final ImageView imageMasterCard;

    @NonNull
    public final ImageView imageMasterCardSecure;

    @NonNull
    public final ImageView imagePlaton;

    @NonNull
    public final ImageView imageVisa;

    @NonNull
    public final ImageView imageVisaVer;

    @NonNull
    public final ConstraintLayout linearLayout3;

    @NonNull
    public final ConstraintLayout linearLayout4;

    /**
     * Typed as RelativeLayout, not ProgressBar, so only View and ViewGroup methods are reachable
     * through this field.
     */
    @NonNull
    public final RelativeLayout progressBarCard;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextInputLayout tlCardCVV;

    @NonNull
    public final TextInputLayout tlCardNumber;

    @NonNull
    public final TextInputLayout tlExpDate;

    /**
     * Parameters follow field order. Many share a type (over a dozen TextViews and ImageViews), so
     * two swapped arguments of the same type would still compile but bind the wrong views to the
     * wrong fields; the call in bind must match this order exactly.
     */
    private FragmentCardBinding(@NonNull FrameLayout rootView, @Nullable Barrier barrier,
            @Nullable Barrier barrier4, @NonNull TextView cfAdditionalText,
            @NonNull Button cfButtonPay, @NonNull CardView cfCardBack,
            @NonNull TextInputEditText cfCardCVV, @NonNull CardView cfCardFront,
            @NonNull TextInputEditText cfCardNumber, @NonNull TextInputEditText cfExpDate,
            @NonNull TextView cfFeeText, @NonNull TextView cfLogin, @NonNull TextView cfSupport,
            @NonNull TextView cfTitile, @NonNull FlexboxLayout flexLayout,
            @NonNull ConstraintLayout frameLayout4, @Nullable Guideline guideline4,
            @Nullable Guideline guideline5, @NonNull ImageView imageMaestro,
            @NonNull ImageView imageMasterCard, @NonNull ImageView imageMasterCardSecure,
            @NonNull ImageView imagePlaton, @NonNull ImageView imageVisa,
            @NonNull ImageView imageVisaVer, @NonNull ConstraintLayout linearLayout3,
            @NonNull ConstraintLayout linearLayout4, @NonNull RelativeLayout progressBarCard,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull TextInputLayout tlCardCVV, @NonNull TextInputLayout tlCardNumber,
            @NonNull TextInputLayout tlExpDate) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier4 = barrier4;
        this.cfAdditionalText = cfAdditionalText;
        this.cfButtonPay = cfButtonPay;
        this.cfCardBack = cfCardBack;
        this.cfCardCVV = cfCardCVV;
        this.cfCardFront = cfCardFront;
        this.cfCardNumber = cfCardNumber;
        this.cfExpDate = cfExpDate;
        this.cfFeeText = cfFeeText;
        this.cfLogin = cfLogin;
        this.cfSupport = cfSupport;
        this.cfTitile = cfTitile;
        this.flexLayout = flexLayout;
        this.frameLayout4 = frameLayout4;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.imageMaestro = imageMaestro;
        this.imageMasterCard = imageMasterCard;
        this.imageMasterCardSecure = imageMasterCardSecure;
        this.imagePlaton = imagePlaton;
        this.imageVisa = imageVisa;
        this.imageVisaVer = imageVisaVer;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.progressBarCard = progressBarCard;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tlCardCVV = tlCardCVV;
        this.tlCardNumber = tlCardNumber;
        this.tlExpDate = tlExpDate;
    }

    /**
     * Overrides ViewBinding.getRoot with a FrameLayout return type, which is possible because Java
     * return types are covariant.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout attributes are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflater returns the card layout's own root, which bind
        // needs; the parent, if any, only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_card, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the required lookup in progress; the four optional lookups never assign
        // it, so the error path can only name a required view.
        int id;
        // A break from this block means a required view was missing; success leaves through the
        // return inside, so the lines after the block are reached only on failure.
        missingId: {
            // Barriers and guidelines are optional and may be absent in some layout variants
            Barrier barrier = rootView.findViewById(R.id.barrier);

            // Like barrier, this lookup has no null check and no id assignment, so a missing
            // barrier4 just leaves the field null and cannot trigger the exception.
            Barrier barrier4 = rootView.findViewById(R.id.barrier4);

            // The first assignment to id comes before the first break, which keeps id definitely
            // assigned on every path to the error code.
            id = R.id.cfAdditionalText;
            TextView cfAdditionalText = rootView.findViewById(id);
            if (cfAdditionalText == null) {
                break missingId;
            }

            id = R.id.cfButtonPay;
            // The assignment casts implicitly, so a view with this ID that is not a Button throws
            // ClassCastException rather than being reported as missing; the same holds for every
            // typed lookup here.
            Button cfButtonPay = rootView.findViewById(id);
            if (cfButtonPay == null) {
                break missingId;
            }

            id = R.id.cfCardBack;
            CardView cfCardBack = rootView.findViewById(id);
            if (cfCardBack == null) {
                break missingId;
            }

            id = R.id.cfCardCVV;
            TextInputEditText cfCardCVV = rootView.findViewById(id);
            if (cfCardCVV == null) {
                break missingId;
            }

            id = R.id.cfCardFront;
            CardView cfCardFront = rootView.findViewById(id);
            if (cfCardFront == null) {
                break missingId;
            }

            id = R.id.cfCardNumber;
            TextInputEditText cfCardNumber = rootView.findViewById(id);
            if (cfCardNumber == null) {
                break missingId;
            }

            id = R.id.cfExpDate;
            TextInputEditText cfExpDate = rootView.findViewById(id);
            if (cfExpDate == null) {
                break missingId;
            }

            id = R.id.cfFeeText;
            TextView cfFeeText = rootView.findViewById(id);
            if (cfFeeText == null) {
                break missingId;
            }

            id = R.id.cfLogin;
            TextView cfLogin = rootView.findViewById(id);
            if (cfLogin == null) {
                break missingId;
            }

            id = R.id.cfSupport;
            TextView cfSupport = rootView.findViewById(id);
            if (cfSupport == null) {
                break missingId;
            }

            id = R.id.cfTitile;
            TextView cfTitile = rootView.findViewById(id);
            if (cfTitile == null) {
                break missingId;
            }

            id = R.id.flexLayout;
            FlexboxLayout flexLayout = rootView.findViewById(id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout4;
            ConstraintLayout frameLayout4 = rootView.findViewById(id);
            if (frameLayout4 == null) {
                break missingId;
            }

            // guideline4 and guideline5 are looked up in the middle of the sequence but never
            // checked, so their position has no effect on which ID gets reported.
            Guideline guideline4 = rootView.findViewById(R.id.guideline4);

            Guideline guideline5 = rootView.findViewById(R.id.guideline5);

            id = R.id.imageMaestro;
            ImageView imageMaestro = rootView.findViewById(id);
            if (imageMaestro == null) {
                break missingId;
            }

            id = R.id.imageMasterCard;
            ImageView imageMasterCard = rootView.findViewById(id);
            if (imageMasterCard == null) {
                break missingId;
            }

            id = R.id.imageMasterCardSecure;
            ImageView imageMasterCardSecure = rootView.findViewById(id);
            if (imageMasterCardSecure == null) {
                break missingId;
            }

            id = R.id.imagePlaton;
            ImageView imagePlaton = rootView.findViewById(id);
            if (imagePlaton == null) {
                break missingId;
            }

            id = R.id.imageVisa;
            ImageView imageVisa = rootView.findViewById(id);
            if (imageVisa == null) {
                break missingId;
            }

            id = R.id.imageVisaVer;
            ImageView imageVisaVer = rootView.findViewById(id);
            if (imageVisaVer == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            ConstraintLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            ConstraintLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            // Any view with this ID that is not a RelativeLayout, such as a ProgressBar, fails the
            // implicit cast here.
            id = R.id.progressBarCard;
            RelativeLayout progressBarCard = rootView.findViewById(id);
            if (progressBarCard == null) {
                break missingId;
            }

            // textView5 through textView9 are each required and are checked in numeric order, so
            // the lowest-numbered missing one is the one named in the error.
            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tlCardCVV;
            TextInputLayout tlCardCVV = rootView.findViewById(id);
            if (tlCardCVV == null) {
                break missingId;
            }

            id = R.id.tlCardNumber;
            TextInputLayout tlCardNumber = rootView.findViewById(id);
            if (tlCardNumber == null) {
                break missingId;
            }

            id = R.id.tlExpDate;
            TextInputLayout tlExpDate = rootView.findViewById(id);
            if (tlExpDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout; this cast runs
            // only after every required child has been found.
            return new FragmentCardBinding((FrameLayout) rootView, barrier, barrier4,
                    cfAdditionalText, cfButtonPay, cfCardBack, cfCardCVV, cfCardFront,
                    cfCardNumber, cfExpDate, cfFeeText, cfLogin, cfSupport, cfTitile, flexLayout,
                    frameLayout4, guideline4, guideline5, imageMaestro, imageMasterCard,
                    imageMasterCardSecure, imagePlaton, imageVisa, imageVisaVer, linearLayout3,
                    linearLayout4, progressBarCard, textView5, textView6, textView7, textView8,
                    textView9, tlCardCVV, tlCardNumber, tlExpDate);
        }
        // For example, if cfExpDate is absent, the lookups up to cfCardNumber succeed, the break
        // leaves id at R.id.cfExpDate, and getResourceName produces its package:id/cfExpDate name.
        // An ID the resources cannot resolve makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; further missing ones surface only on later
        // attempts, after the earlier one is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
