/*
 * Extracts one zip entry into the app's external files area under a fixed subtitle name. The
 * constructor fixes the archive, an untyped target and a mode. Each accept call receives a zip4j
 * FileHeader, casts target according to mode, and uses it to reach the Context whose external
 * files directory receives the file.
 */
package app.ads;

import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import app.ads.callbacks.ItemListAdapter;

import net.lingala.zip4j.exception.ZipException;

public final class ZipExtractConsumer implements Consumer {

    /**
     * Values 0 and 1 need a SubtitleCallback target, and any other value needs an
     * ItemListAdapter.ItemViewHolder. Only mode 1 writes 1.srt; mode 0 and the default branch
     * write 1.vtt.
     */
    public final int mode;
    /**
     * Cast in accept to the type that mode requires. A mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Archive that is reopened as a new zip4j ZipFile on every accept call.
     */
    public final File file;

    /**
     * Constructors
     */
    public ZipExtractConsumer(Object target, File file, int mode) {
        this.mode = mode;
        this.target = target;
        this.file = file;
    }

    @Override
    public final void accept(Object object) {

        switch (mode) {
            default : {

                ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) target;
                File file = this.file;

                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    // Extracts the entry named by the header into the external files directory of
                    // the adapter's context. That directory is requested with the device data
                    // directory's absolute path as its type argument.
                    zipArchive.extractFile(((net.lingala.zip4j.model.FileHeader) object).getFileName(),
                            String.valueOf(itemViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                // Runs even after a ZipException, because the catch block only prints the stack
                // trace.
                Log.f("TAG", "file unzip completed");
                break;
            }
            case 0 : {

                SubtitleCallback subtitleHolder = (SubtitleCallback) target;
                File file = this.file;

                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    zipArchive.extractFile(((net.lingala.zip4j.model.FileHeader) object).getFileName(),
                            String.valueOf(subtitleHolder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                break;
            }
            case 1 : {

                SubtitleCallback srtHolder = (SubtitleCallback) target;
                File file = this.file;

                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    zipArchive.extractFile(((net.lingala.zip4j.model.FileHeader) object).getFileName(),
                            String.valueOf(srtHolder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.srt");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                break;
            }
        }
    }
}
