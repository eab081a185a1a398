/*
 * Handles a tap on one quality option of a server dialog. It takes the url of the option at
 * `position` and the episode's stream link at `index`, passes both with the episode and index to
 * the host's callback.onQualitySelected, then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

public final class ServerOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    public final EasyPlexSeriesClickListener host;
    public final ArrayList links;
    public final int position;
    public final Episode sourceItem;

    public ServerOptionClickListener(EasyPlexSeriesClickListener host, Episode sourceItem, int index, ArrayList links, int position, Dialog dialog) {
        this.host = host;
        this.sourceItem = sourceItem;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexSeriesClickListener host = this.host;
        String url = ((QualityOption) this.links.get(this.position)).url;
        Episode episode = this.sourceItem;
        host.callback.onQualitySelected(this.index, episode, episode.getStreamLinks().get(this.index), url);
        // hide() keeps the Dialog object for reuse rather than dismissing it.
        this.dialog.hide();
    }
}
