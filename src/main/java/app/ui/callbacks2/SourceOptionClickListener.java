/*
 * Handles a click on a quality option in a source dialog: it takes the url of the chosen
 * QualityOption, plays the movie with it, then hides the dialog. mode chooses the host. Mode 0
 * treats owner as an EpisodeSelectHolder and calls ImageLoader.playInMxPlayer with the category
 * adapter's config. Any other value treats owner as a CastSessionSelectHolder and calls
 * ImageLoader.playInWebCast with the cast manager's config.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.ImageLoader;
import content.MediaItem;
import streams.StreamLink;
import quality.QualityOption;
import search.ui.CastManager;
import search.ui.CastManager.CastSessionHolder.CastSessionSelectHolder;
import extractor.BottomSheetDialog2;

import java.util.ArrayList;

public final class SourceOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog2.QualityCallback owner;
    public final ArrayList list;
    public final int position;
    public final MediaItem movie;
    public final int index;
    public final Dialog dialog;

    /**
     * position indexes list; index indexes movie.getLinks(); mode must match the concrete owner
     * type.
     */
    public SourceOptionClickListener(BottomSheetDialog2.QualityCallback owner, ArrayList list, int position, MediaItem movie, int index, Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final EpisodeSelectHolder selectHolder = (EpisodeSelectHolder) SourceOptionClickListener.this.owner;
                final CategoryAdapter.CategoryHolder categoryHolder = selectHolder.parent;
                Context context = categoryHolder.outer.context;
                String url = ((QualityOption) list.get(position)).url;
                // index must lie within the movie's links, because this lookup runs before
                // playback and an out-of-range index throws.
                StreamLink link = (StreamLink) movie.getLinks().get(index);
                ImageLoader.playInMxPlayer(context, url, movie, categoryHolder.outer.appConfig);
                dialog.hide();
                break;
            }
            default: {
                // Any mode other than 0 lands here, so owner must be a CastSessionSelectHolder.
                final CastSessionSelectHolder holder = (CastSessionSelectHolder) SourceOptionClickListener.this.owner;
                final CastManager.CastSessionHolder sessionHolder = holder.parent;
                Context context = sessionHolder.outer.context;
                String url = ((QualityOption) list.get(position)).url;
                StreamLink link = (StreamLink) movie.getLinks().get(index);
                ImageLoader.playInWebCast(context, url, movie, sessionHolder.outer.appConfig);
                dialog.hide();
                break;
            }
        }
    }
}
