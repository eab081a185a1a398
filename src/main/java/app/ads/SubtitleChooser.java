/*
 * Takes a SubtitleInfo list and keeps the srt entries flagged hd "1" that have a zip download link
 * and an encoding. It shows their language names in a cancelable dialog. A selection goes to
 * DialogItemClickListener with mode 1, this chooser and the filtered list. onError shows a short
 * toast instead of a dialog.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.model.SubtitleInfo;
import app.moviedetails.listeners.DialogItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleChooser
        implements ii.j_2 {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /**
     * Constructors
     */
    public SubtitleChooser(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void b(Object o) {
        List<SubtitleInfo> subtitleInfoList = (List<SubtitleInfo>) o;
        List<SubtitleInfo> subtitleInfos = new ArrayList<>();
        for (SubtitleInfo info : subtitleInfoList) {
            // Every condition must hold, and the null checks run before the equals calls, so an
            // entry with missing fields is dropped rather than throwing. Unlike
            // SubtitleSelectFlow, this filter keeps duplicate entries.
            boolean isSRTSubtitle = info.getZipDownloadLink() != null && info.getSubFormat() != null && !info.getSubFormat().isEmpty() && info.getSubFormat().equals("srt") && info.getHd() != null && info.getHd().equals("1") && info.getEncoding() != null;
            if (isSRTSubtitle) {
                subtitleInfos.add(info);
            }
        }
        // The names array is index-aligned with subtitleInfos, so a dialog position maps to the
        // same list index. An empty filtered list still shows a dialog, with no items.
        String[] languageNames = new String[subtitleInfos.size()];
        for (int i = 0; i < subtitleInfos.size(); i++) {
            languageNames[i] = subtitleInfos.get(i).getLanguageName();
        }
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(languageNames,
                new DialogItemClickListener(1, this, subtitleInfos));
        builder.show();
    }

    @Override public void a(@NotNull ji.b_2 disposable) {}

    @Override public void onComplete() {}

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
