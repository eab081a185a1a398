/*
 * Construction builds a fixed chain: the handler owns one OptionHolder, which owns one Adapter
 * that holds the given player under two fields. Only the adapter's request can change later, and
 * it starts null until other code assigns it.
 */
package app.ads;

import playback.PlaybackRequest;

/**
 * A quality list of the player's side lists under the name one quality picker gives it: its row
 * (optionHolder) and the row's list (adapter), which holds the player and the request it last
 * started.
 */
public abstract class AdsHandler {
    public final OptionHolder optionHolder;

    protected AdsHandler(Object player) {
        this.optionHolder = new OptionHolder(new Adapter(player));
    }

    public static final class OptionHolder {
        public final Adapter adapter;

        OptionHolder(Adapter adapter) {
            this.adapter = adapter;
        }
    }

    public static final class Adapter {
        /** The player (an EasyPlexMainPlayer), under both names. */
        public final Object player;
        public final Object playerActivity;
        public PlaybackRequest request;

        Adapter(Object player) {
            this.player = player;
            // Same object as player, so the two fields always agree.
            this.playerActivity = player;
        }
    }
}
