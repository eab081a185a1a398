/*
 * Dialog item listener whose action is chosen by type, with its four arguments held as plain
 * Objects and cast in each case. Type 0 handles a tap in a media item's stream link list. It
 * records the link's search query and app name, then opens an embed page, plays or casts the link
 * directly, or starts a resolver whose result goes to CastQualityCallback. Any other type starts a
 * download of the tapped quality. Callers must pass arguments in the order and types each case
 * casts to, or a ClassCastException follows.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;



import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import extractor.BottomSheetDialog2;

import quality.QualityOption;

import streams.StreamLink;

import app.core.AppConfig;
import app.core.ImageLoader;

import content.MediaInfo2;
import content.MediaItem;

import app.ui.dialogs.ButtonClickListener;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.PositionClickListener;

import java.util.ArrayList;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    // Selects which action onClick performs with the four stored arguments.
    public final int type;
    /**
     * Meaning depends on type: a StreamAdapterOwner for type 0 and a Context for other types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StreamClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentType = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (currentType) {
            case 0:
                StreamAdapterOwner streamAdapterOwner = (StreamAdapterOwner) first;
                MediaItem mediaItem = (MediaItem) second;
                CastSession castSession = (CastSession) third;
                MediaInfo2 mediaInfo2 = (MediaInfo2) fourth;
                streamAdapterOwner.getClass();
                // Only a non-null, non-empty search query replaces the static
                // AppConfig.searchQuery; otherwise the previous value stays.
                if (!(((StreamLink) mediaItem.getStreamLinks().get(i)).getSearchQuery() == null || ((StreamLink) mediaItem.getStreamLinks().get(i)).getSearchQuery().isEmpty())) {
                    AppConfig.searchQuery = ((StreamLink) mediaItem.getStreamLinks().get(i)).getSearchQuery();
                }
                // The same rule applies to the app name: a null or empty value leaves
                // AppConfig.appName as it was.
                if (!(((StreamLink) mediaItem.getStreamLinks().get(i)).getAppName() == null || ((StreamLink) mediaItem.getStreamLinks().get(i)).getAppName().isEmpty())) {
                    AppConfig.appName = ((StreamLink) mediaItem.getStreamLinks().get(i)).getAppName();
                }
                int embed = ((StreamLink) mediaItem.getStreamLinks().get(i)).getEmbed();
                HomeFragment2.HomeFragmentTask homeFragmentTask = streamAdapterOwner.task;
                // embed == 1 takes precedence over the resolvable flag. The link opens in
                // EmbedActivity under the "link" extra, with no cast or player-chooser check.
                if (embed == 1) {
                    Intent intent = new Intent(homeFragmentTask.homeFragment.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) mediaItem.getStreamLinks().get(i)).getLink());
                    homeFragmentTask.homeFragment.context.startActivity(intent);
                } else if (((StreamLink) mediaItem.getStreamLinks().get(i)).getResolvable() != 1) {
                    if (castSession == null || !castSession.isConnected()) {
                        // A setting of 1 shows the player sheet, whose rows receive the link index
                        // i. Any other value starts the stream at once.
                        if (homeFragmentTask.homeFragment.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                            Dialog dialog = new Dialog(homeFragmentTask.homeFragment.context);
                            WindowManager.LayoutParams layoutParams = m_2.c(0,
                                    i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                            q0_2.p(dialog, layoutParams);
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                            linearLayout.setOnClickListener(new DialogActionListener2(streamAdapterOwner, mediaItem, i, dialog, 4));
                            linearLayout2.setOnClickListener(new ButtonClickListener(streamAdapterOwner, mediaItem, i, dialog, 2));
                            linearLayout4.setOnClickListener(new PositionClickListener(i, 4, streamAdapterOwner, mediaItem, dialog));
                            linearLayout3.setOnClickListener(new PlayerOptionClickListener(streamAdapterOwner, mediaItem, i, mediaInfo2, dialog, 6));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 15));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        } else {
                            // The raw link is passed with position i, not a resolved quality url.
                            HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, mediaItem, i, mediaInfo2, ((StreamLink) mediaItem.getStreamLinks().get(i)).getLink());
                        }
                    } else {
                        HomeFragment2.HomeFragmentTask.startCast(homeFragmentTask, castSession, ((StreamLink) mediaItem.getStreamLinks().get(i)).getLink(), mediaItem);
                    }
                } else {
                    // Resolvable links: each tap creates a new BottomSheetDialog2 and stores it on
                    // the fragment, replacing any earlier resolver.
                    HomeFragment2 homeFragment2 = homeFragmentTask.homeFragment;
                    homeFragment2.linkResolver = new BottomSheetDialog2(homeFragment2.context);
                    config.AppConfig settingsManager = homeFragment2.settingsManager;
                    // The static resolverKey is updated only when the settings hold a non-null key
                    // and the further check returns false; otherwise it keeps its previous value.
                    if (!(settingsManager.getSettings().getResolverKey() == null || android.support.v4.media.a_2.q(settingsManager))) {
                        BottomSheetDialog2.resolverKey = j1_2.e(settingsManager, homeFragment2.linkResolver);
                    }
                    homeFragment2.linkResolver.getClass();
                    // The static download base url is copied over before the lookup starts.
                    BottomSheetDialog2.downloadBaseUrl = AppConfig.downloadBaseUrl;
                    // The callback is set before findLinks, so the results reach a
                    // CastQualityCallback that holds this link's position, session and request.
                    homeFragment2.linkResolver.callback = new CastQualityCallback(streamAdapterOwner, castSession, mediaItem, i, mediaInfo2);
                    homeFragment2.linkResolver.findLinks(((StreamLink) mediaItem.getStreamLinks().get(i)).getLink());
                }
                // All type-0 branches end here, dismissing the list dialog after the chosen action
                // has been started.
                dialogInterface.dismiss();
                return;
            default:
                // first is the Context, second and fourth are strings passed to startDownload, and
                // third is the quality list, whose entry at i supplies the url.
                ImageLoader.startDownload((Context) first, (String) second, ((QualityOption) ((ArrayList) third).get(i)).url, (String) fourth);
                return;
        }
    }
}
