// Stand-in for ExoPlayer's player view: it holds the player it is given and shows nothing else
// (no video surface, no controls).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {

    private Player player;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        // The player is only stored, while ExoPlayer's view also hooks up video, subtitles and
        // controls.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
