/*
 * Receives the fetched AnimeInfo for an episode and decides how to play it, looking only at the
 * first episode's video list. When videos are present and the server-selection setting is 1, it
 * shows a quality picker. Otherwise an embed value of "1" opens EmbedActivity with the stored
 * link, resolver type 1 resolves the stream, and anything else starts the episode's own link. No
 * videos, or an error, shows the no-stream dialog.
 */
package app.ui.callbacks2;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import app.core.DialogHelper;
import ii.j_2;
import anime.AnimeInfo;
import episodes.Episode2;

import org.jetbrains.annotations.NotNull;

public final class StreamResultObserver implements j_2<AnimeInfo> {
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
    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    @Override
    public void onNext(@NotNull AnimeInfo animeInfo) {
        // Expects at least one episode; a null or empty video list counts as no stream.
        if (animeInfo.getEpisodes().get(0).getVideos() != null && !animeInfo.getEpisodes().get(0).getVideos().isEmpty()) {
            if (this.holder.outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] listItems = new String[animeInfo.getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < animeInfo.getEpisodes().get(0).getVideos().size(); i++) {
                    // Row i shows the quality of video i, so the index a click reports matches the
                    // same video in animeInfo, which the click listener also receives.
                    listItems[i] = String.valueOf(animeInfo.getEpisodes().get(0).getVideos().get(i).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(listItems, new OptionClickListener(1, this, this.media, animeInfo));
                builder.show();
            } else if (this.media.getEmbed().equals("1")) {
                Intent intent = new Intent(this.holder.outer.context, EmbedActivity.class);
                intent.putExtra("link", this.link);
                this.holder.outer.context.startActivity(intent);
            } else if (this.media.getResolverType() == 1) {
                ContentFragment.LevelPlayController.resolveStream(this.holder, this.media);
            } else {
                // Plays the episode's own link, not a URL from the fetched videos.
                ContentFragment.LevelPlayController.startStream(this.holder, this.media, this.media.getLink());
            }
        } else {
            DialogHelper.showNoStreamDialog(this.holder.outer.context);
        }
    }

    /**
     * Errors show the no-stream dialog and nothing plays.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(this.holder.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
