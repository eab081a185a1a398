/*
 * Runs one of six actions, chosen by kind, when a view in a dialog is tapped. It can start a
 * download for an episode, send a link to one external player package with a store fallback, play
 * or cast the first quality option of a list, hand a link to playInVlc, or post a content report.
 * Each Object field is cast back to the type its kind expects, so mismatched constructor arguments
 * throw ClassCastException on the tap. The report kind hands the dialog to a MultiObserver
 * registered on the view model's report LiveData instead of closing it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;

import app.ads2.CastLinkCallback;
import app.core.ImageLoader;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.clicks.ClickHelper;
import consumers.LiveDataSetter;
import consumers.ModelUpdater;
import content.DownloadItem;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import observers.ConsumerObserver;
import quality.QualityOption;
import reports.ReportResult;

public final class LinkDialogClickListener implements View.OnClickListener {
    public final Object data;
    public final Dialog dialog;
    public final int kind;
    public final Object target;
    public final Object extra;

    public LinkDialogClickListener(Object target, Object data, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Fixes kind at 4 and stores the EditText in extra and the id in data, which is where the kind
     * 4 branch reads them back.
     */
    public LinkDialogClickListener(MovieDetailsActivity activity, EditText report, String id, Dialog dialog) {
        this.kind = 4;
        this.target = activity;
        this.extra = report;
        this.data = id;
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
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
                String episodeLink = (String) data;
                Episode episode = (Episode) extra;
                // Kind 0 is the only branch that calls dismiss rather than hide; it does so after
                // startDownload returns.
                ImageLoader.startDownload(episodeAdapter.context, episodeLink, episodeAdapter.settingsManager, episodeAdapter.authManager, episode, true);
                dialog.dismiss();
                return;
            case 1:
                ClickHelper clickHelper = (ClickHelper) target;
                DownloadItem downloadItem = (DownloadItem) data;
                Context context = (Context) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Unlike kind 1 of ChoiceClickListener, the link comes from the download item's
                // own link field, while the intent, its header extras and the store fallback are
                // built the same way.
                intent.setDataAndType(Uri.parse(downloadItem.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", downloadItem.getPosterPath());
                androidx.datastore.preferences.protobuf.e_2.i(clickHelper.holder.outer.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is missing: open its store listing instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // If the store intent has no handler either, the exception is swallowed and
                    // the dialog stays visible, because hide is reached only after a successful
                    // start.
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=com.mxtech.videoplayer.ad", intent2, context, intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            case 2:
                CategoryAdapter.CategoryHolder.EpisodeStreamCallback episodeStreamCallback = (CategoryAdapter.CategoryHolder.EpisodeStreamCallback) target;
                ArrayList streamOptions = (ArrayList) data;
                MediaItem mediaItem = (MediaItem) extra;
                CategoryAdapter.CategoryHolder categoryHolder = episodeStreamCallback.holder;
                // Only the first quality option and the first episode of the first season are
                // used, so an empty options, season or episode list throws
                // IndexOutOfBoundsException.
                ImageLoader.playEpisodeLink(categoryHolder.adapter.context, ((QualityOption) streamOptions.get(0)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), categoryHolder.adapter.authManager);
                dialog.hide();
                return;
            case 3:
                NavigationConstantsHolder.NavigationConstants navigationConstants = (NavigationConstantsHolder.NavigationConstants) target;
                String channelLink = (String) data;
                Episode2 episode2 = (Episode2) extra;
                NavigationConstantsHolder navigationConstantsHolder = navigationConstants.outer;
                ImageLoader.playInVlc(navigationConstantsHolder.context, channelLink, episode2, navigationConstantsHolder.authManager);
                dialog.hide();
                return;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                EditText editText = (EditText) extra;
                String movieId = (String) data;
                editText.getText();
                // Only a null text is rejected; an empty but non-null text still sends a report
                // with an empty message.
                if (editText.getText() != null) {
                    MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.viewModel;
                    // The message is the EditText content as typed, with no trimming.
                    String message = editText.getText().toString();
                    String apiKey = movieDetailViewModel.settingsManager.getSettings().apiKey;
                    // The report is keyed by the API key from current settings and the movie id
                    // from data.
                    ii.h_2 single = android.support.v4.media.e_2.i(movieDetailViewModel.repository.remote.reportContent(apiKey, movieId, message).subscribeOn(yi.a_2.INSTANCE));
                    androidx.lifecycle.MutableLiveData<ReportResult> reportLiveData = movieDetailViewModel.reportLiveData;
                    LiveDataSetter liveDataSetter = new LiveDataSetter(reportLiveData, 5);
                    ModelUpdater modelUpdater = new ModelUpdater(movieDetailViewModel, 1);
                    // The ConsumerObserver combines a LiveDataSetter aimed at reportLiveData with
                    // a ModelUpdater bound to this view model, and adding it to disposables keeps
                    // the subscription in the view model's container.
                    ConsumerObserver consumerObserver = new ConsumerObserver<>(liveDataSetter, modelUpdater);
                    single.subscribe(consumerObserver);
                    movieDetailViewModel.disposables.add(consumerObserver);
                    // The observer is tied to the activity's lifecycle and receives the dialog, so
                    // what happens to the dialog after the report is left to MultiObserver; this
                    // branch never hides or dismisses it.
                    movieDetailsActivity.viewModel.reportLiveData.observe(movieDetailsActivity, new MultiObserver(2, movieDetailsActivity, dialog));
                    return;
                }
                // A null text ends the tap with no request sent and the dialog left open.
                return;
            default:
                CastLinkCallback castLinkCallback = (CastLinkCallback) target;
                ArrayList castOptions = (ArrayList) data;
                MediaItem movieItem = (MediaItem) extra;
                var streamLinkCallback = castLinkCallback.owner;
                // Follows the same first-element rule as kind 2, but sends the URL with the
                // MediaItem to playInWebCast and reaches the context and authManager through the
                // callback's owner and two outer levels.
                ImageLoader.playInWebCast(streamLinkCallback.parent.outer.context, ((QualityOption) castOptions.get(0)).url, movieItem, streamLinkCallback.parent.outer.authManager);
                dialog.hide();
                return;
        }
    }
}
