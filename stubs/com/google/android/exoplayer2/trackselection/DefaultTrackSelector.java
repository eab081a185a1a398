// Stand-in for ExoPlayer's DefaultTrackSelector: its parameters type and the text-track lookup the
// code calls. Nothing is decoded on the stand-in device, so no track qualifies.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public final class DefaultTrackSelector {

    private DefaultTrackSelector() {
    }

    /** Shrunk name of the text-track info lookup for one group. */
    public static List i(int rendererIndex, TrackGroup trackGroup, Parameters parameters,
            String selectedAudioLanguage, int[] formatSupport) {
        // This is always empty, whatever the group or support flags, unlike ExoPlayer, which lists
        // the group's supported text tracks.
        return new ArrayList<>();
    }

    public static final class Parameters extends TrackSelectionParameters {
        public Parameters(TrackSelectionParameters.Builder builder) {
            super(builder);
        }
    }

    public static final class TrackInfo {
        private TrackInfo() {
        }

        /** Creates the track infos of one group (shrunk name d). */
        public interface Factory {
            List d(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }
}
