// Stand-in for ExoPlayer's TrackSelectionOverride: the tracks of one group chosen by the user.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {

    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        // There is no index range check, unlike ExoPlayer, which throws IndexOutOfBoundsException
        // for an index outside the group.
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, Collections.singletonList(trackIndex));
    }

    public int getType() {
        return mediaTrackGroup.e;
    }
}
