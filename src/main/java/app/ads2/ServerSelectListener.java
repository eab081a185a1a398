/*
 * Opens one resolved quality in VLC from the sheet built by QualityClickListener2, then hides the
 * sheet. The url comes from qualities at index, and the StreamLink handed along is taken from the
 * media item's stream links at position.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;


import quality.QualityOption;

import java.util.ArrayList;

import streams.StreamLink;

import app.core.ImageLoader;

import content.MediaItem;

public final class ServerSelectListener implements View.OnClickListener {
    public final int index;
    public final int position;
    public final Dialog dialog;
    public final MediaItem mediaSource;
    public final ArrayList qualities;
    public final CastQualityCallback owner;

    public ServerSelectListener(CastQualityCallback castQualityCallback, ArrayList arrayList, int i, MediaItem mediaItem, int position, Dialog dialog) {
        this.owner = castQualityCallback;
        this.qualities = arrayList;
        this.index = i;
        this.mediaSource = mediaItem;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapterOwner streamAdapterOwner = this.owner.owner;
        config.AppConfig settingsManager = streamAdapterOwner.task.homeFragment.settingsManager;
        // Two separate lists are indexed here: index must be valid in qualities, and position must
        // be valid in mediaSource's stream links.
        ImageLoader.playInVlc(streamAdapterOwner.task.homeFragment.context, ((QualityOption)this.qualities.get(this.index)).url, this.mediaSource, (StreamLink) this.mediaSource.getStreamLinks().get(this.position));
        this.dialog.hide();
    }
}
