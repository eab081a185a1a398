/*
 * Handles a pick from a server list dialog, where the chosen index selects one stream entry, in
 * two modes set by clickType: 0 for a details-screen item and any other value for an anime
 * episode. Both modes first copy the entry's non-empty search query and app name into AppConfig's
 * shared static fields. They then choose how to play: an embed page, casting (mode 0 only), host
 * extraction with a quality choice (anime only), a player chooser when settings ask for one, or
 * direct playback. owner, source and session are untyped, and each mode casts them to the types it
 * expects.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.ads2.AdSourceHelper;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.QualityChooser;
import app.core.AppConfig;
import app.core.ImageLoader;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.PlayOptionClickListener;
import app.ui.dialogs.PlayerDialogClickListener;
import app.ui.dialogs.PlayerIntentClickListener;
import content.MediaInfo2;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import anime.AnimeInfo;

/**
 * The ServerDialogClickListener class, which implements the DialogInterface.OnClickListener interface.
 */
public final class ServerDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the details-screen branch, and every other value runs the anime branch.
     */
    final public int clickType;
    final public Object owner;
    final public Object source;
    final public Object session;

    /**
     * The argument types must match clickType, or the casts in onClick throw ClassCastException.
     */
    public ServerDialogClickListener(int clickType, Object owner, Object source, Object session) {
        this.clickType = clickType;
        this.owner = owner;
        this.source = source;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        switch (clickType) {
            case 0: {
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) owner;
                MediaItem pmedia = (MediaItem) source;
                CastSession pCastSession = (CastSession) session;
                // index is the position of the tapped dialog item and must lie within the stream
                // link list; getEmbed must not return null, because comparing it with 1 unboxes
                // it.
                Integer linkType = pmedia.getStreamLinks().get(index).getEmbed();
                // A null or empty value leaves the previously stored AppConfig value in place
                // rather than clearing it.
                if (pmedia.getStreamLinks().get(index).getSearchQuery() != null && !pmedia.getStreamLinks().get(index).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = pmedia.getStreamLinks().get(index).getSearchQuery();
                }

                if (pmedia.getStreamLinks().get(index).getAppName() != null && !pmedia.getStreamLinks().get(index).getAppName().isEmpty()) {
                    AppConfig.appName = pmedia.getStreamLinks().get(index).getAppName();
                }

                // Embed links take priority over casting, and casting is used only when a session
                // exists and is connected; otherwise the settings flag decides between the chooser
                // and direct streaming.
                if (linkType == 1) {
                    detailPresenterHelper.openEmbed(pmedia.getStreamLinks().get(index).getLink());
                } else if (pCastSession != null && pCastSession.isConnected()) {
                    detailPresenterHelper.startCasting(pmedia, pmedia.getStreamLinks().get(index).getLink());
                } else {
                    if (detailPresenterHelper.fragment.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                        String link = pmedia.getStreamLinks().get(index).getLink();
                        detailPresenterHelper.showPlayerChooser(pmedia.getStreamLinks().get(index).getServer(), pmedia, pmedia.getStreamLinks().get(index), link);
                    } else {
                        ImageLoader.startStreaming(detailPresenterHelper.fragment.context, pmedia, pmedia.getStreamLinks().get(index).getLink(), pmedia.getStreamLinks().get(index).getHls(), pmedia.getStreamLinks().get(index));
                    }
                }
                break;
            }


            default: {
                AdSourceHelper.CastPlayerFragmentAdapter.ServerClick serverClick = (AdSourceHelper.CastPlayerFragmentAdapter.ServerClick) owner;
                AnimeInfo animeInfo = (AnimeInfo) source;
                MediaInfo2 mediaInfo = (MediaInfo2) session;

                // Only the first episode's videos are read, so index refers to that episode's
                // video list.
                if (animeInfo.getEpisodes().get(0).getVideos().get(index).getSearchQuery() != null && !animeInfo.getEpisodes().get(0).getVideos().get(index).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = animeInfo.getEpisodes().get(0).getVideos().get(index).getSearchQuery();
                }

                if (animeInfo.getEpisodes().get(0).getVideos().get(index).getAppName() != null && !animeInfo.getEpisodes().get(0).getVideos().get(index).getAppName().isEmpty()) {
                    AppConfig.appName = animeInfo.getEpisodes().get(0).getVideos().get(index).getAppName();
                }

                int linkType = animeInfo.getEpisodes().get(0).getVideos().get(index).getEmbed();
                if (linkType == 1) {
                    // Embed videos open EmbedActivity with the URL under the extra key link.
                    Intent intent = new Intent(serverClick.adapter.adSourceHelper.context, EmbedActivity.class);
                    intent.putExtra("link", animeInfo.getEpisodes().get(0).getVideos().get(index).getLink());
                    serverClick.adapter.adSourceHelper.context.startActivity(intent);
                } else if (animeInfo.getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
                    // A new sheet is created for each extraction and stored on adSourceHelper.
                    // baseUrl and the QualityChooser listener are set before load, so the result
                    // reaches a listener that holds this anime, media info and index.
                    serverClick.adapter.adSourceHelper.bottomSheetDialog = new BottomSheetDialog2(serverClick.adapter.adSourceHelper.context);
                    // The extractor configuration is set only when an extractor key is present and
                    // the helper check on the settings manager returns false.
                    if (serverClick.adapter.adSourceHelper.settingsManager.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(serverClick.adapter.adSourceHelper.settingsManager)) {
                        BottomSheetDialog2.extractorConfig = androidx.appcompat.widget.j1_2.e(serverClick.adapter.adSourceHelper.settingsManager, serverClick.adapter.adSourceHelper.bottomSheetDialog);
                    }

                    BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
                    serverClick.adapter.adSourceHelper.bottomSheetDialog.onQualitySelectedListener = new QualityChooser(serverClick, animeInfo, mediaInfo, index);
                    serverClick.adapter.adSourceHelper.bottomSheetDialog.load(animeInfo.getEpisodes().get(0).getVideos().get(index).getLink());
                } else if (serverClick.adapter.adSourceHelper.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog dialog1 = new Dialog(serverClick.adapter.adSourceHelper.context);
                    // Sets up the bottom stream dialog and its window layout params
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog1, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // window and is anchored to the bottom edge.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc1 = (LinearLayout) dialog1.findViewById(R.id.vlc);
                    LinearLayout mxPlayer1 = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer1 = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast1 = (LinearLayout) dialog1.findViewById(R.id.webCast);
                    // Each player row gets its own listener, and each one carries the anime info,
                    // the chosen index and this dialog.
                    vlc1.setOnClickListener(new PlayerDialogClickListener(serverClick, animeInfo, index, dialog1, 3));
                    mxPlayer1.setOnClickListener(new PlayerIntentClickListener(index, 4, serverClick, animeInfo, dialog1));
                    webCast1.setOnClickListener(new WebCastClick(serverClick, animeInfo, index, dialog1, 4));
                    easyplexPlayer1.setOnClickListener(new PlayOptionClickListener(serverClick, animeInfo, mediaInfo, index, dialog1));
                    // The window attributes are applied after show, once the dialog window has
                    // been set up.
                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog1, 15));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                } else {
                    // When no chooser is requested, playback starts directly from the selected
                    // video link.
                    CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, animeInfo, mediaInfo, index, animeInfo.getEpisodes().get(0).getVideos().get(index).getLink());
                }
                break;
            }
        }

    }
}
