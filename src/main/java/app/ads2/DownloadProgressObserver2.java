/*
 * Observes DownloadProgress events and shows them in the owner task's progress views. An event is
 * shown only when it has a downloaded count and its profile id and device id match the current
 * profile and this device. An error hides the progress text, while the subscription and completion
 * calls do nothing.
 */
package app.ads2;

import android.annotation.SuppressLint;

import androidx.activity.f_2;

import downloads.DownloadProgress;

import app.core.ImageLoader;

import org.jetbrains.annotations.NotNull;

import app.binding.ProgressViewBinding;

public final class DownloadProgressObserver2 implements ii.j_2 {
    public final HomeFragment2.HomeFragmentTask owner;

    public DownloadProgressObserver2(HomeFragment2.HomeFragmentTask homeFragmentTask) {
        this.owner = homeFragmentTask;
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void b(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Events for another profile or device, or with no downloaded value, leave the views
        // untouched.
        if (downloadProgress.getDownloaded() != null && this.owner.homeFragment.profileManager.getProfile().getProfileId() != null && this.owner.homeFragment.profileManager.getProfile().getProfileId().intValue() == downloadProgress.getProfileId() && downloadProgress.getDeviceId().equals(ImageLoader.getDeviceId(this.owner.homeFragment.context))) {
            // The percentage is computed as a double and truncated when set: 512 of 2048 gives
            // 25.0, shown as 25.
            double intValue = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
            ProgressViewBinding progressViewBinding = this.owner.binding;
            // 0 is View.VISIBLE, so the layout is made visible again on every matching event.
            progressViewBinding.progressLayout.setVisibility(0);
            progressViewBinding.progressBar.setProgress((int) intValue);
            progressViewBinding.progressText.setText(ImageLoader.formatDuration(f_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true));
        }
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        // 8 is View.GONE. Only the text is hidden; the bar and layout keep their state.
        this.owner.binding.progressText.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
