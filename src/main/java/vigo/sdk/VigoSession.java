/*
 * Holds an unchangeable pair of service id and watch id, both set only in the constructor.
 */
package vigo.sdk;

/**
 * A playback session known to the SDK, kept in config.bootstraps under its bootstrap id: the
 * service id and the watch id that feedback is reported for.
 */
public class VigoSession {
    final String svcid;
    final String wid;

    VigoSession(String svcid, String wid) {
        this.svcid = svcid;
        this.wid = wid;
    }
}
