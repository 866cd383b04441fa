/*
 * Shows one text field as the question's whole view and builds the answer from whatever is typed
 * when the answer is read.
 */
package vigo.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Free-text question. Its answer is the typed text; the text field keeps it across re-creation.
 */
public class CommentFragment extends FeedbackFragment {
    private EditText comment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        comment = (EditText) inflater.inflate(R.layout.fragment_comment, container, false);
        return comment;
    }

    @Override
    FeedbackResponse getResponse() {
        // Needs onCreateView to have run, since comment is set only there; empty text gives an
        // empty comment.
        return new CommentFeedbackResponse(comment.getText().toString());
    }
}
