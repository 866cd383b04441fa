package vigo.sdk.controllers;

/**
 * Keeps track of the sessions that are playing.
 */
public class ActiveSessionController {
}
