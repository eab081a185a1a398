/*
 * Turns a downloaded subtitle archive into subtitle files for the player. typeOf decides, from the
 * lookup's data, which of three unzip consumers to use. onFileDownloaded opens the archive and
 * hands every entry header to that consumer, which was built with the player's callback and the
 * archive file. folder gives the directory those files go to.
 */
package callbacks;

import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.ads.AssUnzipConsumer;
import app.ads.SrtUnzipConsumer;
import app.ads.VttUnzipConsumer;
import app.core.SubtitleDownloadTask;
import app.model.ServerInfo;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The end of a subtitle download in the player's automatic subtitles (loadSubtitles): the
 * downloaded subs.zip is unzipped into the player's files as 1.srt, or 1.vtt / 1.ass for a
 * subtitle server of that type. The kind numbers the lookup that started it (5 and 6: the
 * OpenSubtitles results of a movie and of an episode; 1, 7, 3 and 10: the subtitle servers of a
 * movie, of a movie with no server in the preferred language, of a series and of an anime
 * episode); data is that lookup's subtitle or list.
 */
public final class AnimeSubtitleCallback implements SubtitleDownloadTask.Callback {
    public final int kind;
    public final EasyPlexMainPlayer.SubtitleCallback callback;
    public final Object data;

    public AnimeSubtitleCallback(int kind, EasyPlexMainPlayer.SubtitleCallback callback, Object data) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    /** The subtitle file type the archive holds: "vtt", "ass" or "srt". */
    public static String typeOf(Object data) {
        // Only a list's first element decides; an empty list stays as the list itself, which is
        // not a ServerInfo, so it gives "srt".
        Object item = data instanceof List && !((List<?>) data).isEmpty() ? ((List<?>) data).get(0) : data;
        if (item instanceof ServerInfo) {
            String type = ((ServerInfo) item).getType();
            // Example: a first server of type "vtt" gives "vtt"; type "srt", null or any other
            // value, or data that is not a ServerInfo, falls back to "srt".
            if ("vtt".equals(type) || "ass".equals(type)) {
                return type;
            }
        }
        return "srt";
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        String type = typeOf(data);
        java.util.function.Consumer consumer = "vtt".equals(type) ? new VttUnzipConsumer(callback, file)
                : "ass".equals(type) ? new AssUnzipConsumer(callback, file) : new SrtUnzipConsumer(callback, file);
        // try-with-resources closes the archive even if a consumer throws; an IOException from
        // reading or closing it is rethrown wrapped in a ZipException.
        try (ZipFile zip = new ZipFile(file)) {
            zip.getFileHeaders().forEach(consumer);
        } catch (java.io.IOException e) {
            throw new ZipException(e);
        }
    }

    /** The folder the subtitle files go to. */
    public static File folder(EasyPlexMainPlayer player) {
        // The data directory's absolute path is passed as the type subfolder; getExternalFilesDir
        // returns null when shared storage is not available.
        return player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }
}
