// Stand-in for ExoPlayer's MediaItem: what a player is given to play (address, id, subtitles,
// DRM, and an end position that the stand-in player reports as the item's duration).
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class MediaItem {

    public final String mediaId;
    public final Uri uri;
    public final List<SubtitleConfiguration> subtitleConfigurations;
    public final DrmConfiguration drmConfiguration;
    /** End position in ms when the builder was given one, else -9223372036854775807 (unset). */
    public final long clipEndPositionMs;

    MediaItem(Builder builder) {
        this.mediaId = builder.mediaId;
        this.uri = builder.uri;
        this.subtitleConfigurations = Collections.unmodifiableList(new ArrayList<>(builder.subtitleConfigurations));
        this.drmConfiguration = builder.drmConfiguration;
        this.clipEndPositionMs = builder.clipEndPositionMs;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.mediaId = mediaId;
        builder.uri = uri;
        builder.subtitleConfigurations = new ArrayList<>(subtitleConfigurations);
        builder.drmConfiguration = drmConfiguration;
        builder.clipEndPositionMs = clipEndPositionMs;
        return builder;
    }

    public static final class Builder {
        String mediaId = "";
        Uri uri;
        List<SubtitleConfiguration> subtitleConfigurations = new ArrayList<>();
        DrmConfiguration drmConfiguration;
        long clipEndPositionMs = -9223372036854775807L;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId == null ? "" : mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations == null
                    ? new ArrayList<>() : new ArrayList<>(subtitleConfigurations);
            return this;
        }

        public Builder setDrmConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
            return this;
        }

        public Builder setClipEndPositionMs(long endPositionMs) {
            // Any value is kept here, negative ones too, unlike ExoPlayer, whose builder rejects a
            // negative end other than its end-of-source marker.
            this.clipEndPositionMs = endPositionMs;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }

    /** A side-loaded subtitle file. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;

        SubtitleConfiguration(Builder builder) {
            this.uri = builder.uri;
            this.mimeType = builder.mimeType;
            this.language = builder.language;
            this.selectionFlags = builder.selectionFlags;
        }

        public static final class Builder {
            final Uri uri;
            String mimeType;
            String language;
            int selectionFlags;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public Builder setSelectionFlags(int selectionFlags) {
                this.selectionFlags = selectionFlags;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(this);
            }
        }
    }

    /** The DRM scheme and license server of protected media. */
    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;

        DrmConfiguration(Builder builder) {
            this.scheme = builder.scheme;
            this.licenseUri = builder.licenseUri;
        }

        public static final class Builder {
            final UUID scheme;
            Uri licenseUri;

            public Builder(UUID scheme) {
                this.scheme = scheme;
            }

            public Builder setLicenseUri(String licenseUri) {
                this.licenseUri = licenseUri == null ? null : Uri.parse(licenseUri);
                return this;
            }

            public Builder setLicenseUri(Uri licenseUri) {
                this.licenseUri = licenseUri;
                return this;
            }

            public DrmConfiguration build() {
                return new DrmConfiguration(this);
            }
        }
    }
}
