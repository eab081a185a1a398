/*
 * Pulls one entry out of a downloaded zip. accept opens zipFile and extracts the entry named by
 * the given header into the activity's external files directory, always under the name 1.ass.
 */
package app.ads;

import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Extracts a chosen entry from the downloaded subtitle zip. The argument must be a FileHeader,
 * or the cast throws.
 */
public final class UnzipSubtitleConsumer implements Consumer{

    public final File zipFile;
    public final EasyPlexMainPlayer.SubtitleCallback downloadListener;

    public UnzipSubtitleConsumer(EasyPlexMainPlayer.SubtitleCallback downloadListener, final File zipFile) {
        this.downloadListener = downloadListener;
        this.zipFile = zipFile;
    }

    @Override
    public void accept(Object o) {
        try {
            net.lingala.zip4j.ZipFile archive = new net.lingala.zip4j.ZipFile(zipFile);
            // The target directory is the app's external files directory for a type string taken
            // from the data directory's absolute path.
            archive.extractFile(((net.lingala.zip4j.model.FileHeader) o).getFileName(), String.valueOf(downloadListener.activity
                    .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()))
                    , "1.ass");
        } catch (ZipException e) {
            // A ZipException is printed and not rethrown, and the completion log below still runs.
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }

}
