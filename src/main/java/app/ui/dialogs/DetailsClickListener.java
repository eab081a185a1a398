/*
 * Routes clicks from many screens through one listener: the int chosen at construction picks a
 * branch in onClick, and the two Object slots carry that branch's receiver and data, cast to the
 * types the branch expects. The branches open detail or settings screens, start trailers, pick a
 * download user agent, decide how an episode plays, build bottom dialogs, toggle a watchlist
 * remotely or locally, and send the user to login. Callers must pair each action number with the
 * matching target and payload types, because a mismatch only fails as a ClassCastException at
 * click time. Any number other than 0 to 9 falls through to the default branch.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.material.snackbar.Snackbar;

import content.MediaItem;
import app.core.DialogHelper;
import app.core.ImageLoader;
import episodes.Episode2;
import history.HistoryAdapter;
import logging.Logger;
import viewmodel.ItemRepository;
import app.streaming.callbacks.AddWatchlistCallback;
import app.streaming.callbacks.RemoveWatchlistCallback;
import app.system.SystemInfo;
import app.ui.callbacks2.AdsClickListener;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.PreRollTimer;
import app.ui.callbacks2.TopTenAdapter;
import app.ui.clicks.MultiActionClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CastListAdapter;
import app.ui.listeners2.AddDownloadFragment;
import app.ui.listeners2.ApplyUserAgentAction;
import app.ui.listeners2.DirectoryViewState;
import app.ui.listeners2.DownloadController;
import app.ui.listeners2.UserAgentAdapter;
import app.useragents.UserAgent;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click, and fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Receiver of the branch, such as an activity, adapter holder or snackbar, so its type depends
     * on action.
     */
    public final Object target;
    /**
     * Data for the branch (media item, dialog, user agent, episode or activity), cast separately
     * in each case.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no checks, so a null or mistyped value surfaces only
     * inside onClick.
     */
    public DetailsClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action index selects which of the shared click behaviours runs
        switch (this.action) {
            case 0:
                // Action 0 expects an AnimeDetailsActivity target and a MediaItem payload.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                MediaItem mediaItem = (MediaItem) this.payload;
                // Wi-Fi guard: wifi_check defaults to false, so the warning dialog appears only
                // when the preference is on and the device is on a mobile network. Otherwise the
                // trailer starts.
                if (animeDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && ImageLoader.isMobileNetwork(animeDetailsActivity)) {
                    DialogHelper.showWifiDialog(animeDetailsActivity);
                    return;
                }
                // Unlike action 6, this branch does not check the trailer URL for null before
                // handing it to startTrailer.
                ImageLoader.startTrailer(animeDetailsActivity, mediaItem.getTrailerUrl(), mediaItem.getTitle(), mediaItem.getBackdropPath(), animeDetailsActivity.settingsManager, mediaItem.getPosterPath());
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                // The dialog is dismissed only after startActivity returns without throwing.
                animeDetailsActivity2.startActivity(new Intent(animeDetailsActivity2, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 2:
                CastListAdapter.HomeViewHolder homeViewHolder = (CastListAdapter.HomeViewHolder) this.target;
                MediaItem mediaItem2 = (MediaItem) this.payload;
                // The type picks the details screen: "serie" opens series details, "anime" opens
                // anime details, and any other value, including an empty one, falls to movie
                // details. A null type throws. Each screen gets the item under the "movie" extra
                // key.
                if (mediaItem2.getType().equals("serie")) {
                    Intent intent = new Intent(homeViewHolder.outer.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", mediaItem2);
                    homeViewHolder.outer.context.startActivity(intent);
                    return;
                } else if (mediaItem2.getType().equals("anime")) {
                    Intent intent2 = new Intent(homeViewHolder.outer.context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", mediaItem2);
                    homeViewHolder.outer.context.startActivity(intent2);
                    return;
                } else {
                    Intent intent3 = new Intent(homeViewHolder.outer.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", mediaItem2);
                    homeViewHolder.outer.context.startActivity(intent3);
                    return;
                }
            case 3:
                UserAgentAdapter userAgentAdapter = (UserAgentAdapter) this.target;
                UserAgent userAgentItem = (UserAgent) this.payload;
                // With no listener registered, the click does nothing.
                UserAgentAdapter.OnUserAgentClickListener clickListener = userAgentAdapter.listener;
                if (clickListener != null) {
                    // The listener must be the specific wrapper type that holds the
                    // AddDownloadFragment, and any other implementation throws ClassCastException
                    // here.
                    AddDownloadFragment addDownloadFragment = (AddDownloadFragment) ((com.stripe.android.paymentsheet.b_2) clickListener).d;
                    DownloadController downloadController = addDownloadFragment.controller;
                    String userAgent = userAgentItem.value;
                    DirectoryViewState state = downloadController.state;
                    // Picking the agent already in the state first resets the state to a default.
                    // The order is WebView's default agent, then the http.agent system property if
                    // WebView throws UnsupportedOperationException, then the settings value if the
                    // result is still null.
                    if (userAgent.equals(state.userAgent)) {
                        SystemInfo systemInfo = downloadController.systemInfo;
                        String defaultUserAgent;
                        try {
                            defaultUserAgent = WebSettings.getDefaultUserAgent(systemInfo.context);
                        } catch (UnsupportedOperationException unused) {
                            defaultUserAgent = System.getProperty("http.agent");
                        }
                        if (defaultUserAgent == null) {
                            defaultUserAgent = downloadController.settings.getUserAgent();
                        }
                        state.userAgent = defaultUserAgent;
                    }
                    // The chosen agent is then applied through ApplyUserAgentAction wrapped in a
                    // completable. Its observer is added to the fragment's disposables so the
                    // fragment can dispose of it.
                    ApplyUserAgentAction applyAction = new ApplyUserAgentAction(downloadController, userAgentItem);
                    oi.a_2 completable = new oi.a_2(applyAction).subscribeOn(yi.a_2.io);
                    ni.c_2 observer = new ni.c_2();
                    completable.subscribe(observer);
                    addDownloadFragment.disposables.add(observer);
                    return;
                }
                return;
            case 4:
                EpisodeListAdapter.EpisodeClickHandler episodeClickHandler = (EpisodeListAdapter.EpisodeClickHandler) this.target;
                Episode2 Serie = (Episode2) this.payload;
                // Episodes without videos stop here with a no-stream dialog, before any premium or
                // settings check.
                if (Serie.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamEpisodeDialog(episodeClickHandler.outer.context);
                    return;
                } else if (Serie.getPremium().intValue() == 1 && com.applovin.exoplayer2.a.s0_2.c(episodeClickHandler.outer.authManager) == 1) {
                    episodeClickHandler.outer.adsManager.loadAds();
                    episodeClickHandler.playEpisode(Serie);
                    return;
                } else if (episodeClickHandler.outer.settingsManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog2 = new Dialog(episodeClickHandler.outer.context);
                    WindowManager.LayoutParams webviewParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.episode_webview, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog2, webviewParams);
                    webviewParams.gravity = 80;
                    webviewParams.width = -1;
                    webviewParams.height = -1;
                    PreRollTimer preRollTimer = new PreRollTimer(episodeClickHandler, dialog2, Serie);
                    episodeClickHandler.outer.timer = preRollTimer.start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(webviewParams);
                    return;
                } else if (episodeClickHandler.outer.settingsManager.getSettings().getWatchAdsToUnlock() != 1 || Serie.getPremium().intValue() == 1 || com.applovin.exoplayer2.a.s0_2.c(episodeClickHandler.outer.authManager) != 0) {
                    if (episodeClickHandler.outer.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || Serie.getPremium().intValue() != 0) {
                        if (com.applovin.exoplayer2.a.s0_2.c(episodeClickHandler.outer.authManager) != 1 || Serie.getPremium().intValue() != 0) {
                            DialogHelper.showPremiumRequired(episodeClickHandler.outer.context);
                            return;
                        }
                    }
                    episodeClickHandler.playEpisode(Serie);
                    return;
                } else {
                    Dialog dialog3 = new Dialog(episodeClickHandler.outer.context);
                    WindowManager.LayoutParams subscribeParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog3, 1, R.layout.dialog_subscribe, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog3, subscribeParams);
                    subscribeParams.gravity = 80;
                    subscribeParams.width = -1;
                    subscribeParams.height = -1;
                    // The ads listener gets the episode and the dialog so it can play after the
                    // ads, and the go-pro and close buttons each get their own listener.
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdsClickListener(episodeClickHandler, Serie, dialog3, 0));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(3, episodeClickHandler, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 5));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(subscribeParams);
                    return;
                }
            case 5:
                TopTenAdapter.TopTenViewHolder serieClickHandler = (TopTenAdapter.TopTenViewHolder) this.target;
                MediaItem mediaItem3 = (MediaItem) this.payload;
                // Always opens series details, whatever the item's type.
                Intent intent4 = new Intent(serieClickHandler.outer.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem3);
                serieClickHandler.outer.context.startActivity(intent4);
                return;
            case 6:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                MediaItem mediaItem4 = (MediaItem) this.payload;
                // A missing trailer URL shows a toast and returns before the Wi-Fi check.
                if (mediaItem4.getTrailerUrl() == null) {
                    ImageLoader.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                } else if (movieDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && ImageLoader.isMobileNetwork(movieDetailsActivity)) {
                    DialogHelper.showWifiDialog(movieDetailsActivity);
                    return;
                } else {
                    ImageLoader.startTrailer(movieDetailsActivity, mediaItem4.getTrailerUrl(), mediaItem4.getTitle(), mediaItem4.getBackdropPath(), movieDetailsActivity.settingsManager, mediaItem4.getPosterPath());
                    return;
                }
            case 7:
                HistoryAdapter.GenreConstants genreConstants = (HistoryAdapter.GenreConstants) this.target;
                content.MediaItem animeItem = (content.MediaItem) this.payload;
                // Builds a bottom confirmation dialog for removing the item from the watching
                // history. The message is the first string, a space, the title, then the second
                // string.
                Dialog dialog4 = new Dialog(genreConstants.outer.context);
                WindowManager.LayoutParams historyParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog4, historyParams);
                historyParams.gravity = 80;
                historyParams.width = -1;
                historyParams.height = -1;
                TextView textView = (TextView) dialog4.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog4.findViewById(R.id.text_overview_label);
                textView.setText(animeItem.getTitle());
                textView2.setText(genreConstants.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animeItem.getTitle() + genreConstants.outer.context.getString(R.string.from_your_history));
                // The deletion itself is done by MultiActionClickListener action 3, which receives
                // the item and the dialog.
                dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener(3, genreConstants, animeItem, dialog4));
                dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener2(dialog4, 10));
                dialog4.show();
                dialog4.getWindow().setAttributes(historyParams);
                // The close button is wired after the first show, and show and setAttributes then
                // run again on the same dialog.
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog4, 9));
                dialog4.show();
                dialog4.getWindow().setAttributes(historyParams);
                return;
            case 8:
                // Action 8 toggles the watchlist entry for a streaming item from its details
                // screen.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                MediaItem mediaItem5 = (MediaItem) this.payload;
                // The remote watchlist path needs favoriteOnline set to 1 and a non-null access
                // token. Otherwise the local database path below is used.
                if (streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && streamingetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    // inWatchlist and the icon flip at once, without waiting for the remove or add
                    // request's callback.
                    if (streamingetailsActivity.inWatchlist) {
                        streamingetailsActivity.repository.api.removeStreamingFavorite(mediaItem5.getId()).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new RemoveWatchlistCallback(streamingetailsActivity));
                        streamingetailsActivity.inWatchlist = false;
                        streamingetailsActivity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    streamingetailsActivity.repository.api.addStreamingFavorite(mediaItem5.getId()).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new AddWatchlistCallback(streamingetailsActivity, mediaItem5));
                    streamingetailsActivity.inWatchlist = true;
                    streamingetailsActivity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // On the local path, the stored or deleted item is the activity's media, while the
                // lookup uses the clicked item's id parsed as an int. A non-numeric id throws
                // NumberFormatException.
                content.MediaItem media = streamingetailsActivity.media;
                ItemRepository itemRepository = streamingetailsActivity.itemRepository;
                int parseInt = Integer.parseInt(mediaItem5.getId());
                // hasItem decides the direction: present means delete and absent means insert.
                // inWatchlist is not updated on this path.
                if (itemRepository.syncDao.hasItem(parseInt)) {
                    Logger.AppLogTree appLogTree = Logger.LoggerInstance;
                    appLogTree.debug("Removed From Watchlist", new Object[0]);
                    StreamingDetailViewModel viewModel = streamingetailsActivity.viewModel;
                    Logger.LoggerInstance.debug("Serie Removed From Watchlist");
                    ji.b_2 deleteDisposable = new oi.a_2(new com.applovin.exoplayer2.a.s_2(4, viewModel, media)).subscribeOn(yi.a_2.io).subscribe();
                    // The disposable joins the view model's composite, so it is tracked together
                    // with the view model.
                    viewModel.compositeDisposable.add(deleteDisposable);
                    streamingetailsActivity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(streamingetailsActivity, "Removed From Watchlist", 0).show();
                    return;
                }
                Logger.AppLogTree appLogTree2 = Logger.LoggerInstance;
                appLogTree2.debug("Added To Watchlist", new Object[0]);
                StreamingDetailViewModel viewModel2 = streamingetailsActivity.viewModel;
                Logger.LoggerInstance.debug("Serie Added To Watchlist");
                ji.b_2 insertDisposable = new oi.a_2(new com.applovin.exoplayer2.a.r_2(4, viewModel2, media)).subscribeOn(yi.a_2.io).subscribe();
                viewModel2.compositeDisposable.add(insertDisposable);
                streamingetailsActivity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(streamingetailsActivity, "Added To Watchlist", 0).show();
                return;
            case 9:
                // Action 9 passes the snackbar as the target and the activity as the payload.
                Snackbar snackbar = (Snackbar) this.target;
                Activity activity = (Activity) this.payload;
                snackbar.b(3);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // finish closes the current activity after login is started, so back navigation
                // does not return to it.
                activity.finish();
                return;
            default:
                // Any other action passes the target, the payload and the clicked view to a static
                // method, so both slots must match its parameter types.
                com.ironsource.sdk.k.e_2.b((com.ironsource.sdk.k.e_2) this.target, (com.ironsource.sdk.k.e_2.b_2) this.payload, view);
                return;
        }
    }
}
