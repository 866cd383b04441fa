/*
 * Base of every answer type; subclasses add their fields to the body, and only rating answers
 * override the star getter.
 */
package vigo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer to a scenario question, as Vigo.sendUserFeedbackAsync sends it.
 */
public abstract class FeedbackResponse {
    /** The number of stars for a rating answer, null for any other answer. */
    Integer getRateIfStars() {
        return null;
    }

    /** Writes the answer's fields into the request body. */
    abstract void fill(JSONObject body) throws JSONException;
}
