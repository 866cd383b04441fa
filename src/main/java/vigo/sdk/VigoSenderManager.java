package vigo.sdk;

/**
 * Sends the SDK's collected reports.
 */
class VigoSenderManager {
}
