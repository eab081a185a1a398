/*
 * Receives an AnimeInfo for an episode and routes playback using its first episode only. If that
 * episode's stream status is not 1, it shows a not-available toast. If the server dialog setting
 * is 1, it lists the video labels for the user to pick. Otherwise it records the search query, app
 * name and episode id. It then checks, in this order: embed type, resolver type 1, a connected
 * cast session, and the player chooser setting. If none applies, it falls back to the default
 * player. owner and holder are the same object seen through two types.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.core.AppConfig;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.InterstitialClickListener;
import app.ui.dialogs.MultiClickListener;
import episodes.Episode;
import episodes.Episode2;
import anime.AnimeInfo;
import app.ui.callbacks.MultiActionClickListener;
import extractor.BottomSheetDialog2;

import org.jetbrains.annotations.NotNull;

public final class StreamSourceObserver implements ii.j_2 {
    public final AdManager owner;
    /** The same row, as the VLC row of its sheet (callbacks MultiActionClickListener 1) reads it. */
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final Episode2 details;

    public StreamSourceObserver(AdManager owner, Episode2 details) {
        // Throws ClassCastException unless owner is an EpisodeListAdapter.EpisodeViewHolder.
        this.holder = (EpisodeListAdapter.EpisodeViewHolder) owner;
        this.owner = owner;
        this.details = details;
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object result) {

        final AnimeInfo it = (AnimeInfo) result;
        // Only the first episode is read; an empty episode list throws IndexOutOfBoundsException
        // here.
        int status = ((Episode) it.getEpisodes().get(0)).getStreamStatus();
        if (status != 1) {
            Context context = owner.outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else if (owner.outer.appConfig.getSettings().getServerDialogSelection() == 1) {
            // Let the user pick one of the available sources
            String[] labels = new String[((Episode) it.getEpisodes().get(0)).getVideos().size()];
            // One label per video, in list order, so a tapped index maps back to the same video; a
            // null label becomes the text "null".
            int count = ((Episode) it.getEpisodes().get(0)).getVideos().size();
            for (int i = 0; i < count; ++i) {
                streams.StreamLink source = (streams.StreamLink) ((Episode) it.getEpisodes().get(0)).getVideos().get(i);
                labels[i] = String.valueOf(source.getLabel());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // The tapped row goes to PlayerPresenter with mode 0, along with this observer, the
            // AnimeInfo and the episode details.
            builder.setItems(labels, new PlayerPresenter(0, this, it, this.details));
            builder.show();
        } else {
            // The static AppConfig fields change only for non-null, non-empty values; otherwise
            // they keep their previous contents.
            if (details.getSearchQuery() != null && !details.getSearchQuery().isEmpty()) {
                AppConfig.searchQuery = details.getSearchQuery();
            }

            if (details.getAppName() != null && !details.getAppName().isEmpty()) {
                AppConfig.appName = details.getAppName();
            }

            String link = details.getLink();
            // The id is stored on the adapter before any launch path runs, including the embed
            // path.
            owner.outer.pendingId = details.getId();
            // getType() must not be null, or equals throws. Type "1" skips the resolver, cast and
            // player checks.
            if (details.getType().equals("1")) {
                Intent intent = new Intent(owner.outer.context, EmbedActivity.class);
                intent.putExtra("link", link);
                owner.outer.context.startActivity(intent);
            } else if (details.getResolverType() == 1) {
                // Only the first video's url goes to the sheet; ServerFetchTask is set as callback
                // before show, so it is in place when the sheet opens.
                String url = ((streams.StreamLink) ((Episode) it.getEpisodes().get(0)).getVideos().get(0)).getUrl();
                BottomSheetDialog2 sheet = new BottomSheetDialog2(owner.outer.context);
                sheet.callback = new ServerFetchTask(owner, details);
                sheet.show(url);
            } else {
                final Session session = com.applovin.exoplayer2.e.e.g_2.b(owner.outer.context);
                // A connected cast session takes priority over the player chooser setting.
                if (session != null && session.isConnected()) {
                    AdManager.launchCast(owner, this.details, details.getLink());
                } else if (owner.outer.appConfig.getSettings().getShowPlayerChooser() == 1) {
                    // Bottom sheet offering the external players
                    final Dialog dialog = new Dialog(owner.outer.context);

                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));

                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                    // bottom and fills the width and height.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    final LinearLayout vlc = dialog.findViewById(R.id.vlc);

                    final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);

                    final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                    final LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    // Each of the four player rows gets its own listener class, and each receives
                    // this observer, the episode details and the dialog.
                    vlc.setOnClickListener(new MultiActionClickListener(1, this, details, dialog));

                    mxPlayer.setOnClickListener(new MultiClickListener(2, this, details, dialog));

                    webCast.setOnClickListener(new InterstitialClickListener(1, this, details, dialog));

                    easyplexPlayer.setOnClickListener(new AdChoiceClickListener(this, details, dialog, 1));
                    dialog.show();
                    // The params are applied to the dialog's window after show.
                    dialog.getWindow().setAttributes(params);

                    com.applovin.exoplayer2.a.r0_2.f(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // With no cast session and the chooser setting off, the details and link go
                    // straight to AdManager.launchPlayer.
                    AdManager.launchPlayer(owner, this.details, details.getLink());
                }
            }

        }
    }

    /**
     * Errors from the request are ignored; nothing is shown to the user.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {
    }
}
