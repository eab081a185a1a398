// Stand-in for ExoPlayer's Format: the description of one track's media (id and MIME type).
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class Format implements Bundleable {

    public final String id;
    public final String sampleMimeType;

    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }

    /** Shrunk name of the creator that rebuilds a Format from its Bundle. */
    public static final Bundleable.Creator<Format> N2 =
            bundle -> new Format(bundle.getString("0"), bundle.getString("1"));
}
