/*
 * Owns a cell info extractor per instance and sends feedback answers through a single background
 * sender. The request body is built on the caller's thread, so malformed answers fail there, while
 * the network call runs later on the sender thread and its failures only reach the log.
 */
package vigo.sdk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's entry point: holds the cell info extractor and sends user feedback to the gate.
 */
public class Vigo {
    private static final String TAG = "Vigo";

    /** One daemon thread, so answers reach the gate in the order they were given. */
    private static final Executor sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "vigo-feedback");
            // A daemon thread does not keep the process from exiting while a send is still queued.
            thread.setDaemon(true);
            return thread;
        }
    });

    final VigoCellInfoExtractor vigoCellInfoExtractor = new VigoCellInfoExtractor();

    /**
     * POSTs the answer as JSON (svcid, wid and the answer's fields) to <gate>/vigo/feedback on a
     * background thread. The gate is the system property vigo.gate.url, by default
     * BuildConfig.EXIT_GATE. A failed send is logged and dropped.
     */
    static void sendUserFeedbackAsync(String svcid, String wid, FeedbackResponse response) {
        final JSONObject body = new JSONObject();
        try {
            body.put("svcid", svcid).put("wid", wid);
            response.fill(body);
        } catch (JSONException e) {
            // A JSON failure while building the body is rethrown to the caller unchecked, and
            // nothing is queued.
            throw new RuntimeException(e);
        }
        // The property is read at every send, so setting vigo.gate.url changes the gate for later
        // answers.
        final String url = System.getProperty("vigo.gate.url", BuildConfig.EXIT_GATE) + "/vigo/feedback";
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    // Reading the response code makes the request complete before the connection
                    // is closed.
                    int code = connection.getResponseCode();
                    connection.disconnect();
                    Log.d(TAG, "Feedback sent, response %d", code);
                } catch (Exception e) {
                    // url comes before e, so e is the last argument and Log attaches its stack
                    // trace.
                    Log.e(TAG, "Failed to send feedback to %s", url, e);
                }
            }
        });
    }
}
