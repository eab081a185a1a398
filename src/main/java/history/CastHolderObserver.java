package history;

import android.content.Intent;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import adapters.CastAdapter;
import app.core.DialogHelper;
import content.MediaItem;

/**
 * Opens the series of a list row once its details are loaded (ClickDispatcher 12).
 */
public final class CastHolderObserver implements ii.j_2<MediaItem> {
    public final CastAdapter.CastHolder holder;

    public CastHolderObserver(CastAdapter.CastHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull MediaItem serie) {
        Intent intent = new Intent(holder.owner.context, SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(holder.owner.context);
    }
}
