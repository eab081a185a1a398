// Stand-in for ExoPlayer's TrackSelectionView: only its helper that keeps the overrides that
// belong to the groups shown.
package com.google.android.exoplayer2.ui;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionView {

    private TrackSelectionView() {
    }

    /**
     * Returns the overrides whose group is one of the given track groups; with
     * allowMultipleOverrides false, at most the first of them (shrunk name).
     */
    public static Map<TrackGroup, TrackSelectionOverride> a(
            Map<TrackGroup, TrackSelectionOverride> overrides, boolean allowMultipleOverrides,
            List<Tracks.Group> trackGroups) {
        Map<TrackGroup, TrackSelectionOverride> kept = new LinkedHashMap<>();
        for (Tracks.Group group : trackGroups) {
            TrackSelectionOverride override = overrides.get(group.d);
            if (override != null && (allowMultipleOverrides || kept.isEmpty())) {
                kept.put(group.d, override);
            }
        }
        return kept;
    }
}
