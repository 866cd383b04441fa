/*
 * Shows a star rating bar for a RATE question inside FeedbackActivity's fragment holder. It turns
 * the chosen rating into a RateFeedbackResponse when the activity calls getResponse. The rating is
 * saved and restored under "rating", so recreation keeps the chosen stars.
 */
package vigo.sdk;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import vigo.sdk.configs.ServiceConfig;

public class RateFragment extends FeedbackFragment {
    /**
     * Set in onViewCreated. getResponse and the save and restore methods read it, so they need the
     * view to exist first.
     */
    private AppCompatRatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ratingBar = view.findViewById(R.id.rating_bar);
        if (ServiceConfig.hasCustomFont()) {
            Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/custom1.otf");
            TextView awfulText = view.findViewById(R.id.text_awful);
            awfulText.setTypeface(tf);
            TextView awesomeText = view.findViewById(R.id.text_awesome);
            awesomeText.setTypeface(tf);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The rating is put back only after the view state is restored, when the bar has already
        // been found.
        if (savedInstanceState != null && savedInstanceState.containsKey("rating")) {
            ratingBar.setRating(savedInstanceState.getFloat("rating"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("rating", ratingBar.getRating());
        super.onSaveInstanceState(outState);
    }

    @Override
    FeedbackResponse getResponse() {
        // Math.round gives the nearest whole star, so 3.5 becomes 4 and 3.4 becomes 3.
        // FeedbackActivity's own bar path truncates instead, turning 3.5 into 3.
        return new RateFeedbackResponse(Math.round(ratingBar.getRating()));
    }
}
