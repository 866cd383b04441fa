/*
 * Robolectric tests of the feedback flow: FeedbackActivity walks a scenario's questions,
 * RatingFragment shows the rating card, and every answer is posted to a local BackendServer that
 * the tests read back in order. setUp points the gate at that server and registers session
 * svc1/watch1 as bootstrap 7, which open() always passes. It also builds a config whose threshold
 * sends low ratings on from the good scenario into the bad one. config holds static state shared
 * by all tests, so tearDown clears the bootstraps and the star-mode test restores UI_TYPE.
 */
package vigo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backendstub.BackendServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScenarioTest {
    private static final String RATE = "{\"id\":\"r\",\"text\":\"How was the video?\",\"type\":\"rate\"}";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The trailing slash of the server URL is stripped before the URL becomes the gate
        // address.
        System.setProperty("vigo.gate.url", server.url().replaceAll("/$", ""));
        config.storage = new Storage(RuntimeEnvironment.getApplication());
        config.bootstraps.put(7, new VigoSession("svc1", "watch1"));
        // Good scenario: the rating only; a rating under the threshold (4) goes on with the bad one.
        Map<String, List<Question>> scenarios = new HashMap<>();
        scenarios.put(config.GOOD_SCENARIO, Question.stringToList("[" + RATE + "]"));
        scenarios.put(config.BAD_SCENARIO, Question.stringToList("[" + RATE
                + ",{\"id\":\"s\",\"text\":\"What went wrong?\",\"type\":\"select\",\"variants\":[\"Freezes\",\"Blurry\"]}"
                + ",{\"id\":\"c\",\"text\":\"Anything else?\",\"type\":\"comment\"}]"));
        // The instance is not kept here; the star-mode test reaches it through
        // VigoUserPerceptionConfig.latest.
        new VigoUserPerceptionConfig(3400, 0, true, 4, scenarios, 0);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("vigo.gate.url");
        config.bootstraps.clear();
    }

    @Test
    public void lowRatingWalksBadScenarioAndSendsEveryAnswer() throws Exception {
        FeedbackActivity activity = open(new Intent().putExtra(FeedbackActivity.SCENARIO_ID, config.GOOD_SCENARIO));

        ((RatingBar) question(activity).findViewById(R.id.rating_bar)).setRating(3);
        // 3 is under the threshold 4, so the walk does not end after the rating but goes on to the
        // bad scenario's select and comment questions.
        click(activity, R.id.feedback_send_button);
        // Variants are shown in reverse: child 1 is "Freezes".
        ((CheckBox) ((ViewGroup) question(activity).findViewById(R.id.checkItems)).getChildAt(1)).setChecked(true);
        click(activity, R.id.feedback_send_button);
        ((EditText) question(activity).findViewById(R.id.vigo_comment)).setText("Sound lags");
        click(activity, R.id.feedback_send_button);

        assertTrue(activity.isFinishing());
        List<String> sent = awaitRequests(3);
        JSONObject rate = new JSONObject(sent.get(0));
        assertEquals("svc1", rate.getString("svcid"));
        assertEquals("watch1", rate.getString("wid"));
        assertEquals(3, rate.getInt("rate"));
        JSONObject choice = new JSONObject(sent.get(1));
        // The arrays follow the variants' own order, Freezes then Blurry, not the reversed
        // display; an unchecked variant is false in checked and an empty string in answers.
        assertEquals("[true,false]", choice.getJSONArray("checked").toString());
        assertEquals("[\"Freezes\",\"\"]", choice.getJSONArray("answers").toString());
        // A send is reported as DEFAULT; closing with the cross gives CROSS_PRESSED.
        assertEquals("DEFAULT", choice.getString("event"));
        assertEquals("Sound lags", new JSONObject(sent.get(2)).getString("comment"));
    }

    @Test
    public void ratingCardBelowThresholdOpensBadScenario() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new RatingFragment(controller.get(), 0, config.GOOD_SCENARIO, 7, false, false), "vigoRating").commitNow();
        // A turn of the screen re-creates the card, which keeps its scenario and bootstrap.
        FragmentActivity host = controller.recreate().get();
        // recreate() gives a new activity, and host is that one; the card in it is the re-created
        // fragment, still showing the good scenario's first question.
        assertEquals("How was the video?", ((TextView) host.findViewById(R.id.ratingText)).getText().toString());

        ((RatingBar) host.findViewById(R.id.ratingBar)).setRating(2);
        // A rating of 2, under the threshold 4, with yes starts FeedbackActivity on the bad
        // scenario, tells it that question r is answered, and removes the card.
        host.findViewById(R.id.yesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(config.BAD_SCENARIO, started.getStringExtra(FeedbackActivity.SCENARIO_ID));
        assertEquals("r", started.getStringExtra(FeedbackActivity.QUESTION_ID));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("vigoRating"));
        assertEquals(2, new JSONObject(awaitRequests(1).get(0)).getInt("rate"));
    }

    @Test
    @Config(qualifiers = "land")
    public void starModeInLandscapeShowsTheQuestionAndFiveStarsKeepTheScenario() throws Exception {
        config.UI_TYPE = "video_m";
        try {
            FeedbackActivity activity = open(new Intent().putExtra(FeedbackActivity.SCENARIO_ID, config.GOOD_SCENARIO));
            shadowOf(Looper.getMainLooper()).idle();
            TextView question = activity.findViewById(R.id.question_holder);
            assertEquals("How was the video?", question.getText().toString());
            // A height above 0 shows that the question view is laid out in landscape, not just
            // filled with text.
            assertTrue(question.getHeight() > 0);

            ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(5);
            click(activity, R.id.feedback_send_button);
            // 5 meets the threshold and the good scenario has only the rating, so the walk ends
            // and the same holder shows the closing phrase.
            assertEquals(activity.getString(R.string.end_rate_phrase), question.getText().toString());
            assertEquals(5, new JSONObject(awaitRequests(1).get(0)).getInt("rate"));
            // Walking the scenario leaves the stored good scenario at its one question; the bad
            // questions are not appended to it.
            assertEquals(1, VigoUserPerceptionConfig.latest.scenarios.get(config.GOOD_SCENARIO).size());
        } finally {
            config.UI_TYPE = "audio_z";
        }
    }

    @Test
    public void closingASelectQuestionReportsNoAnswers() throws Exception {
        // As RatingFragment starts it: the rating is given, so the walk goes on after question "r".
        FeedbackActivity activity = open(new Intent().putExtra(FeedbackActivity.SCENARIO_ID, config.BAD_SCENARIO)
                .putExtra(FeedbackActivity.QUESTION_ID, "r").putExtra(FeedbackActivity.RATING, 2f));

        // The first question shown is s, the select after r; closing it without a choice sends
        // empty arrays rather than one entry per variant.
        click(activity, R.id.feedback_close_button);

        assertTrue(activity.isFinishing());
        JSONObject closed = new JSONObject(awaitRequests(1).get(0));
        assertEquals("CROSS_PRESSED", closed.getString("event"));
        assertEquals(0, closed.getJSONArray("checked").length());
        assertEquals(0, closed.getJSONArray("answers").length());
    }

    private static FeedbackActivity open(Intent intent) {
        // Every activity gets bootstrap 7, the session registered in setUp, and setup() brings it
        // to the resumed state.
        return Robolectric.buildActivity(FeedbackActivity.class, intent.putExtra(FeedbackActivity.BOOTSTRAP_ID, 7))
                .setup().get();
    }

    private static View question(FeedbackActivity activity) {
        // CURRENT_FRAGMENT tags whichever question is on screen, so after each click this gives
        // the new question's view.
        return activity.getSupportFragmentManager().findFragmentByTag(FeedbackActivity.CURRENT_FRAGMENT).getView();
    }

    /**
     * Idling after the click lets posted work, such as the switch to the next question, run before
     * the test goes on.
     */
    private static void click(FeedbackActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requests can reach the server after the click returns, so this polls up to 100 × 50 ms, 5 s
     * in all, and stops once count requests have arrived; the exact-count assert then fails on too
     * few and on too many.
     */
    private List<String> awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 100 && server.vigoRequests().size() < count; i++) Thread.sleep(50);
        assertEquals(count, server.vigoRequests().size());
        return server.vigoRequests();
    }
}
