/*
 * Base of every question screen; each subclass turns its input into one FeedbackResponse.
 */
package vigo.sdk;

import androidx.fragment.app.Fragment;

/**
 * A question shown by FeedbackActivity; its answer is read when the user presses send.
 */
public abstract class FeedbackFragment extends Fragment {
    abstract FeedbackResponse getResponse();
}
