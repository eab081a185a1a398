// Stand-in for the Google Cast SDK's MediaQueueItem: one entry of a cast queue. Its item id is
// given by the remote media client when the item enters its queue.
package com.google.android.gms.cast;

public class MediaQueueItem {

    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;
    int itemId = INVALID_ITEM_ID;

    MediaQueueItem(Builder builder) {
        this.media = builder.media;
        this.autoplay = builder.autoplay;
        this.preloadTime = builder.preloadTime;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    /** Gives the item its id in a queue (used by the remote media client stand-in). */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public static class Builder {
        final MediaInfo media;
        boolean autoplay = true;
        double preloadTime;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(this);
        }
    }
}
