package vigo.sdk;

/**
 * Marks the SDK's public surface.
 */
public interface VigoPublicInterface {
}
