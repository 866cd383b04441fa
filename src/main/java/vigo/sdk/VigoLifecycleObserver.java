package vigo.sdk;

import androidx.lifecycle.LifecycleObserver;

/**
 * Watches the host's process lifecycle for the SDK.
 */
class VigoLifecycleObserver implements LifecycleObserver {
}
