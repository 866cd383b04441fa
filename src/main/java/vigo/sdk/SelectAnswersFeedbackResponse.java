/*
 * Carries a select question's answer and writes it as two parallel JSON arrays plus the event
 * name.
 */
package vigo.sdk;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The check boxes of a select question: one flag and one text ("" when unchecked) per variant, in
 * the question's order, and how the answer was given.
 */
public class SelectAnswersFeedbackResponse extends FeedbackResponse {
    /**
     * Sent by name, so CROSS_PRESSED appears as "CROSS_PRESSED" in the body.
     */
    enum EventType { DEFAULT, CROSS_PRESSED, BACK_PRESSED }

    private final List<Boolean> checked;
    private final List<String> answers;
    private final EventType event;

    SelectAnswersFeedbackResponse(List<Boolean> checked, List<String> answers, EventType event) {
        this.checked = checked;
        this.answers = answers;
        this.event = event;
    }

    @Override
    void fill(JSONObject body) throws JSONException {
        // Element i of checked and of answers describe the same variant, so both lists need one
        // entry per variant.
        body.put("checked", new JSONArray(checked)).put("answers", new JSONArray(answers)).put("event", event.name());
    }
}
