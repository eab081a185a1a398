/*
 * Handles a tap on one quality in an anime quality list, where which is the tapped row. When the
 * player-chooser setting is 1, it opens a bottom dialog offering four players, and each player's
 * listener is given the option list and the tapped index. Any other setting plays the option at
 * that index at once through AnimeDetailsActivity.playStream.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;
import quality.QualityOption;
import anime.AnimeInfo;
import content.MediaInfo2;
import content.MediaItem;

import java.util.ArrayList;

public final class StreamChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final AnimeDetailsAdapter adapter;
    public final AnimeInfo animeInfo;
    public final MediaItem streamInfo;
    public final MediaInfo2 streamState;
    /**
     * Raw list; the direct path casts the element at which to QualityOption, so the list must hold
     * those.
     */
    public final ArrayList streamOptions;

    public StreamChoiceClickListener2(AnimeDetailsAdapter animeDetailsAdapter, ArrayList arrayList, MediaInfo2 mediaInfo2, AnimeInfo animeInfo, MediaItem mediaItem) {
        this.adapter = animeDetailsAdapter;
        this.streamOptions = arrayList;
        this.streamState = mediaInfo2;
        this.animeInfo = animeInfo;
        this.streamInfo = mediaItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList arrayList = this.streamOptions;
        MediaInfo2 mediaInfo2 = this.streamState;
        AnimeInfo animeInfo = this.animeInfo;
        MediaItem mediaItem = this.streamInfo;
        AnimeDetailsAdapter animeDetailsAdapter = this.adapter;
        AnimeDetailsActivity.AnimeEpisodeHolder animeEpisodeHolder = animeDetailsAdapter.holder;
        if (animeEpisodeHolder.activity.preferences.getSettings().getShowPlayerChooser() == 1) {
            Dialog dialog = new Dialog(animeEpisodeHolder.activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps do not close it; the bt_close
            // button gets its own listener below.
            dialog.setCancelable(false);
            WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, attributes);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            // After these lookups, the web-cast row is wired first; its listener gets the index,
            // the adapter, the list and the stream state, but not the dialog.
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new StreamClickListener(which, 0, animeDetailsAdapter, arrayList, mediaInfo2));
            linearLayout.setOnClickListener(new PlayerOptionClickListener(animeDetailsAdapter, arrayList, which, mediaInfo2, dialog, 0));
            linearLayout2.setOnClickListener(new ChoiceClickListener2(animeDetailsAdapter, arrayList, which, mediaInfo2, dialog, 0));
            // The built-in player row is the only one that also gets the anime info and the media
            // item.
            linearLayout3.setOnClickListener(new StreamItemClickListener(animeDetailsAdapter, arrayList, which, mediaInfo2, animeInfo, mediaItem, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            return;
        }
        // Direct playback uses the URL of the tapped option, so which must be a valid index into
        // the list.
        AnimeDetailsActivity.playStream(animeEpisodeHolder.activity, ((QualityOption) arrayList.get(which)).url, mediaInfo2, animeInfo, mediaItem);
    }
}
