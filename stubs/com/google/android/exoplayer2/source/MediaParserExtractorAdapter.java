// Stand-in for ExoPlayer's MediaParserExtractorAdapter, bound to one player.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.analytics.PlayerId;

public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {

    public final PlayerId playerId;

    public MediaParserExtractorAdapter(PlayerId playerId) {
        this.playerId = playerId;
    }
}
