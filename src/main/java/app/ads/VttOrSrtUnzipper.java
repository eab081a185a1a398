/*
 * Extracts a zip entry as a subtitle file, one accept per file header. Mode 0 writes 1.vtt and any
 * other mode writes 1.srt, both into the external files directory of the target's activity. The
 * target is declared as ii.j_2 but is cast to SubtitleCallback in both branches, so it must be an
 * instance of that class. A ZipException is printed, and the completion message is logged either
 * way.
 */
package app.ads;

import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class VttOrSrtUnzipper implements Consumer {
    public final int mode;
    public final ii.j_2 target;
    public final File file;

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                final SubtitleCallback callback = (SubtitleCallback) this.target;
                final File file = this.file;
                // The consumed object must be castable to net.lingala.zip4j.model.FileHeader.
                final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) object;
                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    // The entry keeps its content but gets the fixed name 1.vtt in the activity's
                    // external files directory for the type given by the data directory's absolute
                    // path.
                    zipArchive.extractFile(header.getFileName(), String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;

            }
            // Every mode other than 0 lands here and treats the target as a SubtitleCallback.
            default: {
                final SubtitleCallback callback = (SubtitleCallback) this.target;
                final File file = this.file;
                final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) object;
                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    // This uses the same directory as mode 0; only the output name differs.
                    zipArchive.extractFile(header.getFileName(), String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
        }


    }



    /**
     * observer is stored as the target and must be a SubtitleCallback for accept to succeed in
     * either mode.
     */
    public VttOrSrtUnzipper(ii.j_2 observer, File file, int mode) {
        this.mode = mode;
        this.target = observer;
        this.file = file;
    }
}
