// Stand-in for the third-party player SDK (not served here): makes a player for a container view.
package ru.valvonex.sdk.player;

import android.content.Context;
import android.view.ViewGroup;

public final class IviPlayerFactory {
    public static IviPlayer getPlayer(Context context, ViewGroup container, Object options, boolean useTextureView,
                                      IviPlayerListener listener) {
        return new IviPlayer(listener);
    }
}
