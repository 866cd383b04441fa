/*
 * Holds one unchangeable set of transport test settings and records the most recently constructed
 * instance in a static field.
 */
package vigo.sdk;

/**
 * Transport test settings from the server: whether to test, the interval, the number of repeats
 * and the reference addresses. Each new one becomes latest.
 */
public class VigoTransportTestConfig {
    static VigoTransportTestConfig latest;

    final byte doTest;
    final long interval;
    final int repeat;
    final String ipReference;
    final String hostReference;
    final String dnsReference;

    VigoTransportTestConfig(byte doTest, long interval, int repeat, String ipReference, String hostReference,
                            String dnsReference) {
        this.doTest = doTest;
        this.interval = interval;
        this.repeat = repeat;
        this.ipReference = ipReference;
        this.hostReference = hostReference;
        this.dnsReference = dnsReference;
        // Assigned last, so every field is set before the instance is published; latest is null
        // until the first construction, and each later one replaces it.
        latest = this;
    }
}
