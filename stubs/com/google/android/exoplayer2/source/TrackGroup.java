// Stand-in for ExoPlayer's TrackGroup: tracks of one media of one type (e is the type:
// 1 audio, 2 video, 3 text, -1 unknown, found from the formats' MIME types).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

public final class TrackGroup implements Bundleable {

    /** Bundle keys of the formats and of the id (shrunk names). */
    public static final String h = "0";
    public static final String i = "1";

    public final String id;
    public final Format[] formats;
    public final int e;

    /**
     * An empty format list is accepted here and gives type -1, whereas ExoPlayer's TrackGroup
     * rejects it.
     */
    public TrackGroup(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
        int type = -1;
        for (Format format : formats) {
            String mime = format.sampleMimeType;
            if (mime == null) {
                continue;
            }
            if (mime.startsWith("video/")) {
                type = 2;
            } else if (mime.startsWith("audio/")) {
                type = 1;
            } else if (mime.startsWith("text/") || mime.startsWith("application/x-subrip")
                    || mime.startsWith("application/ttml")) {
                type = 3;
            }
            if (type != -1) {
                break;
            }
        }
        this.e = type;
    }
}
