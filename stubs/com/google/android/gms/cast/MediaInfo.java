// Stand-in for the Google Cast SDK's MediaInfo: the media (address, stream type, metadata,
// tracks) that is sent to a cast device.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what its Builder was given: the content id, the stream type (-1 unless set), the metadata,
 * and a copied track list that is empty when none or null was set.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    MediaInfo(Builder builder) {
        this.contentId = builder.contentId;
        this.streamType = builder.streamType;
        this.metadata = builder.metadata;
        this.mediaTracks = builder.mediaTracks;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public static class Builder {
        final String contentId;
        int streamType = -1;
        MediaMetadata metadata;
        List<MediaTrack> mediaTracks = new ArrayList<>();

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks == null ? new ArrayList<>() : new ArrayList<>(mediaTracks);
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
