/*
 * Click handler that sends a quality url to the web-cast player through ImageLoader.playInWebCast,
 * using the context and settings of the callback host adapter's helper, then hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.ads2.QualityPickerCallback;
import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The Web Video Caster row of the player sheet opened for a continue-watching episode's qualities
 * (QualityPickerCallback, kind 9): sends the first quality of the anime's first episode to Web
 * Video Caster, then hides the sheet.
 */
public final class CastClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityPickerCallback callback;
    public final ArrayList qualities;
    public final AnimeInfo anime;
    public final Dialog dialog;

    public CastClickListener(QualityPickerCallback callback, ArrayList qualities, AnimeInfo anime, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.qualities = qualities;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdSourceHelper helper = callback.host.adapter.helper;
        // Uses index 0 of both the qualities and the anime's episodes, so both lists must be
        // non-empty, or get(0) throws.
        ImageLoader.playInWebCast(helper.context, ((QualityOption) qualities.get(0)).url, anime.getEpisodes().get(0), helper.settingsManager);
        dialog.hide();
    }
}
