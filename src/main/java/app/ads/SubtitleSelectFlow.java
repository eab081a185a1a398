/*
 * Receives a SubtitleInfo list and keeps the distinct srt entries flagged hd "1" that have a zip
 * download link and an encoding. It offers their language names in a cancelable dialog. A
 * selection goes to PlayerDialogClickListener with mode 1, this flow and the filtered list. Errors
 * are ignored silently.
 */
package app.ads;

import android.annotation.SuppressLint;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.model.SubtitleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final  class SubtitleSelectFlow
        implements ii.j_2 {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;
    /** The player, as the context the subtitle download is written under. */
    public final android.content.Context context;

    /**
     * Constructors
     */
    public SubtitleSelectFlow(EasyPlexMainPlayer player) {
        this.player = player;
        this.context = player;
    }

    @Override
    public void b(Object o) {
        List<SubtitleInfo> subtitleInfoList = (List<SubtitleInfo>) o;
        List<SubtitleInfo> subtitleInfos = new ArrayList<>();
        for (SubtitleInfo info : subtitleInfoList) {
            // contains relies on SubtitleInfo.equals, so an entry equal to one already kept is
            // dropped and the first occurrence wins. All conditions must hold for an entry to be
            // kept.
            boolean isSRTSubtitle = !subtitleInfos.contains(info) && info.getZipDownloadLink() != null && info.getSubFormat() != null && !info.getSubFormat().isEmpty() && Objects.equals(info.getSubFormat(), "srt") && info.getHd() != null && info.getHd().equals("1") && info.getEncoding() != null;
            if (isSRTSubtitle) {
                subtitleInfos.add(info);
            }
        }
        // The names array follows subtitleInfos order, so a dialog position indexes straight into
        // the filtered list. With no entries, the dialog has no items.
        String[] languageNames = new String[subtitleInfos.size()];
        for (int i = 0; i < subtitleInfos.size(); i++) {
            languageNames[i] = subtitleInfos.get(i).getLanguageName();
        }
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(languageNames,
                new PlayerDialogClickListener(1, this, subtitleInfos));
        builder.show();
    }

    @Override public void a(@NotNull ji.b_2 disposable) {}

    @Override public void onComplete() {}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) { }
}
