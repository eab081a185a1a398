/*
 * Handles the pick of a quality option for one movie link. The chosen option's URL is cast when a
 * cast session is connected, and otherwise played in the internal or external player by
 * preference. links holds the QualityOption entries, and index is the link's position in the
 * movie's link list.
 */
package app.moviedetails.listeners;

import android.content.DialogInterface;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity.MovieDetailsLinkSelector;
import com.google.android.gms.cast.framework.Session;

import content.MediaItem;
import streams.StreamLink;

import java.util.ArrayList;

import quality.QualityOption;

public final class ServerPickListener implements DialogInterface.OnClickListener {
    public final MediaItem movie;
    public final MovieDetailsLinkSelector owner;
    public final int index;
    public final StreamLink link;
    public final ArrayList links;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MovieDetailsLinkSelector selector = owner;
        MovieDetailsActivity activity = selector.activity;

        MediaItem movie = this.movie;
        ArrayList links = this.links;

        Session session = activity.castSession;
        if (session != null && session.isConnected()) {
            // While casting, only the option's URL is used; index and link play no part.
            activity.castStream(movie, ((QualityOption) links.get(which)).url);
        } else {
            int playerType = activity.appPrefs.getPrefs().getPlayerType();
            int index = this.index;
            if (playerType == 1) {
                String url = ((QualityOption) links.get(which)).url;
                // The internal path looks the link up again from the movie by index, while the
                // external path uses the stored link. The two match only when link is the movie's
                // link at index.
                activity.playInternal(index, movie, movie.getLinks().get(index), url);
            } else {
                String url = ((QualityOption) links.get(which)).url;
                activity.playExternal(index, movie, link, url);
            }
        }
    }

    public ServerPickListener(MovieDetailsLinkSelector owner, MediaItem movie, ArrayList links, int index, StreamLink link) {
        this.owner = owner;
        this.movie = movie;
        this.links = links;
        this.index = index;
        this.link = link;
    }
}
