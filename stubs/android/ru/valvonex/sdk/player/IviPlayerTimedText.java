// Stand-in for the third-party player SDK (not served here): a subtitle track; NONE switches them off.
package ru.valvonex.sdk.player;

public class IviPlayerTimedText {
    public static final IviPlayerTimedText NONE = new IviPlayerTimedText("Off");

    public final String Name;

    public IviPlayerTimedText(String name) {
        Name = name;
    }

    @Override
    public String toString() {
        return Name;
    }
}
