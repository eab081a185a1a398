/*
 * Starts the first quality found in an external player chosen by kind, then hides the chooser
 * dialog. Kinds 0 and 3 call different ImageLoader launchers. Both launchers get the adapter's
 * context and appConfig, reached through the callback's manager.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import episodes.Episode2;
import quality.QualityOption;

/**
 * A player-chooser row for the first quality found for an anime episode of the home's
 * latest-episodes list ({@link QualityPickerCallback}): kind 0 Web Video Caster, kind 3 MX Player.
 */
public final class InfoItemClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityPickerCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final Episode2 episode;
    public final Dialog dialog;

    public InfoItemClickListener(QualityPickerCallback callback, ArrayList<QualityOption> qualities, Episode2 episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodesAdapter adapter = callback.manager.this$0;
        // Only the first quality is used, so the list must not be empty; an empty list throws
        // IndexOutOfBoundsException before any player starts.
        String url = qualities.get(0).url;
        switch (kind) {
            case 0:
                ImageLoader.playInWebCast(adapter.context, url, episode, adapter.appConfig);
                break;
            case 3:
                ImageLoader.playInMxPlayer(adapter.context, url, episode, adapter.appConfig);
                break;
            default:
                // Throwing here also skips dialog.hide, so an unknown kind leaves the sheet open.
                throw new IllegalStateException("No player row of kind " + kind);
        }
        dialog.hide();
    }
}
