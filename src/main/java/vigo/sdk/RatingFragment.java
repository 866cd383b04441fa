/*
 * Shows a star rating bar under the first question of a scenario taken from
 * VigoUserPerceptionConfig.latest, with a no button that just removes the fragment and a yes
 * button that submits. Submitting a rating below 5 opens FeedbackActivity for a follow-up survey
 * and removes the fragment. A rating of 5 shrinks the card to a closing phrase that is removed
 * after the timeout. Both cases report the rounded rating through Vigo.sendUserFeedbackAsync.
 * Settings are kept in the arguments bundle so a re-created instance can read them back, and the
 * star count is kept across view re-creation through the saved state.
 */
package vigo.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class RatingFragment extends Fragment {
    private static final String TAG = "RatingFragment";

    /**
     * Set in onCreateView and read by the save/restore callbacks, removeFragment and onRatingSend,
     * so none of these may run before the view is built.
     */
    private AppCompatRatingBar ratingBar;
    /**
     * Questions of the current scenario; only the first entry is ever read, for its text and its
     * id.
     */
    private List<Question> questions;
    private String currentQuestionId;
    private String currentScenarioId;
    /**
     * Milliseconds the closing phrase stays before removal; zero or less leaves it on screen.
     */
    private long timeout;
    private boolean animated;
    /**
     * Key into config.bootstraps for the feedback report, and also passed on to FeedbackActivity.
     */
    private int bootstrapId;
    private boolean isDark = false;

    /**
     * Used to start FeedbackActivity; after a re-creation it is null until onCreateView fills it
     * from requireContext().
     */
    private Context context;

    /**
     * When the framework re-creates the fragment, this constructor runs, and onCreateView takes
     * the fields set by the other constructor back from the arguments.
     */
    public RatingFragment(){};

    /**
     * Stores every setting both in fields and in the arguments bundle, under the same keys that
     * onCreateView reads back after a re-creation.
     */
    public RatingFragment(Context context, long timeout, String currentScenarioId, int bootstrapId, boolean animated,
                          boolean isDark) {
        this.context = context;
        this.timeout = timeout;
        this.currentScenarioId = currentScenarioId;
        this.bootstrapId = bootstrapId;
        this.animated = animated;
        this.isDark = isDark;
        Bundle args = new Bundle();
        args.putLong("timeout", timeout);
        args.putString("scenarioId", currentScenarioId);
        args.putInt("bootstrapId", bootstrapId);
        args.putBoolean("animated", animated);
        args.putBoolean("isDark", isDark);
        setArguments(args);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on first creation; otherwise it puts back the star count saved under "rating".
        if (savedInstanceState != null) {
            ratingBar.setRating(savedInstanceState.getFloat("rating"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("rating", ratingBar.getRating());
        super.onSaveInstanceState(outState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null context marks an instance built by the no-argument constructor, so the settings
        // must come from the arguments.
        if (context == null && getArguments() != null) {
            Bundle args = getArguments();
            context = requireContext();
            timeout = args.getLong("timeout");
            currentScenarioId = args.getString("scenarioId");
            bootstrapId = args.getInt("bootstrapId");
            animated = args.getBoolean("animated");
            isDark = args.getBoolean("isDark");
        }
        Log.d(TAG, "Started for scenario %s", currentScenarioId);
        View result = inflater.inflate(R.layout.fragment_rating, container, false);
        ratingBar = result.findViewById(R.id.ratingBar);
        Button noButton = result.findViewById(R.id.noButton);
        Button yesButton = result.findViewById(R.id.yesButton);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFragment();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.util.Log.d(TAG, context.toString());
                onRatingSend();
            }
        });

        android.util.Log.d(TAG, "Fragment with id=" + getId() + " was created.");

        // An unknown scenario id gives no question list, and the method then returns no view at
        // all.
        questions = VigoUserPerceptionConfig.latest.scenarios.get(this.currentScenarioId);
        if (questions == null) {
            android.util.Log.d(TAG, "Invalid scenarioId %s given to RatingFragment");
            return null;
        }
        TextView ratingText = result.findViewById(R.id.ratingText);
        ratingText.setText(questions.get(0).text);
        return result;
    }

    private void removeFragment() {
        try {
            android.util.Log.d(TAG, "Rating is: " + ratingBar.getRating());
            // With animation the removal waits for the fade-out to end; without it the fragment is
            // removed at once.
            if (animated) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.fade_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The fragment is found again by its own tag, so it must have been added
                        // under a tag.
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        Fragment fragment = manager.findFragmentByTag(RatingFragment.this.getTag());
                        transaction.remove(fragment);
                        transaction.commit();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                getView().startAnimation(animation);
            } else {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment fragment = manager.findFragmentByTag(this.getTag());
                transaction.remove(fragment);
                transaction.commit();
            }
        } catch (NullPointerException e) {
            android.util.Log.e(TAG, "Got NullPointerException while deleting Fragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        android.util.Log.d(TAG, "Fragment is destroyed");

    }

    public void onRatingSend() {
        float rating = ratingBar.getRating();

        // Only a full 5 stars takes the closing-phrase branch; e.g. 4.5 or 3 opens the feedback
        // survey.
        if (5.0F > rating) {
            android.util.Log.d(TAG, "Rating is: " + rating);
            android.util.Log.d(TAG, "Rating is less then threshold, starting the popup...");
            Intent startIntent = new Intent(this.context, FeedbackActivity.class);
            currentQuestionId = questions.get(0).id;
            // Ratings under the configured threshold switch to the bad scenario; e.g. with
            // threshold 3, a rating of 2 switches and a rating of 4 keeps the current scenario.
            if (VigoUserPerceptionConfig.latest.threshold > rating) {
                currentScenarioId = config.BAD_SCENARIO;
            }
            // Needed because starting an activity from a non-activity context requires a new task.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.putExtra(FeedbackActivity.SCENARIO_ID, currentScenarioId);
            startIntent.putExtra(FeedbackActivity.BOOTSTRAP_ID, bootstrapId);
            startIntent.putExtra(FeedbackActivity.QUESTION_ID, currentQuestionId);
            startIntent.putExtra(FeedbackActivity.RATING, rating);
            startIntent.putExtra("isDark", this.isDark);

            context.startActivity(startIntent);

            removeFragment();
        } else {
            android.util.Log.d(TAG, "Rating is equal to threshold");
            View view = getView();
            RelativeLayout holder = view.findViewById(R.id.buttonHolder);
            TextView ratingText = view.findViewById(R.id.ratingText);
            LinearLayout ratingFragment = view.findViewById(R.id.ratingFragment);

            // Height is read before the bar and buttons are removed, so the card keeps its size
            // and the phrase is centred in the same space.
            int h = ratingFragment.getHeight();

            ((ViewManager) holder.getParent()).removeView(holder);
            ((ViewManager) ratingBar.getParent()).removeView(ratingBar);


            ViewGroup.LayoutParams params = ratingFragment.getLayoutParams();
            params.height = h;
            ratingFragment.setLayoutParams(params);
            ratingFragment.setGravity(Gravity.CENTER);
            android.util.Log.d(TAG, "Fragment child count is: " + String.valueOf(ratingFragment.getChildCount()));
            ratingText.setText(R.string.end_rate_phrase);
            if (timeout > 0) {
                // Ticks are ignored; the fragment is removed once the full timeout has elapsed.
                new CountDownTimer(timeout, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) { }

                    @Override
                    public void onFinish() {
                        removeFragment();
                    }
                }.start();
            }
        }

        // Report user feedback...
        try {
            // Runs after either branch; the rating is rounded half up, e.g. 3.5 gives 4, and any
            // failure, such as a missing bootstrap entry, is logged and not rethrown.
            Vigo.sendUserFeedbackAsync(config.bootstraps.get(bootstrapId).svcid,
                    config.bootstraps.get(bootstrapId).wid,
                    new RateFeedbackResponse(Math.round(ratingBar.getRating())));
        } catch (Exception e) {
            android.util.Log.d(TAG, "Error sending user feedback: " + e.getMessage());
        }
    }
}
