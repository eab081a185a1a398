/*
 * Handles the choice of a stream quality for an episode: the clicked index picks a QualityOption
 * from sources, and its url is routed one of three ways. With a connected cast session the url
 * goes to castEpisode. Otherwise, when the player-chooser setting is 1, a bottom dialog offers
 * four player choices, each wired to its own listener with the same sources, index, episode and
 * dialog. In every other case the episode plays at once. The stored position is the episode's
 * place in the adapter and only reaches playEpisode and StreamOptionClickListener.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo parent;
    public final Episode item;
    /**
     * Raw list whose items are read back as QualityOption; the index passed to onClick must be a
     * valid position in it, or get throws.
     */
    public final ArrayList sources;
    public final int position;

    public CastDialogClickListener(EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo streamProgressInfo, Episode episode, ArrayList arrayList, int i) {
        this.parent = streamProgressInfo;
        this.item = episode;
        this.sources = arrayList;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Episode episode = this.item;
        ArrayList arrayList = this.sources;
        int i2 = this.position;
        EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo streamProgressInfo = this.parent;
        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = streamProgressInfo.holder;
        CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(episodeAdapterHolder.adapter.context);
        // A connected cast session takes the stream directly
        if (castSession != null && castSession.isConnected()) {
            episodeAdapterHolder.castEpisode(episode, castSession, ((QualityOption) arrayList.get(i)).url);
        } else if (episodeAdapterHolder.adapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            Dialog dialog = new Dialog(episodeAdapterHolder.adapter.context);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new ChoiceClickListener2(streamProgressInfo, arrayList, i, episode, dialog, 1));
            linearLayout2.setOnClickListener(new DialogWebCastClickListener(streamProgressInfo, arrayList, i, episode, dialog, 0));
            linearLayout4.setOnClickListener(new OptionClickListener(streamProgressInfo, arrayList, i, episode, dialog, 0));
            // Only this listener also receives the episode position, matching the direct
            // playEpisode path below.
            linearLayout3.setOnClickListener(new StreamOptionClickListener(streamProgressInfo, episode, i2, arrayList, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            com.applovin.exoplayer2.a.r0_2.f(dialog, 2, dialog.findViewById(R.id.bt_close), params);
        } else {
            String str = ((QualityOption) arrayList.get(i)).url;
            // Plays the chosen quality url together with the episode's first video entry, so
            // getVideos() must be non-empty here or get(0) throws.
            episodeAdapterHolder.playEpisode(i2, episode, (StreamLink) episode.getVideos().get(0), str);
        }
    }
}
