/*
 * Carries a free-text answer and writes it into the feedback body under the key comment,
 * unchanged, including an empty string.
 */
package vigo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The text typed in answer to a free-text question.
 */
public class CommentFeedbackResponse extends FeedbackResponse {
    private final String comment;

    CommentFeedbackResponse(String comment) {
        this.comment = comment;
    }

    @Override
    void fill(JSONObject body) throws JSONException {
        body.put("comment", comment);
    }
}
