/*
 * Takes the result of a quality lookup for an episode and turns it into playback. With several
 * qualities it lists their labels in a dialog for the user to pick. With one, it plays entry 0:
 * through a connected cast session if there is one, else through a player-choice bottom sheet when
 * the player type setting is 1, else straight through playItem. A lookup error shows a short
 * toast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.google.android.gms.cast.framework.Session;

import app.ui.callbacks2.OptionClickListener;
import app.ui.dialogs.SettingsDismissListener;
import extractor.BottomSheetDialog2;
import episodes.Episode2;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Passes the same manager and episode to ServerFetchTask that it keeps here. presenter and holder
 * are one object seen through two types.
 */
public final class QualityPickerCallback extends ServerFetchTask implements BottomSheetDialog2.QualityCallback {
    public final Episode2 item;
    public final AdsHandler.AdPlaybackManager presenter;
    /** The same row, as the player sheet's rows reach it (PlayOptionClickListener 1). */
    public final EpisodeListAdapter.ViewHolder holder;

    public QualityPickerCallback(AdsHandler.AdPlaybackManager adPlaybackManager, Episode2 episode) {
        super(adPlaybackManager, episode);
        this.presenter = adPlaybackManager;
        // The cast needs the manager passed in to also be an EpisodeListAdapter.ViewHolder, or
        // construction throws ClassCastException.
        this.holder = (EpisodeListAdapter.ViewHolder) adPlaybackManager;
        this.item = episode;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.presenter.this$0.episode_info_Activity_context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        Episode2 episode = this.item;
        AdsHandler.AdPlaybackManager adPlaybackManager = this.presenter;
        // The multipleQualities flag, not the list size, decides whether the picker appears. A
        // null list there only shows a "NULL" toast. When the flag is false, only entry 0 is read,
        // so the list must be non-null and non-empty.
        if (multipleQualities) {
            if (qualities != null) {
                // Labels keep list order, so a tapped row index maps straight back to the list.
                // For example, qualities 720p and 1080p give labels [720p, 1080p], and a tap on
                // the second row means index 1.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adPlaybackManager.this$0.episode_info_Activity_context, R.style.MyAlertDialogTheme);
                builder.setTitle(adPlaybackManager.this$0.episode_info_Activity_context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener with id 0 receives this callback, the episode and the full
                // list to act on the chosen index.
                builder.setItems(labels, new QualityItemClickListener(0, this, episode, qualities));
                builder.show();
            } else {
                Toast.makeText(adPlaybackManager.this$0.episode_info_Activity_context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Session session = com.applovin.exoplayer2.e.e.g_2.b(adPlaybackManager.this$0.episode_info_Activity_context);
            // A connected cast session takes priority over the player-type setting.
            if (session != null && session.isConnected()) {
                AdsHandler.AdPlaybackManager.castItem(adPlaybackManager, episode, qualities.get(0).url);
            } else {
                AdsHandler adsHandler = adPlaybackManager.this$0;
                // Player type 1 opens a bottom sheet of player choices; any other value plays
                // entry 0 at once.
                if (adsHandler.settings.getSettings().getPlayerType() == 1) {
                    Dialog dialog = new Dialog(adsHandler.episode_info_Activity_context);
                    WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, attributes);
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerButton = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = dialog.findViewById(R.id.webCast);
                    // Each button's listener gets the same quality list, episode and dialog. The
                    // trailing int picks the branch inside a shared listener class, so
                    // InfoItemClickListener serves both the mxPlayer and webCast buttons with ids
                    // 3 and 0.
                    vlcButton.setOnClickListener(new DialogClickListener2(this, qualities, episode, dialog, 0));
                    mxPlayerButton.setOnClickListener(new InfoItemClickListener(this, qualities, episode, dialog, 3));
                    webCastButton.setOnClickListener(new InfoItemClickListener(this, qualities, episode, dialog, 0));
                    easyplexPlayerButton.setOnClickListener(new AdPlaybackClickListener(this, episode, qualities, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // The close button gets a SettingsDismissListener with id 4 that holds this
                    // dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    AdsHandler.AdPlaybackManager.playItem(adPlaybackManager, episode, qualities.get(0).url);
                }
            }
        }
    }
}
