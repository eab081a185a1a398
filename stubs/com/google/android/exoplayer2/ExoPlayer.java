// Stand-in for ExoPlayer's ExoPlayer interface and its builder; the player built is a plain
// stand-in that keeps its media, position and state without decoding anything.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {

    final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            // Build can be called any number of times here, unlike ExoPlayer, whose
            // Builder.build() throws IllegalStateException on a second call.
            return new SimpleExoPlayer(context);
        }
    }
}
