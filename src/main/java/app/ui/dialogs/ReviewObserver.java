/*
 * Handles the outcome of sending a review from the anime details screen. On success it closes the
 * review dialog, confirms with a toast, and reloads and refreshes the details; on error it only
 * toasts the exception message.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

public final class ReviewObserver implements ii.j_2
{
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem item;

    public ReviewObserver(AnimeDetailsActivity activity, Dialog dialog, MediaItem item)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void b(@NotNull Object apiStatus)
    {
        // Dismisses first, then asks the view model for this item's details again by the same id
        // before refreshing the activity.
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.viewModel.loadDetails(item.getId());
        activity.refreshData();
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {
        // The dialog stays open here, unlike the success path.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void a(@NotNull ji.b_2 d)
    {
    }

    @Override
    public final void onComplete()
    {
    }
}
