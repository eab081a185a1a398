// Stand-in for ExoPlayer's Tracks: the track groups of the current media. The stand-in player
// decodes nothing, so it reports EMPTY.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;

public final class Tracks {

    public static final Tracks EMPTY = new Tracks(new ArrayList<>());

    /** The groups (shrunk field name). */
    public final GroupList c;

    public Tracks(Collection<Group> groups) {
        this.c = new GroupList(groups);
    }

    /** The list the groups are held in; w_4 is the shrunk name of listIterator(int). */
    public static final class GroupList extends ArrayList<Group> {
        GroupList(Collection<Group> groups) {
            super(groups);
        }

        public ListIterator<Group> w_4(int index) {
            return listIterator(index);
        }
    }

    /** One group of tracks of the same media; d is its track group. */
    public static final class Group {
        public final TrackGroup d;

        public Group(TrackGroup trackGroup) {
            this.d = trackGroup;
        }
    }
}
