/*
 * Shows download progress for the episode currently selected in the helper's downloads on the
 * adapter's progress views. b casts its argument to DownloadProgress and updates the layout, bar
 * and text only when the progress carries a downloaded count, names that episode and belongs to
 * the user ImageLoader reports. onError hides the text, and a and onComplete do nothing.
 */
package app.ads2;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.binding.ProgressViewBinding;
import app.core.ImageLoader;
import downloads.DownloadProgress;
import ii.j_2;
import ji.b_2;

public final class DownloadProgressObserver implements j_2 {
    public final CastPlayerFragmentAdapter adapter;

    public DownloadProgressObserver(CastPlayerFragmentAdapter castPlayerFragmentAdapter) {
        this.adapter = castPlayerFragmentAdapter;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        // Visibility 8 is View.GONE, so a failure hides only the text and leaves the bar as it
        // was.
        this.adapter.binding.progressText.setVisibility(8);
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void b(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (downloadProgress.getDownloaded() != null) {
            CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
            // Matches by text: a current id of 42 becomes "42" and must equal the progress's media
            // id exactly, and a null current id skips the update.
            if (castPlayerFragmentAdapter.helper.downloads.getCurrent().getId() != null && String.valueOf(castPlayerFragmentAdapter.helper.downloads.getCurrent().getId().intValue()).equals(downloadProgress.getMediaId())) {
                if (downloadProgress.getUserId().equals(ImageLoader.getUserId(castPlayerFragmentAdapter.helper.context))) {
                    // Multiplying by 100.0 does the arithmetic in double, so 25 of 200 gives 12.5,
                    // which the int cast below turns into 12 on the bar.
                    double d = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
                    ProgressViewBinding binding = castPlayerFragmentAdapter.binding;
                    binding.progressLayout.setVisibility(0);
                    binding.progressBar.setProgress((int) d);
                    binding.progressText.setText(ImageLoader.formatDuration(androidx.activity.f_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true));
                }
            }
        }
    }

    @Override
    public final void a(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
