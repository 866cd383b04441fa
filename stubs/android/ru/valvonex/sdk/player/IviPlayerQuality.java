// Stand-in for the third-party player SDK (not served here): a video quality and its frame size.
package ru.valvonex.sdk.player;

public class IviPlayerQuality {
    public final String Name;
    public final int Width;
    public final int Height;

    public IviPlayerQuality(String name, int width, int height) {
        Name = name;
        Width = width;
        Height = height;
    }

    @Override
    public String toString() {
        return Name;
    }
}
