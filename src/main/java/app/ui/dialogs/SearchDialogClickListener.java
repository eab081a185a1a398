/*
 * Runs one of nine actions, chosen by kind, when a dialog button is tapped. Kind 0 sends a content
 * report for an episode and leaves the reply to a ReportSentObserver. The other kinds pass a
 * stream link to an ImageLoader method such as playEpisodeLink, playInWebCast, playInVlc or
 * playInMxPlayer and then hide the dialog. The Object fields are cast back to the types each kind
 * expects, so kind and argument types must agree or the tap throws ClassCastException. Several
 * kinds take the first quality option or the first episode of the first season, so those lists
 * must not be empty.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.prinerex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import seasons.SeasonGroup;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final Object data;
    public final Dialog dialog;
    public final int kind;
    public final Object extra;
    public final Object target;

    public SearchDialogClickListener(Object target, Object data, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Java picks this overload over the first whenever the second argument's static type is
     * String, since it is the more specific one; the String then goes into extra, not data, which
     * is where kinds 2, 5 and 7 read their link.
     */
    public SearchDialogClickListener(Object target, String extra, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) target;
                EditText editText = (EditText) data;
                String episodeId = (String) extra;
                editText.getText();
                // A null text ends the tap with nothing sent; non-null text, even empty, is
                // reported as typed.
                if (editText.getText() != null) {
                    EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
                    // ReportSentObserver receives the result together with the holder and the
                    // dialog; this branch does not hide the dialog itself.
                    episodeAdapter.repository.remote.reportContent(episodeAdapter.settingsManager.getSettings().apiKey, episodeId, editText.getText().toString()).subscribeOn(yi.a_2.INSTANCE).observeOn(hi.b_2.get()).subscribe(new ReportSentObserver(episodeAdapterHolder, dialog));
                    return;
                }
                return;
            case 1:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) target;
                ArrayList downloadOptions = (ArrayList) data;
                Episode episode = (Episode) extra;
                EpisodeAdapter.EpisodeAdapterHolder qualityHolder = episodeQualityCallback.holder;
                // Only the first download option is cast to QualityOption and its url used, so an
                // empty list throws IndexOutOfBoundsException; the dialog is hidden after
                // playInWebCast returns.
                ImageLoader.playInWebCast(qualityHolder.adapter.context, ((QualityOption) downloadOptions.get(0)).url, episode, qualityHolder.adapter.authManager);
                dialog.hide();
                return;
            case 2:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) target;
                String streamLink = (String) extra;
                MediaItem mediaItem = (MediaItem) data;
                // The link comes straight from extra, and the episode is the first of the first
                // season, cast through SeasonGroup and Episode, so an empty season or episode list
                // throws IndexOutOfBoundsException.
                ImageLoader.playEpisodeLink(categoryHolder.adapter.context, streamLink, (Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0), categoryHolder.adapter.authManager);
                dialog.hide();
                return;
            case 3:
                CategoryAdapter.CategoryHolder.EpisodeStreamCallback episodeStreamCallback = (CategoryAdapter.CategoryHolder.EpisodeStreamCallback) target;
                ArrayList castOptions = (ArrayList) data;
                MediaItem castMedia = (MediaItem) extra;
                CategoryAdapter.CategoryHolder streamHolder = episodeStreamCallback.holder;
                // Does the same lookups as kind 2, but the URL is the first entry of the options
                // list and it goes to playInWebCast.
                ImageLoader.playInWebCast(streamHolder.adapter.context, ((QualityOption) castOptions.get(0)).url, (Episode) ((SeasonGroup) castMedia.getSeasons().get(0)).getEpisodes().get(0), streamHolder.adapter.authManager);
                dialog.hide();
                return;
            case 4:
                CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder = (CategoryAdapter.CategoryHolder.EpisodeShareHolder) target;
                ArrayList shareOptions = (ArrayList) data;
                MediaItem shareMedia = (MediaItem) extra;
                CategoryAdapter.CategoryHolder shareHolder = episodeShareHolder.holder;
                // Does the same lookups as kind 3 but routes them to playEpisodeLink.
                ImageLoader.playEpisodeLink(shareHolder.adapter.context, ((QualityOption) shareOptions.get(0)).url, (Episode) ((SeasonGroup) shareMedia.getSeasons().get(0)).getEpisodes().get(0), shareHolder.adapter.authManager);
                dialog.hide();
                return;
            case 5:
                NavigationConstantsHolder.NavigationConstants navigationConstants = (NavigationConstantsHolder.NavigationConstants) target;
                String channelLink = (String) extra;
                Episode2 channelEpisode = (Episode2) data;
                NavigationConstantsHolder navigationConstantsHolder = navigationConstants.outer;
                // Plays the link from extra through playInVlc with the outer holder's context and
                // authManager.
                ImageLoader.playInVlc(navigationConstantsHolder.context, channelLink, channelEpisode, navigationConstantsHolder.authManager);
                dialog.hide();
                return;
            case 6:
                CastCallback castCallback = (CastCallback) target;
                ArrayList seasonOptions = (ArrayList) data;
                Episode seasonEpisode = (Episode) extra;
                SeasonAdapter.EpisodeHolder episodeHolder = castCallback.holder;
                // Here the adapter's configProvider, not an authManager, is the last argument to
                // playEpisodeLink.
                ImageLoader.playEpisodeLink(episodeHolder.adapter.context, ((QualityOption) seasonOptions.get(0)).url, seasonEpisode, episodeHolder.adapter.configProvider);
                dialog.hide();
                return;
            case 7:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                // data is not read here; the activity itself serves as context, and its
                // currentStream and authManager go along with the link from extra.
                String liveLink = (String) extra;
                ImageLoader.playInVlc(streamingetailsActivity, liveLink, streamingetailsActivity.currentStream, streamingetailsActivity.authManager);
                dialog.hide();
                return;
            default:
                QualityResultCallback qualityResultCallback = (QualityResultCallback) target;
                ArrayList animeOptions = (ArrayList) data;
                AnimeInfo animeInfo = (AnimeInfo) extra;
                var streamLinkCallback = qualityResultCallback.owner;
                // Any kind above 7, or a negative one, lands here and plays the first option with
                // the anime's first episode through playInMxPlayer.
                ImageLoader.playInMxPlayer(streamLinkCallback.parent.outer.context, ((QualityOption) animeOptions.get(0)).url, (Episode) animeInfo.getEpisodes().get(0), streamLinkCallback.parent.outer.authManager);
                dialog.hide();
                return;
        }
    }
}
