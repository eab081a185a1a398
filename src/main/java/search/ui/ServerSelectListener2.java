/*
 * Click handler that sends one chosen quality to MX Player. It takes the quality URL at index, the
 * stream link at position from mediaSource, and the home fragment's context, reached through
 * owner.owner.task. It hands these to ImageLoader.playInMxPlayer and then hides the dialog.
 */
package search.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.CastQualityCallback;
import app.ads2.StreamAdapterOwner;
import app.core.ImageLoader;
import content.MediaItem;
import quality.QualityOption;
import streams.StreamLink;

/**
 * The MX Player row of the player sheet opened for a continue-watching movie's quality pick
 * (QualityClickListener2, kind 2): hands the quality at index, with the headers of the stream
 * link at position, to MX Player, then hides the sheet.
 */
public final class ServerSelectListener2 implements View.OnClickListener {
    public final int kind;
    public final CastQualityCallback owner;
    public final ArrayList qualities;
    public final int index;
    public final MediaItem mediaSource;
    public final int position;
    public final Dialog dialog;

    public ServerSelectListener2(CastQualityCallback owner, ArrayList qualities, int index, MediaItem mediaSource, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.mediaSource = mediaSource;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapterOwner pick = owner.owner;
        // index selects from qualities and position selects from mediaSource's stream links.
        // Either out of range throws IndexOutOfBoundsException, and qualities must contain
        // QualityOption items.
        ImageLoader.playInMxPlayer(pick.task.homeFragment.context, ((QualityOption) qualities.get(index)).url, mediaSource,
                (StreamLink) mediaSource.getStreamLinks().get(position));
        // hide keeps the dialog object alive instead of dismissing it, so it can be shown again.
        dialog.hide();
    }
}
