package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import app.seasons.QualitySelectionCallback;
import app.seasons.SeasonAdapter;
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.PlayOptionClickListener;
import app.ui.dialogs.DialogClickHandler;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;
import anime.AnimeInfo;
import quality.QualityOption;
import search.ui.CastManager;
import search.ui.CastManager.CastSessionHolder;
import search.ui.CastManager.CastSessionHolder.Item;
import extractor.BottomSheetDialog2;
import app.core.AppConfig;
import app.core.DialogHelper;
import app.seasons.DownloadQualityListener;
import app.seasons.StreamQualityListener;

import java.util.ArrayList;
import java.util.List;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch code for onClick. 0 to 3 have their own cases, and any other value, including 4, goes
     * to default.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    /**
     * Holds the quality list in the picker branches, the AnimeInfo in type 1 and the Episode in
     * type 3.
     */
    public final Object data;

    /**
     * Stores the list as data and the episode as item, matching the casts in the default branch.
     */
    public OptionClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, Episode2 episode2) {
        this.type = 4;
        this.owner = qualitySelectionCallback;
        this.data = arrayList;
        this.item = episode2;
    }

    // type selects which screen's option list this listener handles
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        Object data = this.data;
        Object item = this.item;
        Object owner = this.owner;
        // The index i indexes the quality list or the link list, so it must be below that list's
        // size or get() throws IndexOutOfBoundsException.
        switch (i2) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) owner;
                Episode2 episode = (Episode2) item;
                ArrayList arrayList = (ArrayList) data;
                EpisodeListAdapter.AdManager adManager = qualityPickerCallback.presenter;
                Session currentCastSession = com.applovin.exoplayer2.e.e.g_2.b(adManager.this$0.context);
                // A null or disconnected cast session both count as "not casting" and fall through
                // to local playback.
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    EpisodeListAdapter episodeListAdapter = adManager.this$0;
                    // A value of 1 shows the player chooser. Any other value skips straight to
                    // playStream with the picked URL.
                    if (episodeListAdapter.settings.getConfig().getShowPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(episodeListAdapter.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                                androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills
                        // the window from the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each row gets its own listener built from the same list, index, episode
                        // and dialog, so it can resolve the URL itself and close the sheet. The
                        // trailing int is that listener's own branch code. DialogItemClickListener
                        // takes the episode before the list.
                        linearLayout.setOnClickListener(new DialogActionClickListener(qualityPickerCallback, arrayList, i, episode, dialog, 0));
                        linearLayout2.setOnClickListener(new DialogChoiceListener(qualityPickerCallback, arrayList, i, episode, dialog, 1));
                        linearLayout4.setOnClickListener(new PlayOptionClickListener(qualityPickerCallback, arrayList, i, episode, dialog, 1));
                        linearLayout3.setOnClickListener(new DialogItemClickListener(qualityPickerCallback, episode, arrayList, i, dialog, 0));
                        dialog.show();
                        // The layout params are applied only after show(), and the show/apply pair
                        // repeats after the close button is wired.
                        dialog.getWindow().setAttributes(layoutParams);
                        // The close button only dismisses the sheet; nothing is played.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        return;
                    }
                    EpisodeListAdapter.AdManager.playStream(adManager, episode, ((QualityOption) arrayList.get(i)).url);
                    return;
                }
                // Reached only with a connected cast session, so the chosen quality goes to the
                // cast device instead of a local player.
                EpisodeListAdapter.AdManager.castStream(adManager, episode, ((QualityOption) arrayList.get(i)).url);
                return;
            case 1:
                StreamPickerCallback streamPickerCallback = (StreamPickerCallback) owner;
                Episode2 episode2 = (Episode2) item;
                AnimeInfo animeInfo = (AnimeInfo) data;
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = streamPickerCallback.holder;
                // The episode name is recorded on the adapter before routing, whichever of the
                // three paths follows.
                episodeViewHolder.this$0.selectedName = episode2.getName();
                // Routing uses the link at the chosen index of the first episode. Embed 1 opens
                // EmbedActivity with the raw link under the "link" extra. Otherwise supportedHosts
                // 1 goes to playOrShowOptions, and anything else goes to fetchLinks with the link.
                if (((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getLinks().get(i)).getEmbed() == 1) {
                    EpisodesAdapter episodesAdapter = episodeViewHolder.this$0;
                    Intent intent = new Intent(episodesAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getLinks().get(i)).getLink());
                    episodesAdapter.context.startActivity(intent);
                    return;
                } else if (((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getLinks().get(i)).getSupportedHosts() == 1) {
                    EpisodesAdapter.EpisodeViewHolder.playOrShowOptions(episodeViewHolder, episode2);
                    return;
                } else {
                    EpisodesAdapter.EpisodeViewHolder.fetchLinks(episodeViewHolder, episode2, ((StreamLink) ((Episode) animeInfo.getEpisodes().get(0)).getLinks().get(i)).getLink());
                    return;
                }
            case 2:
                Item castItem = (Item) owner;
                MediaItem mediaItem = (MediaItem) item;
                ArrayList arrayList2 = (ArrayList) data;
                // The cast holder is the owner's val$b, and both the context and the settings come
                // from its enclosing CastManager.
                CastSessionHolder castSessionHolder = castItem.val$b;
                Session currentCastSession2 = com.applovin.exoplayer2.e.e.g_2.b(castSessionHolder.this$0.context);
                if (currentCastSession2 == null || !currentCastSession2.isConnected()) {
                    CastManager castManager = castSessionHolder.this$0;
                    if (castManager.settings.getConfig().getShowPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(castManager.context);
                        WindowManager.LayoutParams layoutParams2 = androidx.appcompat.app.m_2.c(0,
                                androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog2, layoutParams2);
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // The same four rows are wired as in type 0, but with different listener
                        // classes and branch codes. The easyplex row takes the media item before
                        // the list.
                        linearLayout5.setOnClickListener(new DialogClickHandler(castItem, arrayList2, i, mediaItem, dialog2, 2));
                        linearLayout6.setOnClickListener(new DialogActionClickListener(castItem, arrayList2, i, mediaItem, dialog2, 2));
                        linearLayout8.setOnClickListener(new DialogChoiceListener(castItem, arrayList2, i, mediaItem, dialog2, 6));
                        linearLayout7.setOnClickListener(new PlayOptionClickListener(castItem, mediaItem, arrayList2, i, dialog2, 8));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 7));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    // When no chooser is shown, the item plays locally with the chosen URL and its
                    // title.
                    castSessionHolder.playLocally(mediaItem, ((QualityOption) arrayList2.get(i)).url, mediaItem.getTitle());
                    return;
                }
                castSessionHolder.queueToCast(mediaItem, ((QualityOption) arrayList2.get(i)).url);
                return;
            // Download flow. The item is the list of stream links and data is the episode. An
            // embed link never downloads and only shows a dialog. After that, downloadMode decides
            // the next step.
            case 3:
                SeasonAdapter seasonAdapter = (SeasonAdapter) owner;
                List<StreamLink> list = (List) item;
                Episode episode3 = (Episode) data;
                if (list.get(i).getEmbed() == 1) {
                    DialogHelper.showNoDownloadDialog(seasonAdapter.context, seasonAdapter.context.getString(R.string.about_no_stream_download));
                } else if (seasonAdapter.configProvider.getConfig().getDownloadMode() == 1) {
                    // In download mode 1, an external link opens in whatever app handles
                    // ACTION_VIEW for its URI.
                    if (list.get(i).getExternal() == 1) {
                        seasonAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                    } else if (list.get(i).getSupportedHosts() == 1) {
                        // A fresh sheet is created for each pick and kept on the adapter, so the
                        // listener and the load below act on that same instance.
                        seasonAdapter.streamFinder = new BottomSheetDialog2(seasonAdapter.context);
                        // sheetConfig is set only when the extractor key is not null and the
                        // helper check returns false.
                        if (!(seasonAdapter.configProvider.getConfig().getExtractorKey() == null || android.support.v4.media.a_2.q(seasonAdapter.configProvider))) {
                            // sheetConfig is static, so the value is shared by every
                            // BottomSheetDialog2. When this step is skipped, the value from an
                            // earlier pick stays in place.
                            BottomSheetDialog2.sheetConfig = androidx.appcompat.widget.j1_2.e(seasonAdapter.configProvider, seasonAdapter.streamFinder);
                        }
                        String str = AppConfig.downloadBaseUrl;
                        // Also static: every sheet loads with this referer until it is
                        // overwritten.
                        BottomSheetDialog2.sheetReferer = str;
                        // The listener is attached before load() so the extracted results reach
                        // it. It gets the episode, the list and the index to act on the chosen
                        // link.
                        seasonAdapter.streamFinder.listener = new DownloadQualityListener(seasonAdapter, episode3, list, i);
                        seasonAdapter.streamFinder.load(list.get(i).getLink());
                    } else {
                        // A link that needs no extraction goes straight to the adapter's download
                        // dialog.
                        seasonAdapter.showDownloadDialog(episode3, list.get(i).getLink(), list.get(i));
                    }
                } else if (list.get(i).getExternal() == 1) {
                    seasonAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(list.get(i).getLink())));
                } else if (list.get(i).getSupportedHosts() == 1) {
                    seasonAdapter.streamFinder = new BottomSheetDialog2(seasonAdapter.context);
                    if (!(seasonAdapter.configProvider.getConfig().getExtractorKey() == null || android.support.v4.media.a_2.q(seasonAdapter.configProvider))) {
                        BottomSheetDialog2.sheetConfig = androidx.appcompat.widget.j1_2.e(seasonAdapter.configProvider, seasonAdapter.streamFinder);
                    }
                    String str2 = AppConfig.downloadBaseUrl;
                    BottomSheetDialog2.sheetReferer = str2;
                    seasonAdapter.streamFinder.listener = new StreamQualityListener(seasonAdapter, episode3, list, i);
                    seasonAdapter.streamFinder.load(list.get(i).getLink());
                } else {
                    seasonAdapter.startDownload(episode3, list.get(i).getLink(), list.get(i));
                }
                return;
            // Reached by type 4 from the three-argument constructor, and by any other unmatched
            // code.
            default:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                ArrayList arrayList3 = (ArrayList) data;
                Episode2 episode4 = (Episode2) item;
                EpisodeDetailsActivity episodeDetailsActivity = qualitySelectionCallback.activity;
                if (episodeDetailsActivity.settings.getConfig().getShowPlayerChooser() == 1) {
                    Dialog dialog3 = new Dialog(episodeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView. setCancelable(false) keeps the back key from closing the
                    // sheet.
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams layoutParams3 = androidx.appcompat.app.m_2.c(0, dialog3.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog3, layoutParams3);
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    LinearLayout linearLayout9 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout10 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout11 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout12 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    // These rows use branch codes 7, 11, 12 and 8, which pick the episode-details
                    // flows in those listeners.
                    linearLayout9.setOnClickListener(new DialogActionClickListener(qualitySelectionCallback, arrayList3, i, episode4, dialog3, 7));
                    linearLayout10.setOnClickListener(new DialogChoiceListener(qualitySelectionCallback, arrayList3, i, episode4, dialog3, 11));
                    linearLayout12.setOnClickListener(new PlayOptionClickListener(qualitySelectionCallback, arrayList3, i, episode4, dialog3, 12));
                    linearLayout11.setOnClickListener(new DialogItemClickListener(qualitySelectionCallback, episode4, arrayList3, i, dialog3, 8));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 14));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    return;
                }
                // With the chooser off, playback starts in the activity with the chosen quality's
                // URL.
                episodeDetailsActivity.startPlayer(episode4, ((QualityOption) arrayList3.get(i)).url);
                return;
        }
    }

    /**
     * The caller must pair the type code with owner, item and data of the classes its branch casts
     * to. Otherwise onClick throws ClassCastException.
     */
    public OptionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
        this.data = obj3;
    }
}
