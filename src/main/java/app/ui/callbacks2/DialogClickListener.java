/*
 * Handles a tap on one entry of a quality list dialog, where which indexes the QualityOption in
 * items whose url gets played. The kind chosen at construction fixes how owner and payload are
 * cast: 0 means a CastHandler with an Episode2, 1 an ItemActionHandler with a StreamLink, and any
 * other value a CastSessionListener with a MediaItem. In the episode and media branches a
 * connected cast session wins. Failing that, a playerChoice setting of 1 opens a bottom sheet of
 * player rows, and otherwise the url goes straight to the local player.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.PlayOptionClickListener;
import app.ui.dialogs.PlayerOptionClickListener;
import content.MediaItem;
import episodes.Episode2;
import links.ItemActionHandler;
import links.LinkPicker;
import logging.Logger;
import quality.QualityOption;
import extractor.BottomSheetDialog2;
import search.ui.CastManager;
import search.ui.CastManager.CastSessionHolder.CastSessionListener;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Every field is set once in the constructor. owner, payload and items must match the types that
 * kind selects, or the casts in onClick throw ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BottomSheetDialog2.QualityCallback owner;
    public final Object payload;
    /**
     * A raw list of QualityOption entries; which from the dialog is used directly as an index, so
     * it must lie between 0 and size minus one.
     */
    public final ArrayList items;

    public DialogClickListener(BottomSheetDialog2.QualityCallback qualityCallback, Object payload, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = qualityCallback;
        this.payload = payload;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Example: kind 1 with a StreamLink payload and which 2 opens items.get(2).url through the
        // handler's callback and then logs that url.
        switch (this.kind) {
            case 0: {
                CastHandler castHandler = (CastHandler) this.owner;
                Episode2 episode2 = (Episode2) this.payload;
                ArrayList arrayList = this.items;
                // The cast check comes first, so with a connected session the playerChoice setting
                // is never read and the chosen url is cast.
                CastSession currentSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                AdLoadController.AdLoadHandler adLoadHandler = castHandler.holder;
                if (currentSession != null && currentSession.isConnected()) {
                    AdLoadController.AdLoadHandler.castEpisode(adLoadHandler, episode2, currentSession, ((QualityOption) arrayList.get(which)).url);
                    return;
                } else if (adLoadHandler.outer.appConfig.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(adLoadHandler.outer.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
                    // and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player row gets its own listener carrying the handler, the options, the
                    // chosen index, the episode and the dialog, so the pick made here reaches
                    // whichever player is tapped.
                    linearLayout.setOnClickListener(new PlayOptionClickListener(castHandler, arrayList, which, episode2, dialog, 6));
                    linearLayout2.setOnClickListener(new ShowOptionListener(castHandler, arrayList, which, episode2, dialog, 5));
                    linearLayout4.setOnClickListener(new AdUtils(which, 4, dialog, episode2, castHandler, arrayList));
                    linearLayout3.setOnClickListener(new PlayerOptionClickListener(which, 5, dialog, episode2, castHandler, arrayList));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else {
                    // Any other playerChoice plays the chosen url at position 0 through the
                    // holder's playEpisode.
                    adLoadHandler.playEpisode(0, episode2, ((QualityOption) arrayList.get(which)).url);
                    return;
                }
            }
            case 1: {
                ItemActionHandler itemActionHandler = (ItemActionHandler) this.owner;
                StreamLink link = (StreamLink) this.payload;
                ArrayList options = this.items;
                // The chosen option's url is opened for the link through the handler's callback,
                // and the same url is then logged to the root logger.
                LinkPicker.ItemActionCallback.openLink(itemActionHandler.callback, link, ((QualityOption) options.get(which)).url);
                Logger.ROOT.log(((QualityOption) options.get(which)).url, new Object[0]);
                return;
            }
            default: {
                CastSessionListener castSessionListener = (CastSessionListener) this.owner;
                MediaItem mediaItem = (MediaItem) this.payload;
                ArrayList arrayList2 = this.items;
                CastManager.CastSessionHolder castSessionHolder = castSessionListener.sessionHolder;
                // The session comes from the g_2.b helper for the holder's context; a null session
                // and a disconnected one both lead to local handling.
                Session castSession = com.applovin.exoplayer2.e.e.g_2.b(castSessionHolder.outer.context);
                if (castSession == null || !castSession.isConnected()) {
                    CastManager castManager = castSessionHolder.outer;
                    // Same preference rule as case 0: playerChoice 1 shows the player sheet, here
                    // with its own listener kinds for the four rows.
                    if (castManager.appConfig.getSettings().getPlayerChoice() == 1) {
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
                        linearLayout5.setOnClickListener(new DialogChoiceListener(castSessionListener, arrayList2, which, mediaItem, dialog2, 7));
                        linearLayout6.setOnClickListener(new PlayOptionClickListener(castSessionListener, arrayList2, which, mediaItem, dialog2, 9));
                        linearLayout8.setOnClickListener(new ShowOptionListener(castSessionListener, arrayList2, which, mediaItem, dialog2, 6));
                        linearLayout7.setOnClickListener(new AdUtils(castSessionListener, mediaItem, arrayList2, which, dialog2, 5));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 13));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    // Local playback receives both the chosen quality url and the media item's own
                    // link.
                    castSessionHolder.playMedia(mediaItem, ((QualityOption) arrayList2.get(which)).url, mediaItem.getLink());
                    return;
                }
                // Reached only with a connected session; the chosen url is cast.
                castSessionHolder.castMedia(mediaItem, ((QualityOption) arrayList2.get(which)).url);
                return;
            }
        }
    }
}
