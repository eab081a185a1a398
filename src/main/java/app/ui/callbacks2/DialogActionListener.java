/*
 * Handles a click in a link dialog by running one of five actions chosen by kind; each starts
 * playback and then closes the dialog. Kinds 0 and 1 pass a link string and a media item to
 * playInVlc, through a category holder or a cast holder. Kind 2 takes the first quality URL plus a
 * StreamInfo, and kind 3 delegates to the season adapter. Any other kind plays an anime episode
 * through the episode view holder. The six-argument constructor leaves kind to the caller, while
 * the five-argument constructor always sets kind to 3.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import anime.AnimeEpisodeAdapter;
import anime.QualityPickerCallback;
import search.ui.CastManager;
import anime.AnimeInfo;
import app.core.ImageLoader;
import episodes.Episode;
import streams.StreamLink;
import content.MediaInfo2;
import content.MediaItem;
import quality.QualityOption;
import app.seasons.SeasonAdapter;
import streams.StreamInfo;

import java.util.ArrayList;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Binds owner, target, payload and extra to exactly the types that case 3 casts them to, so
     * this constructor always pairs with that branch.
     */
    public DialogActionListener(SeasonAdapter seasonAdapter, Episode episode, String string, StreamLink streamLink, Dialog dialog) {
        this.kind = 3;
        this.owner = seasonAdapter;
        this.target = episode;
        this.payload = string;
        this.extra = streamLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        Object target = this.target;
        Object payload = this.payload;
        Object owner = this.owner;
        // kind tells which caller built this listener and so how the fields are typed
        switch (kind) {
            case 0: {
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) owner;
                String string = (String) payload;
                MediaItem mediaItem = (MediaItem) target;
                CategoryAdapter categoryAdapter = categoryHolder.outer;
                // In kinds 0 and 1, target is the whole MediaItem rather than an episode, and
                // payload is the link itself.
                ImageLoader.playInVlc(categoryAdapter.context, string, mediaItem, categoryAdapter.settingsManager);
                dialog.hide();
                return;
            }
            case 1: {
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) owner;
                String string = (String) payload;
                MediaItem mediaItem = (MediaItem) target;
                CastManager castManager = castSessionHolder.outer;
                ImageLoader.playInVlc(castManager.context, string, mediaItem, castManager.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                CastManager.CastSessionHolder.LinkCallback linkCallback = (CastManager.CastSessionHolder.LinkCallback) owner;
                ArrayList arrayList = (ArrayList) payload;
                MediaItem mediaItem = (MediaItem) target;
                StreamInfo streamInfo = (StreamInfo) extra;
                CastManager.CastSessionHolder castSessionHolder = linkCallback.holder;
                Context context = castSessionHolder.outer.context;
                // Only the first quality in the list is played, so the list must not be empty.
                String url = ((QualityOption) arrayList.get(0)).url;
                config.AppConfig settingsManager = castSessionHolder.outer.settingsManager;
                // The StreamInfo from extra is passed where kinds 0 and 1 pass the settings
                // object.
                ImageLoader.playInVlc(context, url, mediaItem, streamInfo);
                dialog.hide();
                return;
            }
            case 3: {
                ((SeasonAdapter) owner).playEpisodeLink((Episode) target, (String) payload, (StreamLink) extra);
                // Uses dismiss() rather than hide(), so the dialog is torn down once
                // playEpisodeLink returns.
                dialog.dismiss();
                return;
            }
            default: {
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) owner;
                AnimeInfo animeInfo = (AnimeInfo) payload;
                MediaInfo2 mediaInfo2 = (MediaInfo2) target;
                ArrayList arrayList = (ArrayList) extra;
                // In this branch payload holds the AnimeInfo and extra holds the quality list, the
                // reverse of kind 2. 0 is passed as a fixed integer argument alongside the first
                // URL.
                AnimeEpisodeAdapter.EpisodeViewHolder.playEpisode(qualityPickerCallback.observer.holder, animeInfo,
                        mediaInfo2, 0, ((QualityOption) arrayList.get(0)).url);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * target must be a MediaItem here, which matches the casts in kinds 0 to 2.
     */
    public DialogActionListener(Object owner, Object payload, MediaItem target, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
        this.dialog = dialog;
    }
}
