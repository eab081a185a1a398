package app.ui.callbacks2;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import app.core.DialogHelper;
import disposables.Disposable;
import observers.Observer;
import responses.AnimeInfo;
import streams.Episode2;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the stream lookup for an episode and decides how to play it.
 */
public final class StreamResultObserver implements Observer<AnimeInfo> {
    public final ContentFragment.LevelPlayController holder;
    public final Episode2 media;
    public final String link;

    public StreamResultObserver(
            ContentFragment.LevelPlayController holder,
            Episode2 media,
            String link) {
        this.holder = holder;
        this.media = media;
        this.link = link;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull AnimeInfo animeInfo) {
        // Only the first stream is inspected, and getStreams() must hold at least one entry. A
        // null or empty source list shows the no-stream dialog.
        if (animeInfo.getStreams().get(0).getSources() != null && !animeInfo.getStreams().get(0).getSources().isEmpty()) {
            // When the quality picker is on, it takes precedence over embed and resolve handling.
            if (this.holder.outer.settingsManager.getSettings().getQualityPicker() == 1) {
                String[] listItems = new String[animeInfo.getStreams().get(0).getSources().size()];
                // Labels keep source order, so the index tapped in the dialog maps back to the
                // same source.
                for (int i2 = 0; i2 < animeInfo.getStreams().get(0).getSources().size(); i2++) {
                    listItems[i2] = String.valueOf(animeInfo.getStreams().get(0).getSources().get(i2).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(listItems, new OptionClickListener(1, this, this.media, animeInfo));
                builder.show();
            } else if (this.media.getEmbed().equals("1")) {
                Intent rtmp = new Intent(this.holder.outer.context, EmbedActivity.class);
                rtmp.putExtra("link", this.link);
                this.holder.outer.context.startActivity(rtmp);
            } else if (this.media.getResolveFlag() == 1) {
                ContentFragment.LevelPlayController.resolveStream(this.holder, this.media);
            } else {
                ContentFragment.LevelPlayController.startStream(this.holder, this.media, this.media.getLink());
            }
        } else {
            DialogHelper.showNoStreamDialog(this.holder.outer.context);
        }
    }

    /**
     * Errors are dropped: no dialog shows and nothing plays.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
