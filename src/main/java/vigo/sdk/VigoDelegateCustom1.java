package vigo.sdk;

/**
 * A host-supplied delegate for custom player events.
 */
interface VigoDelegateCustom1 {
}
