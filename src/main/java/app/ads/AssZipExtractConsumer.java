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

public final class AssZipExtractConsumer implements Consumer {

    /**
     * Selects the branch in accept. Values 0 and 1 need a SubtitleCallback target, and any other
     * value needs an ItemListAdapter.ItemViewHolder. Mode 0 and the default branch both write
     * 1.ass.
     */
    public final int mode;
    /**
     * Untyped field whose required runtime type depends on mode. A mismatch throws
     * ClassCastException inside accept.
     */
    public final Object target;
    /**
     * Archive that entries are read from. It is reopened as a new zip4j ZipFile on every accept
     * call.
     */
    public final File file;

    /**
     * Constructors
     */
    public AssZipExtractConsumer(Object target, File file, int mode) {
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
                    // directory's absolute path as its type argument, then turned into text with
                    // String.valueOf.
                    zipArchive.extractFile(((net.lingala.zip4j.model.FileHeader) object).getFileName(),
                            String.valueOf(itemViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.ass");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                // Runs even after a ZipException, because the catch block only prints the stack
                // trace and does not return.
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
                            "1.ass");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                break;
            }
            // Mode 1 expects a SubtitleCallback and writes 1.vtt instead of 1.ass.
            case 1 : {

                SubtitleCallback vttHolder = (SubtitleCallback) target;
                File file = this.file;

                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    zipArchive.extractFile(((net.lingala.zip4j.model.FileHeader) object).getFileName(),
                            String.valueOf(vttHolder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
                } catch(ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                break;
            }
        }
    }
}
