/*
 * Handles LiveData values for three kinds. Kind 0 binds a non-null value into a three-column grid
 * on a ContentFragment's RecyclerView. Kind 1 shows or hides an episode row's download progress
 * bar and size text. Every other kind forwards the value, with the two stored objects, to
 * BaseSheetViewModel.b.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import app.binding.ProgressBinding;
import episodes.Episode;
import app.ads.callbacks.EpisodeAdapter;
import downloads.DownloadProgress;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;

/**
 * LiveData observer shared by several call sites; {@code kind} selects the handler.
 */
public final class MultiObserver implements Observer {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object resource) {
        switch (kind) {
            case 0:
                ContentFragment contentFragment = (ContentFragment) first;
                RecyclerView recyclerView = (RecyclerView) second;

                // A null value is ignored. Each non-null value sets a new three-column layout
                // manager and replaces any earlier spacing decoration with a new one.
                if (resource != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(contentFragment.requireActivity(), 3));
                    // Walks backwards so removing at index i does not shift the indexes still to
                    // be checked; decorations of other types are kept.
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.getDimensionPx(contentFragment.requireActivity(), 0)));
                    contentFragment.adapter.submitList((x4.a0_2) resource);
                    recyclerView.setAdapter(contentFragment.adapter);

                }
                break;
            case 1:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) first;
                Episode episode = (Episode) second;
                // A null value is allowed and leads to the hidden, reset bar in the else branch.
                DownloadProgress progress = (DownloadProgress) resource;

                ProgressBinding progressBinding = viewHolder.binding;

                if (progress != null) {
                    // The bar appears only for progress that belongs to this episode and this
                    // user. For an episode with id 42, getEpisodeId must be the string 42, and
                    // ImageLoader.getUserId must equal the progress user id. Any failed check
                    // resets the bar to 0 and hides it along with the size text.
                    if (progress.getEpisodeId() == null ||
                            progress.getDownloaded() == null ||
                            !progress.getEpisodeId().equals(String.valueOf(episode.getId())) ||
                            !ImageLoader.getUserId(viewHolder.this$0.context).equals(progress.getUserId())) {

                        progressBinding.progressBar.setProgress(0);
                        progressBinding.progressBar.setVisibility(View.GONE);
                        progressBinding.sizeText.setVisibility(View.GONE);

                    } else {
                        // The percentage is computed in floating point from the intValue of both
                        // counts and then truncated by the cast. For example, 25 of 200 gives
                        // 12.5, and the bar shows 12.
                        double value = progress.getDownloaded().intValue() * 100.0 / progress.getTotal().intValue();
                        progressBinding.progressBar.setVisibility(View.VISIBLE);
                        progressBinding.progressBar.setProgress((int) value);
                        progressBinding.sizeText.setVisibility(View.VISIBLE);
                        // Format file size
                        String sizeText = ImageLoader.formatSize(androidx.activity.f_2.c(progress, progress.getTotal()), true);
                        progressBinding.sizeText.setText(sizeText);
                    }
                } else {
                    progressBinding.progressBar.setProgress(0);
                    progressBinding.progressBar.setVisibility(View.GONE);
                    progressBinding.sizeText.setVisibility(View.GONE);
                }
                break;
            default:
                // first must be an androidx.lifecycle.o0_2, second a BaseSheetViewModel, and the
                // emitted value a Boolean.
                BaseSheetViewModel.b((androidx.lifecycle.o0_2) first, (BaseSheetViewModel) second, (Boolean) resource);
                break;
        }
    }
}
