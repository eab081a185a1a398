// Stand-in for a player library's constants, under the name the code's outlined helper
// (com.applovin.exoplayer2.analytics.StreamSourceCloseListener) reads: its version.
package player;

public final class PlayerConstants {
    public static final int version = 1;

    private PlayerConstants() {
    }
}
