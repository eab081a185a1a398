/*
 * Receives the qualities an extractor sheet resolved for a stream and turns them into playback.
 * For embed results it lists each option's label in a dialog and hands the choice to
 * QualityOptionClickListener; otherwise it plays the first option at once. Either way the request
 * is stored on the presenter reached through source and started in the player activity. onError
 * only shows a short toast.
 */
package app.ads.callbacks;

import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualitySelectCallback implements BottomSheetDialog2.QualityCallback {

    public final PlayerPresenter.PlaybackHost.PresenterSourceCallback source;
    public final String title;
    public final String link;
    public final String category;
    public final Integer duration;
    public final String url;
    public final String server;
    public final String quality;
    public final String language;
    public final String subtitle;
    public final String referer;
    public final int position;
    public final String label;
    public final Integer startMs;
    public final Integer endMs;
    public final float rate;
    public final String cookie;
    public final String agent;
    public final int mode;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean isEmbed) {

        final var parent = source;

        // A null embed result shows a toast instead of a dialog. The non-embed path reads
        // sources.get(0), so it needs at least one option.
        if (isEmbed) {
            if (sources != null) {
                // Labels keep list order: three options give a three-entry array whose index i
                // matches sources.get(i).
                CharSequence[] qualities = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualities[i] = sources.get(i).label;
                }
                final var builder = new androidx.appcompat.app.AlertDialog.Builder(parent.host.presenter.activity, R.style.MyAlertDialogTheme);

                builder.setTitle(parent.host.presenter.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Fields go in a shifted order that QualityOptionClickListener's field names
                // absorb. Both paths therefore fill the request's argument positions the same way
                // and differ only in the chosen option's URL.
                builder.setItems(qualities, new QualityOptionClickListener(
                                this, source.item, title, "anime", link,
                                sources, category, duration, url, server, quality, language, subtitle,
                                referer, position, label, startMs, endMs, rate, cookie, agent, mode
                        )
                );

                builder.show();
            } else {
                Toast.makeText(parent.host.presenter.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            final var presenter = parent.host.presenter;
            final var movie = parent.item;
            // Uses the first option's URL together with the fixed string "anime" and the
            // presenter's playbackMode.
            final var request = PlaybackRequest.create(
                    movie.getId(), null,
                    title, "anime", link,
                    sources.get(0).url, category, null, duration,
                    url, server, quality, language,
                    subtitle, null, referer, movie.getPremium(),
                    position, null, label, startMs, endMs,
                    parent.host.presenter.playbackMode, movie.getExternalId(),
                    rate, cookie, agent, mode
            );

            // Kept on the presenter before playback starts, as QualityOptionClickListener also
            // does.
            presenter.request = request;
            ((EasyPlexMainPlayer) presenter.activity).startPlayback(request);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(source.host.presenter.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures every value the request needs, so the callback can build it whenever the sheet
     * reports its result.
     */
    public QualitySelectCallback(PlayerPresenter.PlaybackHost.PresenterSourceCallback source, String title, String link, String category, Integer duration, String url, String server, String quality, String language, String subtitle, String referer, int position, String label, Integer startMs, Integer endMs, float rate, String cookie, String agent, int mode) {
        this.source = source;
        this.title = title;
        this.link = link;
        this.category = category;
        this.duration = duration;
        this.url = url;
        this.server = server;
        this.quality = quality;
        this.language = language;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
        this.label = label;
        this.startMs = startMs;
        this.endMs = endMs;
        this.rate = rate;
        this.cookie = cookie;
        this.agent = agent;
        this.mode = mode;
    }
}
