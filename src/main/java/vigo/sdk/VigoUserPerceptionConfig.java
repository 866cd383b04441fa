/*
 * Holds the user-perception survey settings: a minimum gap between polls, a quota flag, a
 * threshold, question lists for the good and bad scenarios and a minimum session time. Each
 * instance becomes latest and is written to shared preferences as soon as it is built. load
 * rebuilds one from those preferences and returns it only while requested plus ttl lies ahead.
 * isAllowed compares the time since the stored last poll with freqPerMonth, and
 * setLastPerceptionPollTimeInMillis records a new poll.
 */
package vigo.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VigoUserPerceptionConfig {
    private static final String TAG = "VigoUserPerceptionConfig";

    static VigoUserPerceptionConfig latest;
    /**
     * Wall-clock milliseconds; the public constructor stamps the current time, while load restores
     * the stored value.
     */
    final long requested;
    /**
     * Compared directly with a millisecond gap in isAllowed, so it acts as a minimum number of
     * milliseconds between polls.
     */
    private final int freqPerMonth;
    final long ttl;
    boolean isInQuota;
    int threshold;
    Map<String, List<Question>> scenarios;
    long minSessionTime;

    VigoUserPerceptionConfig(int freqPerMonth, long ttl, boolean isInQuota, int threshold, Map<String, List<Question>> scenarios,
    long minSessionTime) {
        this(System.currentTimeMillis(), freqPerMonth, ttl, isInQuota, threshold, scenarios, minSessionTime);
    }

    private VigoUserPerceptionConfig(long requested, int freqPerMonth, long ttl, boolean isInQuota, int threshold, Map<String, List<Question>> scenarios,
                                     long minSessionTime) {
        this.requested = requested;
        this.freqPerMonth = freqPerMonth;
        this.ttl = ttl;
        this.isInQuota = isInQuota;
        this.threshold = threshold;
        this.scenarios = scenarios;
        this.minSessionTime = minSessionTime;
        // Every construction, load() included, becomes latest and is written back. So loading also
        // re-saves the defaults, with the stored requested time.
        latest = this;
        save();
    }

    private static VigoUserPerceptionConfig load() {
        final SharedPreferences prefs = config.storage.getSharedPreferences();

        VigoUserPerceptionConfig loaded = new VigoUserPerceptionConfig(prefs.getLong("requested", 0),
            prefs.getInt("freqPerMonth", 3400),
            prefs.getLong("ttl", 0),
            prefs.getBoolean("isInQuota", true),
            prefs.getInt("threshold", 4),
        new HashMap<String, List<Question>>() {{
            // Each scenario list is kept as one string under its scenario key; a missing key
            // decodes from "[]".
            put(config.GOOD_SCENARIO, Question.stringToList(prefs.getString(config.GOOD_SCENARIO, "[]")));
            put(config.BAD_SCENARIO, Question.stringToList(prefs.getString(config.BAD_SCENARIO, "[]")));
        }}, prefs.getLong("minSessionTime", 0));

        // requested is the time the server's config was stored, so this holds only while its ttl
        // lasts, and the default ttl 0 yields null.
        if (loaded.requested + loaded.ttl > System.currentTimeMillis()) {
            latest = loaded;
            return loaded;
        }

        return null;
    }

    private void save() {
        config.storage.getSharedPreferences().edit().putLong("requested", requested)
                .putInt("freqPerMonth", freqPerMonth)
                .putLong("ttl", ttl)
                .putBoolean("isInQuota", isInQuota)
                .putInt("threshold", threshold)
                .putString(config.GOOD_SCENARIO, Question.listToString(scenarios.get(config.GOOD_SCENARIO)))
                .putString(config.BAD_SCENARIO, Question.listToString(scenarios.get(config.BAD_SCENARIO)))
                .putLong("minSessionTime", minSessionTime)
                .apply();
    }

    /**
     * Reads preferences on every call, and through the constructor also writes them back each
     * time.
     */
    static VigoUserPerceptionConfig getConfig() {
        VigoUserPerceptionConfig stored = load();
        if (stored == null) return null;
        if (stored.requested + stored.ttl < System.currentTimeMillis()) return null;
        Log.d(TAG, "getConfig: not null");
        return stored;
    }

    public boolean isAllowed(Context context) {
        // The delta is in wall-clock milliseconds, and a negative one from a clock set back fails
        // the > 0 test. For example, with freqPerMonth 3400 a delta of 5000 is allowed when
        // isInQuota holds.
        long timeToLastQuery = System.currentTimeMillis() - getLastPerceptionPollTimeInMillis();
        Log.d(TAG, "isAllowed delta = %d", timeToLastQuery);
        Log.d(TAG, "isAllowed period = %d", freqPerMonth);

        return timeToLastQuery > freqPerMonth && timeToLastQuery > 0 && isInQuota;
    }

    /**
     * Adds a session-length test: playbackStartT is compared with SystemClock.elapsedRealtime, so
     * it must use that boot-relative clock, and a start of 0 skips the test. For example, start
     * 10000, now 70000 and minSessionTime 30000 give 60000 > 30000, so polling is allowed.
     */
    public boolean isAllowed(Context context, ViewQualityReport mostRecentReport) {
        long timeToLastQuery = System.currentTimeMillis() - getLastPerceptionPollTimeInMillis();
        Log.d(TAG, "isAllowed delta = %d", timeToLastQuery);
        Log.d(TAG, "isAllowed period = %d", freqPerMonth);
        Log.d(TAG, "minSessionTime from server is: " + minSessionTime);

        long offset = mostRecentReport.getPlaybackStartT();

        Log.d(TAG, "isAllowed: " + (SystemClock.elapsedRealtime() - offset));

        return timeToLastQuery > freqPerMonth && timeToLastQuery > 0 && isInQuota &&
                (offset == 0 || SystemClock.elapsedRealtime() - offset > minSessionTime);

    }

    private long getLastPerceptionPollTimeInMillis(){
        return config.storage.getSharedPreferences().getLong("last_update", 962013622000L);
    }

    void setLastPerceptionPollTimeInMillis() {
        long lastPerceptionPollTimeInMillis = System.currentTimeMillis();
        Log.d(TAG, "setLastPerceptionPollTimeInMillis %d", lastPerceptionPollTimeInMillis);

        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        config.storage.getSharedPreferences().edit().putLong("last_update", lastPerceptionPollTimeInMillis).apply();
    }
}
