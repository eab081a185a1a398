// Stand-in for ExoPlayer's FrameworkMediaDrm: the platform DRM for one scheme. No DRM scheme is
// supported on the stand-in device, so creating one fails.
package com.google.android.exoplayer2.drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {

    public final UUID uuid;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        throw new UnsupportedSchemeException("No DRM scheme on this device: " + uuid);
    }
}
