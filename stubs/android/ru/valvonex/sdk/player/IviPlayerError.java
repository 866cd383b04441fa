// Stand-in for the third-party player SDK (not served here): an error reported to the listener.
package ru.valvonex.sdk.player;

public class IviPlayerError {
    public final String Message;

    public IviPlayerError(String message) {
        Message = message;
    }
}
