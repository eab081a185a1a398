/*
 * Extracts zip entries as subtitle files, one accept per file header, with the mode picking the
 * receiver and the output name. Mode 0 writes 1.srt and mode 1 writes 1.ass into the external
 * files directory of the SubtitleCallback's activity. Any other mode treats the target as an
 * ItemListAdapter.ItemViewHolder and writes 1.srt into its adapter context's directory. In every
 * mode a ZipException is printed and the completion message is still logged, so that log line does
 * not show the file exists.
 */
package app.ads;

import android.os.Environment;

import app.ads.callbacks.ItemListAdapter;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipper implements Consumer {
    public final int mode;

    public final Object target;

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
                    // The directory argument is String.valueOf of the returned File, so a null
                    // directory becomes the text "null".
                    zipArchive.extractFile(header.getFileName(), String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
            // Mode 1 writes an .ass subtitle instead, through a SubtitleCallback.
            case 1: {
                final SubtitleCallback callback = (SubtitleCallback) this.target;
                final File file = this.file;
                final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) object;
                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    zipArchive.extractFile(header.getFileName(), String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
            default: {
                // The default branch needs the target to be an ItemViewHolder; a SubtitleCallback
                // passed with a mode other than 0 or 1 fails this cast.
                final ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) this.target;
                final File file = this.file;
                final net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) object;
                int position = ItemListAdapter.ItemViewHolder.DEFAULT_POSITION;

                try {
                    net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile(file);
                    // This is the same extraction as mode 0, but the directory comes from the
                    // adapter's context instead of a player activity.
                    zipArchive.extractFile(header.getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }

                Log.f("TAG", "file unzip completed");
            }
        }
    }

    /**
     * The target's type must match the mode: SubtitleCallback for 0 and 1, and
     * ItemListAdapter.ItemViewHolder for any other value.
     */
    public SubtitleUnzipper(Object object, File file, int mode) {
        this.mode = mode;
        this.target = object;
        this.file = file;
    }
}
