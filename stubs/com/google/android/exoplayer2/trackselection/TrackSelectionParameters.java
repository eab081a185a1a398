// Stand-in for ExoPlayer's TrackSelectionParameters: the user's track choices, kept by the player
// (A: overrides by track group, B: disabled track types; shrunk names).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * There is no equals here, so two parameter sets with the same content are unequal, unlike
 * ExoPlayer's.
 */
public class TrackSelectionParameters {

    public static final TrackSelectionParameters DEFAULT = new Builder().b();

    public final Map<TrackGroup, TrackSelectionOverride> A;
    public final Set<Integer> B;

    /**
     * Only overrides and disabled track types exist here, while ExoPlayer's parameters also hold
     * size, bitrate and language constraints.
     */
    protected TrackSelectionParameters(Builder builder) {
        this.A = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
        this.B = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
        final Set<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {
        }

        Builder(TrackSelectionParameters parameters) {
            overrides.putAll(parameters.A);
            disabledTrackTypes.addAll(parameters.B);
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                disabledTrackTypes.add(trackType);
            } else {
                disabledTrackTypes.remove(trackType);
            }
            return this;
        }

        /** Adds an override, replacing any for the same group (shrunk name). */
        public Builder a(TrackSelectionOverride override) {
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        /** Drops the overrides of one track type (shrunk name). */
        public Builder c(int trackType) {
            overrides.values().removeIf(override -> override.getType() == trackType);
            return this;
        }

        /** Builds the parameters (shrunk name). */
        public TrackSelectionParameters b() {
            return new TrackSelectionParameters(this);
        }
    }
}
