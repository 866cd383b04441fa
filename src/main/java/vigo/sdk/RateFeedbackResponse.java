/*
 * Carries a star rating and writes it into the body under rate.
 */
package vigo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A star rating: 0 to 5, or -1 when the dialog was closed and -2 when back was pressed.
 */
public class RateFeedbackResponse extends FeedbackResponse {
    private final int rate;

    RateFeedbackResponse(int rate) {
        this.rate = rate;
    }

    @Override
    Integer getRateIfStars() {
        // The closed and back values -1 and -2 are returned here too, not null.
        return rate;
    }

    @Override
    void fill(JSONObject body) throws JSONException {
        body.put("rate", rate);
    }
}
