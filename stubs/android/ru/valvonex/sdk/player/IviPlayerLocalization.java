// Stand-in for the third-party player SDK (not served here): an audio track with its qualities.
package ru.valvonex.sdk.player;

public class IviPlayerLocalization {
    public final String Name;
    public final IviPlayerQuality[] Qualities;
    /** Subtitles that come with this localization and cannot be switched off, or null. */
    public final IviPlayerTimedText ForcedTimedText;

    public IviPlayerLocalization(String name, IviPlayerQuality[] qualities, IviPlayerTimedText forcedTimedText) {
        Name = name;
        Qualities = qualities;
        ForcedTimedText = forcedTimedText;
    }

    @Override
    public String toString() {
        return Name;
    }
}
