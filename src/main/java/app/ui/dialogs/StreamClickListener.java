/*
 * Handles clicks on dialog rows, where position identifies the chosen entry. Kind 0 opens a
 * quality URL in one specific external cast app with header extras, falling back to that app's
 * store page. Kind 1 starts an episode stream when the episode's status allows it. Any other kind
 * downloads the chosen entry of a media item and hides the dialog; the three download branches
 * differ only in where they get the context and settings.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdSourceHelper;
import app.core.ImageLoader;
import app.ui.callbacks2.CategoryAdapter;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import quality.QualityOption;
import search.ui.CastManager;

import java.util.ArrayList;

// One listener class serving several click handlers; "kind" selects which one runs.
public final class StreamClickListener
    implements View.OnClickListener {

    public final  int   kind;
    public final  Object target;
    public final  Object value;
    /**
     * Index into the quality list for kind 0 or into the media's downloads for kinds 2 and up;
     * kind 1 passes it to the stream handler.
     */
    public final  int    position;
    public final  Object extra;

    /**
     * The two ints come first, position before kind, followed by target, value and extra.
     */
    public StreamClickListener(int position, int kind, Object target, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int index = this.position;
        int kind = this.kind;
        Object extraArg = this.extra;

        Object valueArg = this.value;
        Object targetArg = this.target;

        switch(kind) {
            case 0: {
                AnimeDetailsAdapter adapter = (AnimeDetailsAdapter)targetArg;
                ArrayList list = (ArrayList)valueArg;
                MediaInfo2 anime = (MediaInfo2)extraArg;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((((QualityOption)list.get(index)).url)), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", anime.getTitle());
                // The Bundle returned here, built from the intent, the poster key and the poster
                // path, collects the request headers that follow.
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", anime.getPosterPath());
                AnimeDetailsActivity.AnimeEpisodeHolder holder = adapter.holder;
                androidx.datastore.preferences.protobuf.e_2.i(holder.activity.settingsManager, bundle, "Referer");
                AnimeDetailsActivity activity = holder.activity;
                bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                // The same bundle is attached under the platform's HTTP headers extra and under
                // "headers".
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                }  catch (ActivityNotFoundException unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
                break;
            }

            case 1: {
                EpisodeAdapter.EpisodeAdapterHolder episodeHolder = (EpisodeAdapter.EpisodeAdapterHolder)targetArg;
                Episode episode = (Episode)valueArg;
                Dialog alertDialog = (Dialog)extraArg;
                // Any status other than 1 shows a toast and leaves the dialog open; only status 1
                // starts the stream and dismisses it.
                if((episode.getStreamStatus()) != 1) {
                    Toast.makeText(episodeHolder.adapter.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                } else {
                    episodeHolder.handleEpisodeStream(episode, index);
                    alertDialog.dismiss();
                }
                break;
            }

            case 2: {
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder)targetArg;
                MediaItem media = (MediaItem)valueArg;
                Dialog dialog = (Dialog)extraArg;
                CategoryAdapter categoryAdapter = categoryHolder.adapter;
                Context context = categoryAdapter.context;
                // Position selects the download entry; an out-of-range index throws before any
                // download begins.
                String link = media.getDownloads().get(index).getLink();
                config.AppConfig settingsManager = categoryAdapter.settingsManager;
                ImageLoader.startDownload(context, link, media, settingsManager);
                dialog.hide();
                break;
            }

            // Same as kind 2, but the context and settings come from the cast manager.
            case 3: {
                CastManager.CastSessionHolder sessionHolder = (CastManager.CastSessionHolder)targetArg;
                MediaItem media = (MediaItem)valueArg;
                Dialog dialog = (Dialog)extraArg;
                CastManager manager = sessionHolder.manager;
                Context context = manager.context;
                String link = media.getDownloads().get(index).getLink();
                config.AppConfig settingsManager = manager.settingsManager;
                ImageLoader.startDownload(context, link, media, settingsManager);
                dialog.hide();
                break;
            }

            // Same again, with the context and settings taken from the fragment adapter's helper.
            default: {
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction action = (AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction)targetArg;
                MediaItem media = (MediaItem)valueArg;
                Dialog dialog = (Dialog)extraArg;
                AdSourceHelper.CastPlayerFragmentAdapter fragmentAdapter = action.adapter;
                Context context = fragmentAdapter.helper.context;
                String link = media.getDownloads().get(index).getLink();
                ImageLoader.startDownload(context, link, media, fragmentAdapter.helper.settingsManager);
                dialog.hide();
                break;
            }
        }
    }
}
