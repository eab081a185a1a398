/*
 * Plays one of a media item's stream links from a list row. The link at position in the item's
 * stream list is handed, together with the item and the link object, to ImageLoader.playInWebCast,
 * using the home fragment context reached through owner.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.StreamAdapterOwner;
import app.core.ImageLoader;
import content.MediaItem;
import streams.StreamLink;

/**
 * The Web Video Caster row of the player sheet opened for a continue-watching movie's server pick
 * (app.ads2.StreamClickListener, kind 4): sends the movie's stream link at position to Web Video
 * Caster with its headers, then hides the sheet.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final StreamAdapterOwner owner;
    public final MediaItem mediaItem;
    public final Dialog dialog;

    public PositionClickListener(int position, int kind, StreamAdapterOwner owner, MediaItem mediaItem, Dialog dialog) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
        this.mediaItem = mediaItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The cast expects getStreamLinks to hold StreamLink objects, and position must index an
        // existing entry.
        StreamLink link = (StreamLink) mediaItem.getStreamLinks().get(position);
        ImageLoader.playInWebCast(owner.task.homeFragment.context, link.getLink(), mediaItem, link);
        // hide keeps the dialog object alive, so it can be shown again without being rebuilt.
        dialog.hide();
    }
}
