/*
 * Turns the quality options resolved for one episode link into an in-app download. Several options
 * are listed by label in a dialog, and the pick goes to StreamOptionClickListener with this
 * listener, the episode, the options, the link list and the position; a null list only shows the
 * toast "NULL". A single option skips the dialog and passes the first option's URL and the
 * StreamLink at position in links to SeasonAdapter.startDownload.
 */
package app.seasons;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import extractor.BottomSheetDialog2;
import quality.QualityOption;
import episodes.Episode;
import streams.StreamLink;

/** Callback that starts a download with the selected quality option. */
public final class StreamQualityListener implements BottomSheetDialog2.QualityCallback {

    public final SeasonAdapter adapter;
    public final Episode episode;
    public final List links;
    public final int position;
    /** The adapter, as the picked quality's listener reaches it. */
    public final SeasonAdapter handler;

    public StreamQualityListener(SeasonAdapter adapter,
                                 Episode episode,
                                 List links,
                                 int position) {
        this.adapter = adapter;
        this.handler = adapter;
        this.episode = episode;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasMultiple) {
        if (hasMultiple) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                IntStream.range(0, qualities.size())
                        .forEach(x -> items[x] = qualities.get(x).label);

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items,
                        new StreamOptionClickListener(
                                this, episode, qualities, links, position));
                builder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only index 0 is read here, so this path needs at least one option.
            String url = qualities.get(0).url;
            // links is raw, so the element at position is cast here; an element of another type or
            // an out-of-range position throws.
            StreamLink mLinks = (StreamLink) links.get(position);
            adapter.startDownload(episode, url, mLinks);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
