package app.ads;

import android.os.Environment;

import app.ads.callbacks.ItemListAdapter;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleFileCallback;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Runs one of three subtitle extractions chosen by mode. The target must be the type that mode
 * casts it to, or accept throws ClassCastException.
 */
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
                // The consumed object must be castable to sn.f_2.
                final sn.b_2 header = (sn.f_2) object;
                try {
                    ln.a_2 zipArchive = new ln.a_2(file);
                    // Output goes under the activity's external files directory with the fixed
                    // name 1.srt, so every run writes to the same file name.
                    zipArchive.a(header.j, String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                // Logged whether or not a ZipException was caught above.
                Log.f("TAG", "file unzip completed");
                return;
            }
            // Mode 1 writes an .ass subtitle instead, through a SubtitleFileCallback.
            case 1: {
                final SubtitleFileCallback callback = (SubtitleFileCallback) this.target;
                final File file = this.file;
                final sn.b_2 header = (sn.f_2) object;
                try {
                    ln.a_2 zipArchive = new ln.a_2(file);
                    zipArchive.a(header.j, String.valueOf(callback.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.f("TAG", "file unzip completed");
                return;
            }
            // Any mode other than 0 or 1 takes the directory from the adapter's context.
            default: {
                final ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) this.target;
                final File file = this.file;
                final sn.b_2 header = (sn.f_2) object;
                int position = ItemListAdapter.ItemViewHolder.DEFAULT_POSITION;

                try {
                    ln.a_2 zipArchive = new ln.a_2(file);
                    zipArchive.a(header.j, String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }

                Log.f("TAG", "file unzip completed");
            }
        }
    }

    public SubtitleUnzipper(Object object, File file, int mode) {
        this.mode = mode;
        this.target = object;
        this.file = file;
    }
}
