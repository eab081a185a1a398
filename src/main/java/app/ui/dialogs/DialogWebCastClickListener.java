package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The app's merged player-sheet row listeners. The constructor with a SerieDetailsHandler is the
 * series screen's last-watched episode: the picked quality opens in VLC and the sheet hides. Kind 0
 * is an episode row's MX Player choice.
 */
public final class DialogWebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    /** -1 for the series screen's row; 0 for an episode row's MX Player choice (CastDialogClickListener). */
    public final int kind;

    public DialogWebCastClickListener(SerieDetailsHandler owner, AnimeInfo item, ArrayList qualities, int index, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = -1;
    }

    public DialogWebCastClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // An episode row's MX Player choice: the picked quality of the episode.
            EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo) owner).holder.adapter;
            ImageLoader.playInMxPlayer(adapter.context, ((QualityOption) qualities.get(index)).url, item, adapter.settingsManager);
            dialog.hide();
            return;
        }
        SerieDetailsHandler handler = (SerieDetailsHandler) owner;
        SerieDetailsActivity activity = handler.callback.activity;
        ImageLoader.playInVlc(activity, ((QualityOption) qualities.get(index)).url, handler.callback.history, activity.settingsManager);
        dialog.hide();
    }
}
