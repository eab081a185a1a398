// Stand-in for the Google Cast SDK's MediaTrack: a text, audio or video track of cast media.
package com.google.android.gms.cast;

public final class MediaTrack {

    private final long id;
    private final int type;

    public MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
