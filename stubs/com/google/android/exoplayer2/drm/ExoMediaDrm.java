// Stand-in for ExoPlayer's ExoMediaDrm: access to a DRM scheme, and its provider.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface ExoMediaDrm {

    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
