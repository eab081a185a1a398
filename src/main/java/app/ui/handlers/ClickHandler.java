/*
 * Turns a click into one of fourteen actions, chosen by the integer kind fixed at construction.
 * The constructor stores kind, target and payload. onClick switches on kind and casts target and
 * payload to the types that branch expects, so each kind must be paired with matching objects. The
 * actions include opening details or settings screens, changing the watchlist through an adapter's
 * repository or database, gating downloads on app settings, and building dialogs. Several settings
 * branches dismiss the dialog they were handed after starting the next screen.
 */
package app.ui.handlers;

import app.payment.ui.MediaNavigator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.i1_2;

import cast.SeasonList;

import com.applovin.exoplayer2.a.q0_2;
import com.applovin.exoplayer2.a.s0_2;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.viewmodels.SettingsViewModel;


import app.moviedetails.listeners.DownloadCountdown;
import app.core.DialogHelper;

import logging.Logger;

import fa.EpisodeSubscriber;
import adapters.EpisodesPresenter;

import app.settings2.PlansObserver;
import app.settings2.SettingsItem;


import app.ads.callbacks.LiveTvAdapter;


import app.comment.model.Comment;
import app.ui.clicks.CommentsAdapter;

import content.MediaItem;

import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.DismissClickListener;


import app.models.UserAccount;

import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.ContentAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.callbacks2.TopTenAdapter;
import app.ui.callbacks2.WatchlistRemovedObserver;
import app.ui.callbacks2.WatchlistRemovedToastObserver;

/**
 * Holds no state beyond its three final fields, so every click on the same view takes the same
 * branch with the same objects.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 pick a specific case. Every other value,
     * negative ones included, falls to the default subscription-cancel dialog.
     */
    public final int kind;
    /**
     * The object the branch acts on, such as an activity, view holder or navigator. The cast is
     * unchecked, so a type that does not match kind raises ClassCastException on click.
     */
    public final Object target;
    /**
     * The second argument for the branch: a model item, dialog, view model or account, depending
     * on kind.
     */
    public final Object payload;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                SeasonList season = (SeasonList) payload;
                if (season.getInstagramUrl() == null) {
                    Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
                    return;
                }
                String url = "https://www.instagram.com/" + season.getInstagramName();
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
            case 1: {
                CommentsAdapter.Listener listener = (CommentsAdapter.Listener) target;
                Comment comment = (Comment) payload;
                // A null listener turns the click into a no-op.
                if (listener != null) {
                    listener.onItemClick(comment);
                }
                return;
            }
            case 2: {
                CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) target;
                content.MediaItem item = (content.MediaItem) payload;
                CategoryAdapter adapter = holder.adapter;
                // Server sync needs both the online-favorites setting equal to 1 and a non-null
                // access token. If either fails, the local database branch handles the click.
                if (adapter.settingsManager.getSettings().getFavoriteOnline() == 1
                        && adapter.tokenManager.getToken().getAccessToken() != null) {
                    // Signed in with online favorites: sync the watchlist with the server
                    if (adapter.inFavorites) {
                        // Remove path. The id is sent as a string, and the server's reply goes to
                        // WatchlistRemovedObserver built on the holder.
                        String mediaId = String.valueOf(item.getId());
                        android.support.v4.media.e_2.i(adapter.detailRepository.api.removeMovieFavorite(mediaId)
                                .subscribeOn(yi.a_2.INSTANCE)).subscribe(new WatchlistRemovedObserver(holder));
                        // The icon switches to the add drawable straight away, before the request
                        // above has completed.
                        holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        // The add path mirrors removal: WatchlistRemovedToastObserver receives the
                        // reply and the icon becomes the in-favorite drawable.
                        Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                        String mediaId = String.valueOf(item.getId());
                        android.support.v4.media.e_2.i(adapter.detailRepository.api.addMovieFavorite(mediaId)
                                .subscribeOn(yi.a_2.INSTANCE)).subscribe(new WatchlistRemovedToastObserver(holder));
                        holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Otherwise the watchlist is kept in the local database
                    adapter.favoriteItem = new content.MediaItem(String.valueOf(item.getId()), String.valueOf(item.getId()),
                            item.getPosterPath(), item.getTitle());
                    // adapter.favoriteItem has just been replaced, with the id in its first two
                    // positions. The id is then parsed as an int for a direct database lookup, so
                    // a non-numeric id throws NumberFormatException before any change is made.
                    boolean isFavorite = adapter.itemRepository.database
                            .isFavorite(Integer.parseInt(String.valueOf(item.getId())));
                    if (isFavorite) {
                        Logger.INSTANCE.log("Removed From Watchlist", new Object[0]);
                        com.appodeal.ads.services.adjust.d_2 removeAction = new com.appodeal.ads.services.adjust.d_2(holder, 4);
                        // The removal work is subscribed on yi.a_2.INSTANCE and its disposable is
                        // kept in adapter.disposables. The icon and toast below change at once,
                        // not when that work ends.
                        adapter.disposables.add(new oi.a_2(removeAction).subscribeOn(yi.a_2.INSTANCE).subscribe());
                        holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        Logger.INSTANCE.log("Added To Watchlist", new Object[0]);
                        com.appodeal.ads.adapters.admob.rewarded_video.a_2 addAction = new com.appodeal.ads.adapters.admob.rewarded_video.a_2(holder, 10);
                        // Adding follows the same pattern, with its own work object built from the
                        // holder.
                        adapter.disposables.add(new oi.a_2(addAction).subscribeOn(yi.a_2.INSTANCE).subscribe());
                        holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 3: {
                CategoryAdapter.CategoryHolder holder = (CategoryAdapter.CategoryHolder) target;
                Dialog dialog = (Dialog) payload;
                CategoryAdapter categoryAdapter = holder.adapter;
                // Settings is opened from the adapter's context, then the payload dialog is
                // dismissed. Kinds 4, 10 and 11 repeat these two steps with their own context.
                categoryAdapter.context.startActivity(new Intent(categoryAdapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 4: {
                NavigationConstantsHolder.NavigationConstants constants = (NavigationConstantsHolder.NavigationConstants) target;
                Dialog dialog = (Dialog) payload;
                NavigationConstantsHolder navigationConstantsHolder = constants.holder;
                navigationConstantsHolder.context.startActivity(new Intent(navigationConstantsHolder.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 5: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) target;
                MediaItem item = (MediaItem) payload;
                TopTenAdapter adapter = holder.adapter;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                // The item travels under the extra key movie, the same key that kind 6 and the
                // navigator routes below use.
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                ContentAdapter.ItemHolder itemHolder = (ContentAdapter.ItemHolder) target;
                MediaItem mediaItem = (MediaItem) payload;
                ContentAdapter contentAdapter = itemHolder.adapter;
                Intent intent = new Intent(contentAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", mediaItem);
                contentAdapter.context.startActivity(intent);
                return;
            }
            case 7: {
                MediaNavigator navigator = (MediaNavigator) target;
                MediaItem item = (MediaItem) payload;
                // Routes by type string: anime, serie and movie each open their own details
                // screen. Calling equals on the constant keeps a null type from throwing. A null
                // or unlisted type does nothing.
                boolean equals = "anime".equals(item.getType());
                Context context = navigator.context;
                if (equals) {
                    Intent intent = new Intent(context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                if ("serie".equals(item.getType())) {
                    Intent intent = new Intent(context, SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                    return;
                }
                if ("movie".equals(item.getType())) {
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            case 8: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MediaItem item = (MediaItem) payload;
                // Download gate, checked in this order: the global enable-download setting, the
                // item's own flag, the source list that applies, then the access type. The first
                // check that fails shows its message and stops the click.
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
                    return;
                }
                if (item.getEnableMediaDownload() == 0) {
                    Toast.makeText(activity, "Download is currently not available for this Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When separate download equals 1, the item's videos decide availability;
                // otherwise its downloads list does. A null or empty list in either path shows the
                // no-stream dialog.
                if (activity.settingsManager.getSettings().getSeparateDownload() == 1) {
                    if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                        String dlPlan = activity.settingsManager.getSettings().getDownloadAccessType();
                        // Free starts the download directly, without the onDownloadAllowed call
                        // that the other access types make first.
                        if ("Free".equals(dlPlan)) {
                            activity.startDownload(item);
                            return;
                        }
                        // Both checks need s0_2.c(activity.authManager) to return 1 and differ
                        // only in the premium flag. With that value at 1, an item with premium 0
                        // or 1 downloads. For example, premium 1 with value 0 reaches the premium
                        // dialog.
                        if ("PremuimOnly".equals(dlPlan)) {
                            if (item.getPremium() == 1 && s0_2.c(activity.authManager) == 1) {
                                activity.downloadTracker.onDownloadAllowed();
                                activity.startDownload(item);
                                return;
                            }
                            if (item.getPremium() == 0 && s0_2.c(activity.authManager) == 1) {
                                activity.downloadTracker.onDownloadAllowed();
                                activity.startDownload(item);
                                return;
                            }
                            DialogHelper.showPremiumDialog(activity);
                            return;
                        }
                        // WithAdsUnlock runs the same two checks as PremuimOnly, but when both
                        // fail it goes to ads instead of the premium dialog.
                        if ("WithAdsUnlock".equals(dlPlan)) {
                            if (item.getPremium() == 1 && s0_2.c(activity.authManager) == 1) {
                                activity.downloadTracker.onDownloadAllowed();
                                activity.startDownload(item);
                                return;
                            }
                            if (item.getPremium() == 0 && s0_2.c(activity.authManager) == 1) {
                                activity.downloadTracker.onDownloadAllowed();
                                activity.startDownload(item);
                                return;
                            }
                            // A webview setting other than 1 loads download ads through the
                            // activity. Only a value of exactly 1 shows the webview dialog below.
                            if (activity.settingsManager.getSettings().getEnableWebview() != 1) {
                                activity.onLoadDownloadAds(item, false);
                                return;
                            }
                            // Builds a non-cancelable dialog with the episode_webview layout. The
                            // countdown started with it is stored in activity.countDownTimer. The
                            // window attributes are applied only after show.
                            Dialog webviewDialog = new Dialog(activity);
                            webviewDialog.requestWindowFeature(1);
                            webviewDialog.setContentView(R.layout.episode_webview);
                            webviewDialog.setCancelable(false);
                            WindowManager.LayoutParams attrs = androidx.appcompat.app.m_2.c(0, webviewDialog.getWindow());
                            q0_2.p(webviewDialog, attrs);
                            attrs.gravity = 80;
                            attrs.width = -1;
                            attrs.height = -1;
                            activity.countDownTimer = new DownloadCountdown(activity, webviewDialog, item).start();
                            webviewDialog.show();
                            webviewDialog.getWindow().setAttributes(attrs);
                            return;
                        }
                        // An access type that matches none of the three strings, compared
                        // case-sensitively, leaves the click without effect.
                        return;
                    }
                    DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));
                    return;
                }
                // The non-separate path applies the same access rules to the downloads list. The
                // difference is that WithAdsUnlock always falls back to onLoadDownloadAds and
                // never shows the webview dialog.
                if (item.getDownloads() != null && !item.getDownloads().isEmpty()) {
                    String downPlan = activity.settingsManager.getSettings().getDownloadAccessType();
                    if ("Free".equals(downPlan)) {
                        activity.startDownload(item);
                        return;
                    }
                    if ("PremuimOnly".equals(downPlan)) {
                        if (item.getPremium() == 1 && s0_2.c(activity.authManager) == 1) {
                            activity.downloadTracker.onDownloadAllowed();
                            activity.startDownload(item);
                            return;
                        }
                        if (item.getPremium() == 0 && s0_2.c(activity.authManager) == 1) {
                            activity.downloadTracker.onDownloadAllowed();
                            activity.startDownload(item);
                            return;
                        }
                        DialogHelper.showPremiumDialog(activity);
                        return;
                    }
                    if ("WithAdsUnlock".equals(downPlan)) {
                        if (item.getPremium() == 1 && s0_2.c(activity.authManager) == 1) {
                            activity.downloadTracker.onDownloadAllowed();
                            activity.startDownload(item);
                            return;
                        } else if (item.getPremium() == 0 && s0_2.c(activity.authManager) == 1) {
                            activity.downloadTracker.onDownloadAllowed();
                            activity.startDownload(item);
                            return;
                        } else {
                            activity.onLoadDownloadAds(item, false);
                            return;
                        }
                    }
                    // An unrecognised access type does nothing here either.
                    return;
                }
                // Reached when the downloads list is null or empty.
                DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.about_no_stream_download));
                return;
            }
            case 9: {
                EpisodesPresenter.ReviewHolder reviewHolder = (EpisodesPresenter.ReviewHolder) target;
                content.MediaItem item = (content.MediaItem) payload;
                EpisodesPresenter presenter = reviewHolder.presenter;
                // Removes the item from streaming favorites by its id. The request runs on
                // yi.a_2.INSTANCE, results are observed on hi.b_2.get(), and an EpisodeSubscriber
                // holding the review holder receives them.
                String id = item.getId();
                String token = presenter.tokenManager.getToken().getAccessToken();
                presenter.itemRepository.remote.removeStreamingFavorite(id).subscribeOn(yi.a_2.INSTANCE)
                        .observeOn(hi.b_2.get()).subscribe(new EpisodeSubscriber(reviewHolder));
                return;
            }
            case 10: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                Dialog dialog = (Dialog) payload;
                // The player activity is itself the context that starts settings.
                player.startActivity(new Intent(player, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 11: {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) target;
                Dialog dialog = (Dialog) payload;
                LiveTvAdapter liveTvAdapter = holder.adapter;
                liveTvAdapter.context.startActivity(new Intent(liveTvAdapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 12: {
                SettingsActivity activity = (SettingsActivity) target;
                SettingsViewModel settingsViewModel = (SettingsViewModel) payload;
                // Registers a PlansObserver on the view model's plans, with the activity passed as
                // owner. Nothing is fetched here; the observer only reacts to values that plans
                // delivers.
                settingsViewModel.plans.observe(activity, new PlansObserver(activity, 0));
                return;
            }
            default: {
                // The fallback for every other kind builds a confirm-cancel-subscription dialog on
                // the settings item's context, for the account given as payload.
                SettingsItem item = (SettingsItem) target;
                UserAccount userAccount = (UserAccount) payload;
                Dialog dialog = new Dialog(item.context);
                WindowManager.LayoutParams addAttrs = androidx.appcompat.app.m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                q0_2.p(dialog, addAttrs);
                addAttrs.width = -2;
                addAttrs.height = -2;
                // The confirm button gets a DialogActionClickListener holding the item, account
                // and dialog. The close button gets a DismissClickListener for the same dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(item, userAccount, dialog, 4));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 14));
                dialog.show();
                // As with the webview dialog, the window attributes are set only after the dialog
                // is shown.
                dialog.getWindow().setAttributes(addAttrs);
                return;
            }
        }
    }
}
