/*
 * Extracts one entry of a zip archive as the subtitle file 1.srt, for use as a Consumer over the
 * archive's file headers. Each accepted header is extracted from the stored file into the external
 * files directory of the SubtitleCallback's activity. A ZipException is printed, and the
 * completion message is logged whether or not extraction succeeded.
 */
package app.ads;

import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SrtUnzipConsumer implements Consumer {
    public final SubtitleCallback player;
    public final File file;

    @Override
    public final void accept(Object object) {
        SubtitleCallback subtitleCallback = this.player;
        File file = this.file;
        // The consumed object must be castable to net.lingala.zip4j.model.FileHeader.
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) object;

        try {
            net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
            // The directory is the activity's external files directory for the type given by the
            // device data directory's absolute path. The entry keeps its content but is written
            // under the fixed name 1.srt.
            zipArchive.extractFile(header.getFileName(), String.valueOf(subtitleCallback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");

        } catch (ZipException e) {
            e.printStackTrace();
        }

        Log.f("TAG", "file unzip completed");
    }

    public SrtUnzipConsumer(SubtitleCallback subtitleCallback, File file) {
        this.player = subtitleCallback;
        this.file = file;
    }
}
