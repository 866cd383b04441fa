/*
 * Reads the transport-test settings from a JSON object and passes them, with defaults for absent
 * keys, to a new VigoTransportTestConfig.
 */
package vigo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class VigoTransportTestConfigParser {
    private static final String TAG = "VigoTransportTestParser";

    /**
     * Absent keys give test 0, timeout 0, amount 5 and null for the three references. A null
     * argument throws NullPointerException at the first has call, which is caught to clear
     * VigoTransportTestConfig.latest.
     */
    public static VigoTransportTestConfig parseTransportTestJson(JSONObject transportTestConfigJson) throws JSONException {

        byte doTest;
        long interval;
        int repeat = 5;
        String ipReference, hostReference, dnsReference;

        try {
            // Narrowed to a byte, so only the low eight bits remain; 257 becomes 1.
            doTest = transportTestConfigJson.has("test") ?
                    (byte) transportTestConfigJson.getInt("test") : (byte) 0;
            interval = transportTestConfigJson.has("timeout") ?
                    transportTestConfigJson.getLong("timeout") : 0;
            if (transportTestConfigJson.has("amount")) {
                repeat = transportTestConfigJson.getInt("amount");
            }
            ipReference = transportTestConfigJson.has("reference_ip_tp") ?
                    transportTestConfigJson.getString("reference_ip_tp") : null;
            hostReference = transportTestConfigJson.has("reference_host_tp") ?
                    transportTestConfigJson.getString("reference_host_tp") : null;
            dnsReference = transportTestConfigJson.has("reference_dns_ip") ?
                    transportTestConfigJson.getString("reference_dns_ip") : null;

        } catch (NullPointerException e) {
            Log.d(TAG, "parseTransportTest: no transport test config");
            VigoTransportTestConfig.latest = null;
            return null;
        } catch (JSONException e) {
            Log.d(TAG, "parseTransportTest: Invalid config");
            // A malformed value sets every field back to off or null, but repeat keeps 5 or any
            // amount read before the failure.
            doTest = 0;
            interval = 0;
            ipReference = null;
            hostReference = null;
            dnsReference = null;
        }

        // The new config is neither stored nor returned here.
        new VigoTransportTestConfig (doTest,
                interval,
                repeat,
                ipReference,
                hostReference,
                dnsReference);
        return null;
    }
}
