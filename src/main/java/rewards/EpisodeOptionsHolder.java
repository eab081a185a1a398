/*
 * Carries one Listener, fixed at construction, through which a picked quality is reported as its
 * list position, its episode and its URL.
 */
package rewards;

import episodes.Episode2;

/**
 * The player sheet of an episode as its built-in player row reaches it (PlayerOptionClickListener
 * 3): listener plays the quality picked.
 */
public final class EpisodeOptionsHolder {
    public interface Listener {
        void onQualitySelected(int position, Episode2 episode, String url);
    }

    public final Listener listener;

    public EpisodeOptionsHolder(Listener listener) {
        this.listener = listener;
    }
}
