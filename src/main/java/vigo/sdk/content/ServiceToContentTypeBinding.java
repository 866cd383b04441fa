package vigo.sdk.content;

/**
 * Binds service ids to their content types.
 */
public class ServiceToContentTypeBinding {
}
