/*
 * Holds the player and context the speed options are built for; both are plain fields the caller
 * must set before use.
 */
package playersettings;

import android.content.Context;

import com.google.android.exoplayer2.Player;

/**
 * Builds the player's playback-speed options for its settings menu, for the player it is given.
 */
public final class SpeedOptionsBuilder {
    public Player player;
    public Context context;

    /** One entry of the speed menu. */
    public static final class SpeedOption {
    }
}
