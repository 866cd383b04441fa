/*
 * A DefaultTimeBar subclass that layouts can refer to by this class name.
 */
package evroro.tv.EvroroTV.utils.player;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/** The player's time bar, as named by custom_player_chanel_controls. */
public class ExtendedTimeBar extends DefaultTimeBar {
    /**
     * Layout inflation calls this two-argument constructor.
     */
    public ExtendedTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
