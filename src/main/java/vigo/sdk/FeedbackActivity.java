/*
 * Runs a feedback dialog for one scenario. onCreate sizes the window from the display, picks a
 * layout, and restores or resolves the scenario and the current question. setQuestion then shows
 * the next question and puts a fragment for it into fragment_holder under the tag
 * CURRENT_FRAGMENT. Each press of the send button goes through onSend, which sends the answer, may
 * swap the question list, and calls setQuestion again. showBackground draws the finish screen and,
 * in video_m mode, the star background that lets the activity's own rating bar take the answer.
 * currentQuestionId, questions and isFinished carry this state between calls and across
 * recreation.
 */
package vigo.sdk;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collections;
import java.util.List;

import vigo.sdk.configs.ServiceConfig;

/**
 * Dialog-style activity that walks the questions of one scenario from
 * VigoUserPerceptionConfig.latest, one at a time, and sends each answer through
 * Vigo.sendUserFeedbackAsync for the bootstrap chosen by bootstrapId. When config.UI_TYPE is
 * "video_m", a star question is answered on the activity's own rating bar instead of in a
 * RateFragment.
 */
public class FeedbackActivity extends FragmentActivity {
    /**
     * These keys are shared by the intent extras and the saved-state bundle. CURRENT_FRAGMENT is
     * the one tag that onSend, onClosed, onBackPressed and showBackground use to find the fragment
     * on screen.
     */
    static final String SCENARIO_ID = "scenarioId";
    static final String QUESTION_ID = "questionId";
    static final String CURRENT_FRAGMENT = "currentFragment";
    static final String BOOTSTRAP_ID = "bootstrapId";
    static final String RATING = "rating";
    private static final String TAG = "FeedbackActivity";

    /**
     * Scenario whose question list is walked. The saved state supplies it first and the intent
     * second.
     */
    private String currentScenarioId;
    /**
     * Id of the question on screen. While it is null, setQuestion picks the first question of the
     * list.
     */
    private String currentQuestionId;
    /**
     * Index into config.bootstraps, which supplies svcid and wid for every feedback send.
     */
    private int bootstrapId;

    /**
     * setQuestion sets this when it runs out of questions. Outside a video_m star question,
     * showBackground only shows the finish screen or closes the activity while it is true.
     */
    private boolean isFinished = false;
    private boolean isDark = false;
    /**
     * The list being walked. It starts as the scenario's list, and onSend may replace it with the
     * bad scenario's list or with an empty list.
     */
    private List<Question> questions;


    @Override
    protected void onCreate(Bundle state) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Extras are required, so a launch without them throws before any view is set.
        final Bundle intent_extras = getIntent().getExtras();
        if (intent_extras == null) throw new IllegalArgumentException("No group provided to FeedbackActivity");

        // isDark picks the dark layout in video_m mode and is handed on to SelectAnswersFragment.
        isDark = intent_extras.getBoolean("isDark", false);

        //size for set up dialog size
        Display display = getWindowManager().getDefaultDisplay();
        // The full display size is read here and scaled below to size the dialog window. The width
        // is always 85%, and the height is 65% to 85% depending on mode and orientation.
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;


        super.onCreate(state);

        int orientation = this.getResources().getConfiguration().orientation;

        // In video_m mode the rating bar is part of the activity layout, not of a fragment.
        if (config.VIDEO_M.equals(config.UI_TYPE)) {
            if (isDark) {
                setContentView(R.layout.activity_feedback_dark);
            } else {
                setContentView(R.layout.activity_feedback);
            }

            // Landscape squeezes the layout. The rating bar loses its bottom margin, the header
            // and the holder take their weights from the landscape dimens, the holder's top
            // padding drops to a quarter (40px becomes 10px), and the button's bottom margin is
            // halved.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RatingBar rb = findViewById(R.id.rating_bar);
                ViewGroup.MarginLayoutParams mlp =
                        (ViewGroup.MarginLayoutParams)rb.getLayoutParams();
                mlp.bottomMargin = 0;
                rb.setLayoutParams(mlp);

                // The height is known only once the view is laid out, so it is halved then.
                final TextView tv = findViewById(R.id.question_holder);
                tv.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.setHeight(tv.getHeight()/2);
                    }
                });

                RelativeLayout rl = findViewById(R.id.stars_header);
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)rl.getLayoutParams();
                TypedValue outValue = new TypedValue();
                // Layout weights are floats, so the dimens are read as raw values. The same
                // TypedValue is reused for the second read.
                getResources().getValue(R.dimen.starsHeaderWeightLandscape, outValue, true);
                headerParams.weight = outValue.getFloat();
                rl.setLayoutParams(headerParams);
                FrameLayout fl = findViewById(R.id.fragment_holder);
                LinearLayout.LayoutParams holderParams = (LinearLayout.LayoutParams)fl.getLayoutParams();
                fl.getResources().getValue(R.dimen.fragmentHolderWeightLandscape, outValue, true);
                holderParams.weight = outValue.getFloat();
                fl.setLayoutParams(holderParams);
                int newPadding = fl.getPaddingTop()/4;
                fl.setPadding(fl.getPaddingLeft(), newPadding, fl.getPaddingRight(), fl.getPaddingBottom());

                Button button = findViewById(R.id.feedback_send_button);
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)button.getLayoutParams();
                buttonParams.setMargins(buttonParams.leftMargin, buttonParams.topMargin, buttonParams.rightMargin, buttonParams.bottomMargin/2);
                button.setLayoutParams(buttonParams);

                // A 1920x1080 display gives a 1632x918 window.
                getWindow().setLayout((int)(width * 0.85), (int)(height * 0.85));
            } else {
                // Portrait: a 1080x1920 display gives a 918x1248 window.
                getWindow().setLayout((int)(width * 0.85), (int)(height * 0.65));
            }
        } else {
            setContentView(R.layout.activity_feedback);
            // Without video_m the window is 85% by 75%, whatever the orientation.
            getWindow().setLayout((int)(width * 0.85), (int)(height * 0.75));
        }

        // A saved question id wins over the intent, so recreation shows the same question again
        // instead of moving on.
        if (state != null && state.containsKey(QUESTION_ID)) {
            currentQuestionId = state.getString(QUESTION_ID);
        }
        if (state != null && state.containsKey(SCENARIO_ID)) {
            currentScenarioId = state.getString(SCENARIO_ID);
        }
        // The intent's scenario is used only when the saved state had none.
        if (currentScenarioId == null){
            currentScenarioId = intent_extras.getString(SCENARIO_ID);
        }

        bootstrapId = intent_extras.getInt(BOOTSTRAP_ID);

        Log.d(TAG, "Started for scenario %s", currentScenarioId);

        // Without a scenario or a loaded config there is nothing to show, so the activity closes
        // at once.
        if (currentScenarioId == null || VigoUserPerceptionConfig.latest == null){
            Log.e(TAG, "No scenario provided to feedback activity");
            finish();
            return;
        }
        // An unknown scenario id gives null, which is handled below once the rating bar has been
        // filled.
        questions = VigoUserPerceptionConfig.latest.scenarios.get(currentScenarioId);
        final  TextView questionView =  findViewById(R.id.question_holder);
        // A rating passed in the intent fills the activity's star bar and locks it for display
        // only.
        if (config.VIDEO_M.equals(config.UI_TYPE) && intent_extras.containsKey(RATING)) {
            float rating = intent_extras.getFloat(RATING);
            RatingBar rb = findViewById(R.id.rating_bar);
            rb.setRating(rating);
            rb.setIsIndicator(true);
        }

        if (questions == null){
            Log.e(TAG, "Invalid scenarioId %s given to FeedbackActivity", currentScenarioId);
            finish();
            return;
        }

        Button button = findViewById(R.id.feedback_send_button);
        // tf stays null when no custom font is set. It is only applied below under the same check.
        Typeface tf = null;
        if (ServiceConfig.hasCustomFont()) {
            tf = Typeface.createFromAsset(getAssets(), "fonts/custom1.otf");
            button.setTypeface(tf);
        }

        // On recreation the saved question is looked up only to put its text back. No fragment is
        // committed here.
        if (currentQuestionId != null){
            for (Question question: questions){
                if (question.id.equals(currentQuestionId)){
                    if (ServiceConfig.hasCustomFont()) {
                        questionView.setTypeface(tf);
                    }
                    questionView.setText(question.text);
                    break;
                }
            }
        } else {
            // On a first start, setQuestion moves to the question after currentQuestionId. An
            // intent question id therefore starts the dialog after that question, not at it.
            if (intent_extras.containsKey(QUESTION_ID)) {
                currentQuestionId = intent_extras.getString(QUESTION_ID);
            }
            setQuestion();
        }

        // Restored state puts back the rating bar lock, the text on screen (which may be the
        // finish phrase) and isFinished. showBackground then rebuilds whatever background the
        // current question needs.
        if (state != null) {
            if (config.VIDEO_M.equals(config.UI_TYPE) && state.containsKey("ratinBarIsIndicator")) {
                RatingBar rating_bar = findViewById(R.id.rating_bar);
                rating_bar.setIsIndicator(state.getBoolean("ratinBarIsIndicator"));
            }
            if (state.containsKey("questionText")) {
                questionView.setText(state.getString("questionText"));
            }
            if (state.containsKey("isFinished")) {
                isFinished = state.getBoolean("isFinished");
            }
            showBackground();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(QUESTION_ID, currentQuestionId);
        // The text itself is saved because it can differ from the question text, for example the
        // finish phrase in video_m.
        outState.putString("questionText", ((TextView) findViewById(R.id.question_holder)).getText().toString());
        Fragment current = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (current != null) {
            getSupportFragmentManager().saveFragmentInstanceState(current);
        }
        // The rating bar lock and isFinished are only saved in video_m mode.
        if (config.VIDEO_M.equals(config.UI_TYPE)) {
            outState.putBoolean("ratinBarIsIndicator", ((RatingBar) findViewById(R.id.rating_bar)).isIndicator());
            outState.putBoolean("isFinished", isFinished);
        }
    }

    /**
     * The loop sets next on the entry matching currentQuestionId and takes the following entry on
     * the next pass. With [a,b,c] and current "b", c is chosen. With current "c", or an id not in
     * the list, no question is chosen. With a null id, the first entry is chosen.
     */
    private void setQuestion() {
        boolean next = false;
        String prev_qid = currentQuestionId;
        Question nextQuestion = null;
        for (Question question : questions) {
            if (next || currentQuestionId == null) {
                currentQuestionId = question.id;
                nextQuestion = question;
                next = true;
                break;
            }
            if (question.id.equals(currentQuestionId)) {
                next = true;
            }
        }

        // The id comparison keeps the same id from being shown twice. This matters when the
        // following entry carries the current question's id.
        if (next && (prev_qid == null || !prev_qid.equals(currentQuestionId)) && nextQuestion != null) {
            Log.d(TAG, "Next question type %s", nextQuestion.type);
            TextView tv = findViewById(R.id.question_holder);
            if (ServiceConfig.hasCustomFont()) {
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/custom1.otf");
                tv.setTypeface(tf);
            }
            tv.setText(nextQuestion.text);

            FeedbackFragment fragment;
            // SELECT and SELECT_SINGLE share one fragment, with a flag for single choice. Any
            // other type except RATE gets a CommentFragment.
            switch (nextQuestion.type){
                case SELECT:
                case SELECT_SINGLE:
                    if (nextQuestion.variants == null) {
                        throw new IllegalArgumentException("Variants are not provided for Select answers feedback question");
                    }
                    fragment = SelectAnswersFragment.newInstance(nextQuestion.variants.toArray(new String[0]),
                            nextQuestion.type == QuestionType.SELECT_SINGLE, isDark);
                    break;
                case RATE:
                    // In video_m the stars are answered on the activity's own bar, so no fragment
                    // is committed. showBackground removes the previous fragment and unlocks the
                    // bar.
                    if (config.VIDEO_M.equals(config.UI_TYPE)) {
                        showBackground();
                        return;
                    }
                    fragment = new RateFragment();
                    break;
                default:
                    fragment = new CommentFragment();
                    break;
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Replacing under the tag keeps exactly this fragment as the one that the send, close
            // and back handlers find.
            ft.replace(R.id.fragment_holder, fragment, CURRENT_FRAGMENT);
            ft.commit();
        } else {
            // After the last question, showBackground reads the current question's type and the UI
            // mode to decide between the finish screen and closing.
            isFinished = true;
            showBackground();
            Log.d(TAG, "No more questions, leaving the feedback now");
        }
    }

    /**
     * Close-button handler. For stars it sends RateFeedbackResponse(-1), whether they sit in a
     * RateFragment or, in video_m with no fragment, on the activity's bar. For a select question
     * it sends CROSS_PRESSED with empty lists. A comment question sends nothing.
     */
    public void onClosed(View view) {
        finish();
        Fragment current = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (current instanceof  RateFragment || (config.VIDEO_M.equals(config.UI_TYPE) && current == null)) {
            Vigo.sendUserFeedbackAsync(
                    config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new RateFeedbackResponse(-1));
        } else if (current instanceof SelectAnswersFragment) {
            Vigo.sendUserFeedbackAsync(
                    config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new SelectAnswersFeedbackResponse(Collections.<Boolean>emptyList(), Collections.<String>emptyList(),
                            SelectAnswersFeedbackResponse.EventType.CROSS_PRESSED));
        }
    }

    /**
     * Same choice of response as onClosed, but marked with -2 and BACK_PRESSED instead of -1 and
     * CROSS_PRESSED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Fragment current = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (current instanceof  RateFragment || (config.VIDEO_M.equals(config.UI_TYPE) && current == null)) {
            Vigo.sendUserFeedbackAsync(
                    config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new RateFeedbackResponse(-2));
        } else if (current instanceof SelectAnswersFragment) {
            Vigo.sendUserFeedbackAsync(
                    config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new SelectAnswersFeedbackResponse(Collections.<Boolean>emptyList(), Collections.<String>emptyList(),
                            SelectAnswersFeedbackResponse.EventType.BACK_PRESSED));
        }
    }

    /**
     * Sends the answer on screen, then always calls setQuestion. With a fragment, its own response
     * is sent, and a null star count counts as 0. With a threshold of 3, two stars switch to the
     * bad scenario's list.
     */
    public void onSend(View v) {
        FeedbackFragment fragment = (FeedbackFragment) getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (fragment != null){
            Integer rateIfStars = fragment.getResponse().getRateIfStars();
            int stars = 0;
            if (rateIfStars != null) stars = rateIfStars;
            // After the swap, setQuestion looks for currentQuestionId in the bad scenario's list.
            // If the id is not there, no next question is found and the dialog ends.
            if (VigoUserPerceptionConfig.latest.threshold > stars) {
                questions = VigoUserPerceptionConfig.latest.scenarios.get(config.BAD_SCENARIO);
            }

            // Send errors are dropped so that the dialog still moves on to the next question.
            try {
                Vigo.sendUserFeedbackAsync(
                        config.bootstraps.get(bootstrapId).svcid,
                        config.bootstraps.get(bootstrapId).wid,
                        fragment.getResponse());
            } catch (Exception ignored) {
            }
        } else if (config.VIDEO_M.equals(config.UI_TYPE)) {
            // In video_m with no fragment, the activity's bar holds the answer. Locking the bar
            // stops changes once the answer is sent, and the cast truncates 3.5 stars to 3.
            RatingBar rating_bar = findViewById(R.id.rating_bar);
            rating_bar.setIsIndicator(true);
            float result = rating_bar.getRating();
            int stars = (int)result;
            // An empty list leaves setQuestion with no next question, so 5 stars goes straight to
            // the finish screen. The scenario's own list in the config stays as it is.
            if (stars == 5){
                questions = Collections.emptyList();
            } else if (VigoUserPerceptionConfig.latest.threshold > stars) {
                questions = VigoUserPerceptionConfig.latest.scenarios.get(config.BAD_SCENARIO);
            }
            Vigo.sendUserFeedbackAsync(
                    config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new RateFeedbackResponse(stars));
            // The star background comes off and the holder's margins return to 0, undoing the
            // -20dp margins that showBackground set, before the next question goes in.
            FrameLayout fl = findViewById(R.id.fragment_holder);
            View ratingBackground = findViewById(R.id.rating_bg);
            fl.removeView(ratingBackground);
            ViewGroup.MarginLayoutParams mlp =
                    (ViewGroup.MarginLayoutParams)fl.getLayoutParams();
            mlp.setMargins(0, 0, 0, 0);
            fl.setLayoutParams(mlp);
        } else {
            Log.e(TAG, "Failed to find the fragment, skip send response");
        }
        // This also runs after the no-fragment log path.
        setQuestion();
    }

    /**
     * The height is converted to dp by dividing pixels by density, so 1280px at density 2 is
     * 640dp. Any display under 700dp tall gets the larger star header.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;

        if (dpHeight < 700F) {
            askResize();
        }
    }

    /**
     * The header's params are replaced with match-parent and weight 55. This also overrides the
     * landscape weight set in onCreate.
     */
    void askResize() {
        RelativeLayout rl = findViewById(R.id.stars_header);
        rl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 55.0f));
    }

    /**
     * Finds the current question's type. For a star question in video_m, it swaps the fragment for
     * the star background and unlocks the activity's bar. Otherwise it acts only once isFinished:
     * in video_m it shows the finish layout and turns the send button into a close button, and in
     * other modes it finishes the activity.
     */
    void showBackground() {
        QuestionType currentQuestionType = null;
        // When the current id is not in the list, for example in the empty list after 5 stars, the
        // type stays null and the first branch runs.
        for (Question question : questions) {
            if (question.id.equals(currentQuestionId)) {
                currentQuestionType = question.type;
                break;
            }
        }
        if (currentQuestionType != QuestionType.RATE || !config.VIDEO_M.equals(config.UI_TYPE)) {
            if (isFinished) {
                if (config.VIDEO_M.equals(config.UI_TYPE)) {
                    FrameLayout fl = findViewById(R.id.fragment_holder);
                    FragmentManager fm = getSupportFragmentManager();
                    try {
                        final Fragment fragment = fm.findFragmentByTag(CURRENT_FRAGMENT);
                        if (fragment != null) {
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.remove(fragment);
                            ft.commit();
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "exception", e);
                    }
                    LayoutInflater inflater = getLayoutInflater();
                    inflater.inflate(R.layout.background_finish_layout, fl);

                    ViewGroup.MarginLayoutParams mlp =
                            (ViewGroup.MarginLayoutParams) fl.getLayoutParams();
                    // -20dp in pixels, for example -40px at density 2. The negative margins let
                    // the holder reach over its neighbours.
                    int topMarginBottomPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics());
                    mlp.setMargins(0, topMarginBottomPixel, 0, topMarginBottomPixel);
                    fl.setLayoutParams(mlp);

                    Button button = findViewById(R.id.feedback_send_button);
                    // From here on the send button no longer reaches onSend. It only closes the
                    // dialog.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    button.setText(R.string.close);

                    TextView tv = findViewById(R.id.question_holder);
                    tv.setText(R.string.end_rate_phrase);
                } else {
                    finish();
                }
            }
            return;
        }

        FrameLayout fl = findViewById(R.id.fragment_holder);
        FragmentManager fm = getSupportFragmentManager();
        try {
            Fragment fragment = fm.findFragmentByTag(CURRENT_FRAGMENT);
            if (fragment != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
        } catch (Exception e){
            Log.d(TAG, "exception", e);
        }
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.background_rate_layout, fl);

        ViewGroup.MarginLayoutParams mlp =
                (ViewGroup.MarginLayoutParams)fl.getLayoutParams();
        int topMarginBottomPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics());
        mlp.setMargins(0,topMarginBottomPixel, 0, topMarginBottomPixel);
        fl.setLayoutParams(mlp);
        RatingBar rating_bar = findViewById(R.id.rating_bar);
        // The bar is unlocked so the user can pick stars. onSend locks it again once the answer is
        // sent.
        rating_bar.setIsIndicator(false);
    }
}
