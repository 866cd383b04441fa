/*
 * Builds a list of checkboxes from a string array passed in the arguments, showing the items in
 * reverse order. Its change listener keeps the selection consistent. In single mode, checking any
 * box clears all the others. Otherwise the first box shown, which is the last item given, excludes
 * every other box, and each other box excludes it. Saved state and the response returned by
 * getResponse are both in the original item order, so the checkbox indexes are mirrored each time
 * they are saved, restored or reported.
 */
package vigo.sdk;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vigo.sdk.configs.ServiceConfig;

public class SelectAnswersFragment extends FeedbackFragment {
    private static String TAG = "SelectAnswersFragment";
    // Bundle keys
    private static final String ITEMS_KEY = "items";
    private static final String SINGLE_KEY = "single";
    private static final String IS_DARK_KEY = "isDark";

    /**
     * Checkboxes in display order; each index equals the id set on its view.
     */
    private final ArrayList<CheckBox> checkboxes = new ArrayList<>();
    /**
     * True for one-answer mode, read from the arguments in onViewCreated and used by every change
     * listener.
     */
    private boolean single;

    /**
     * Items, mode and theme travel only in the arguments, so a re-created fragment rebuilds the
     * same list.
     */
    static SelectAnswersFragment newInstance(String[] items, boolean single, boolean isDark) {
        Bundle args = new Bundle();
        SelectAnswersFragment fragment = new SelectAnswersFragment();
        args.putStringArray(ITEMS_KEY, items);
        args.putBoolean(SINGLE_KEY, single);
        args.putBoolean(IS_DARK_KEY, isDark);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_answers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are required; without them the list cannot be built, and the method throws.
        if (args == null) {
            throw new InvalidParameterException("No arguments provided to SelectAnswersFragment");
        }

        String[] itemsArray = args.getStringArray(ITEMS_KEY);
        if (itemsArray == null) {
            throw new InvalidParameterException("No items to select provided to SelectAnswersFragment");
        }
        // The copy matters because Arrays.asList writes through to its array, and reversing it
        // would otherwise reorder the array stored in the arguments.
        List<String> items = Arrays.asList(itemsArray.clone());
        Collections.reverse(items);
        single = args.getBoolean(SINGLE_KEY, false);
        boolean isDark = args.getBoolean(IS_DARK_KEY, false);

        LinearLayout checkItemsLayout = view.findViewById(R.id.checkItems);

        @LayoutRes int checkItemRes = R.layout.check_item;

        // The dark item layout is used only for the VIDEO_M UI type.
        if (config.VIDEO_M.equals(config.UI_TYPE) && isDark) {
            checkItemRes = R.layout.check_item_dark;
        }

        int orientation = getResources().getConfiguration().orientation;

        int itemNumber = 0;
        // Both are cleared so a re-created view does not keep boxes from the previous one.
        checkboxes.clear();

        checkItemsLayout.removeAllViews();
        for (String item : items) {
            CheckBox itemView = (CheckBox) getActivity()
                    .getLayoutInflater()
                    .inflate(checkItemRes, checkItemsLayout, false);
            itemView.setText(item);
            // The id is the display position, e.g. items A, B, Other give Other id 0, B id 1, A id
            // 2.
            itemView.setId(itemNumber++);
            if (ServiceConfig.hasCustomFont()) {
                itemView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/custom1.otf"));
            }
            if (config.VIDEO_M.equals(config.UI_TYPE)) {
                // In landscape the top and bottom padding are halved.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop() / 2,
                            itemView.getPaddingRight(), itemView.getPaddingBottom() / 2);
                }
            }
            checkboxes.add(itemView);
            checkItemsLayout.addView(itemView);

            setPaddingJellyBean(itemView);
            itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Index 0 is the first box shown, which is the last item given, such as
                        // "Other" in the example above.
                        CheckBox otherAnswer = checkboxes.get(0);
                        if (!otherAnswer.equals(buttonView) && !single) {
                            otherAnswer.setChecked(false);
                        } else {
                            for (int i = 0; i < checkboxes.size(); i++) {
                                checkboxes.get(i).setChecked(false);
                            }
                            buttonView.setChecked(true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("checkedStates")) {
            boolean[] checkedStates = savedInstanceState.getBooleanArray("checkedStates");
            // A missing array or a count that differs from the number of boxes built throws
            // instead of restoring a partial state.
            if (checkedStates == null || checkedStates.length != checkboxes.size()) {
                throw new InvalidParameterException("Invalid saved state");
            }
            for (int i = 0; i < checkedStates.length; i++) {
                // Saved index i holds original item i, which is shown at position size-1-i.
                checkboxes.get(checkedStates.length - i - 1).setChecked(checkedStates[i]);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        boolean[] checkedStates = new boolean[checkboxes.size()];
        for(int i = 0; i < checkboxes.size(); i ++) {
            // Stored in original item order, e.g. with three boxes, saved index 0 is the box shown
            // last.
            checkedStates[i] = checkboxes.get(checkboxes.size() - i - 1).isChecked();
        }
        outState.putBooleanArray("checkedStates", checkedStates);
    }

    @Override
    FeedbackResponse getResponse() {
        // Both lists hold one entry per box, with an empty string for each unchecked box, so
        // positions match between the two lists.
        List<Boolean> checkedStates = new ArrayList<>(checkboxes.size());
        List<String> checkedStrings = new ArrayList<>(checkboxes.size());
        for (CheckBox checkbox : checkboxes) {
            boolean isChecked = checkbox.isChecked();

            checkedStates.add(isChecked);
            if (isChecked) {
                checkedStrings.add(String.valueOf(checkbox.getText()));
            } else {
                checkedStrings.add("");
            }
        }
        // Reversed so that the response follows the original order of the items array.
        Collections.reverse(checkedStates);
        Collections.reverse(checkedStrings);
        return new SelectAnswersFeedbackResponse(checkedStates, checkedStrings, SelectAnswersFeedbackResponse.EventType.DEFAULT);
    }

    // On old platforms the check mark overlaps the text, so the left padding is widened
    private void setPaddingJellyBean(CheckBox view) {
        // Only runs below API 17; on newer versions the padding is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int delta = 0;
            try {
                // The width of the tick drawable is added only for the VIDEO_M UI type; otherwise,
                // or if loading the drawable fails, delta stays 0.
                if (config.VIDEO_M.equals(config.UI_TYPE)) {
                    Drawable checkedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_checked);
                    delta += checkedDrawable.getIntrinsicWidth();
                }
            } catch (Exception e) {
                Log.d(TAG, "Exception: ", e);
            }
            Log.d(TAG, "delta is: " + delta);

            int requiredPadding = view.getPaddingLeft() + delta;
            view.setPadding(requiredPadding,
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());

        }
    }
}
