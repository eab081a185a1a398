// Stand-in for ExoPlayer's TrackSelectionUtil, for its adaptive selection factory type (b: creates
// the selection for a definition; shrunk name).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionUtil {

    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection b(ExoTrackSelection.Definition definition);
    }
}
