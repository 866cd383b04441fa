/*
 * Returns a value fixed in BuildConfig, so it cannot change while the app runs.
 */
package vigo.sdk.configs;

import vigo.sdk.BuildConfig;

/**
 * Options fixed when the SDK is built for a service.
 */
public final class ServiceConfig {
    /** True when the host ships fonts/custom1.otf in its assets. */
    public static boolean hasCustomFont() {
        return BuildConfig.CUSTOM_FONT;
    }
}
