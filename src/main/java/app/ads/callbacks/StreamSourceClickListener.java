/*
 * Handles a choice of stream link from a list dialog in one of two modes. Mode 0 treats holder as
 * a LiveTvAdapter and the clicked index as one of the item's own stream links. It copies the
 * link's search query and app name into static AppConfig fields, then opens an embed page or
 * starts EasyPlexMainPlayer with a PlaybackRequest. Any other mode treats holder as a
 * CastManager.CastSessionHolder and reads links from the first episode of the item's first season.
 * It routes them to an embed page, a quality picker, a connected cast session, a player-choice
 * dialog, or sendToCast.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.core.AppConfig;
import episodes.Episode;
import streams.StreamLink;
import content.MediaItem;
import playback.PlaybackRequest;
import seasons.SeasonGroup;
import extractor.BottomSheetDialog2;
import app.ui.callbacks2.AdProviderClickListener;
import app.ui.callbacks2.DialogButtonClickListener;
import app.ui.dialogs.PlayerDialogClickListener;
import search.ui.CastManager;
import search.ui.DialogClickListener;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object holder;
    public final MediaItem item;

    /**
     * Arguments are holder, item and mode. The holder is cast according to mode on every click.
     */
    public StreamSourceClickListener(Object obj, MediaItem mediaItem, int i) {
        this.mode = i;
        this.holder = obj;
        this.item = mediaItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        MediaItem item = this.item;
        Object holder = this.holder;
        switch (i2) {
            case 0:
                LiveTvAdapter adapter = (LiveTvAdapter) holder;
                adapter.getClass();
                // A null or empty search query or app name leaves the earlier static value in
                // place, so a value set by a previous choice carries over.
                if (((StreamLink) item.getStreamLinks().get(i)).getSearchQuery() != null && !((StreamLink) item.getStreamLinks().get(i)).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = ((StreamLink) item.getStreamLinks().get(i)).getSearchQuery();
                }
                if (((StreamLink) item.getStreamLinks().get(i)).getAppName() != null && !((StreamLink) item.getStreamLinks().get(i)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamLink) item.getStreamLinks().get(i)).getAppName();
                }
                int type = ((StreamLink) item.getStreamLinks().get(i)).getType();
                Context context = adapter.context;
                // Type 1 opens the link in EmbedActivity from the adapter's context, and no
                // PlaybackRequest is built.
                if (type == 1) {
                    String link = ((StreamLink) item.getStreamLinks().get(i)).getLink();
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    context.startActivity(intent);
                    return;
                }
                String slug = item.getSlug();
                String title = item.getTitle();
                // Only id, title, poster and the link's URL and DRM values are filled; every other
                // field is null or zero.
                PlaybackRequest create = PlaybackRequest.create(item.getId(), null, null, "streaming", title, ((StreamLink) item.getStreamLinks().get(i)).getLink(), item.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, ((StreamLink) item.getStreamLinks().get(i)).getDrmUuid(), ((StreamLink) item.getStreamLinks().get(i)).getDrmLicenseUri(), ((StreamLink) item.getStreamLinks().get(i)).getDrm());
                // The adapter's context must be an EasyPlexMainPlayer; otherwise this cast throws
                // ClassCastException.
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
                easyPlexMainPlayer.startPlayback(create);
                return;
            default:
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) holder;
                int i3 = CastManager.CastSessionHolder.retryCount;
                castSessionHolder.getClass();
                // Links come from season 0, episode 0 of the item. An item with no seasons, or
                // with an empty first season, throws IndexOutOfBoundsException.
                int type2 = ((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getType();
                CastManager castManager = castSessionHolder.manager;
                if (type2 == 1) {
                    Intent intent2 = new Intent(castManager.context, EmbedActivity.class);
                    intent2.putExtra("link", ((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink());
                    castManager.context.startActivity(intent2);
                    return;
                } else if (((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getSupportedHosts() == 1) {
                    castManager.bottomSheet = new BottomSheetDialog2(castManager.context);
                    // The token is replaced only when the extractor key is non-null and the a_2.q
                    // test is false. Like baseUrl, it is static and shared by all instances.
                    if (castManager.appConfig.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(castManager.appConfig)) {
                        BottomSheetDialog2 bottomSheetDialog2 = castManager.bottomSheet;
                        BottomSheetDialog2.token = androidx.appcompat.widget.j1_2.e(castManager.appConfig, bottomSheetDialog2);
                    }
                    BottomSheetDialog2 bottomSheetDialog22 = castManager.bottomSheet;
                    String str = AppConfig.downloadBaseUrl;
                    bottomSheetDialog22.getClass();
                    BottomSheetDialog2.baseUrl = str;
                    BottomSheetDialog2 bottomSheetDialog23 = castManager.bottomSheet;
                    bottomSheetDialog23.callback = new CastManager.CastSessionHolder.CastQualityListener(castSessionHolder, item);
                    bottomSheetDialog23.showQualities(((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink());
                    return;
                } else {
                    Session session = com.applovin.exoplayer2.e.e.g_2.b(castManager.context);
                    // With no connected session the player type decides the route. A connected
                    // session goes straight to castToDevice.
                    if (session == null || !session.isConnected()) {
                        int playerType = castManager.appConfig.getSettings().getPlayerType();
                        // Player type 1 shows the bottom dialog of player choices. Other values
                        // pass the link and item.getHls() to sendToCast.
                        if (playerType == 1) {
                            Dialog dialog = new Dialog(castManager.context);
                            WindowManager.LayoutParams c2 = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                            com.applovin.exoplayer2.a.q0_2.p(dialog, c2);
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog
                            // fills the window from the bottom.
                            c2.gravity = 80;
                            c2.width = -1;
                            c2.height = -1;
                            LinearLayout findViewById = dialog.findViewById(R.id.vlc);
                            LinearLayout findViewById2 = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout findViewById4 = dialog.findViewById(R.id.webCast);
                            // Each option row's listener is built from the holder, item, clicked
                            // index and dialog, so that row can resolve the same link again.
                            findViewById.setOnClickListener(new DialogButtonClickListener(castSessionHolder, item, i, dialog, 1));
                            findViewById2.setOnClickListener(new DialogClickListener(castSessionHolder, item, i, dialog, 0));
                            findViewById4.setOnClickListener(new AdProviderClickListener(castSessionHolder, item, i, dialog, 3));
                            findViewById3.setOnClickListener(new PlayerDialogClickListener(castSessionHolder, item, i, dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(c2);
                            com.applovin.exoplayer2.a.r0_2.f(dialog, 17, dialog.findViewById(R.id.bt_close), c2);
                            return;
                        } else {
                            castSessionHolder.sendToCast(item, ((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink(), item.getHls());
                            return;
                        }
                    } else {
                        // castToDevice receives only the item and link, without the getHls() value
                        // that sendToCast gets.
                        castSessionHolder.castToDevice(item, ((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink());
                        return;
                    }
                }
        }
    }
}
