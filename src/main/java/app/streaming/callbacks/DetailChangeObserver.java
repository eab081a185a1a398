/*
 * LiveData observer for the streaming details screen that takes one of two branches, chosen by a
 * mode fixed at construction. Mode 0 takes a MediaItem, fills the views, wires the buttons and
 * starts a background media-info request. Depending on settings, it then starts either a remote
 * favorite check or a local favorite lookup. Any other mode takes a FavoriteResult and sets the
 * activity's inFavorites flag and favorite icon. Mode 0 registers a new mode-1 instance on
 * favoriteStatus, so loading the details leads to the favorite check whose result drives the icon.
 */
package app.streaming.callbacks;

import android.content.Context;
import android.support.v4.media.e_2;
import android.view.View;

import androidx.lifecycle.Observer;

import app.core.ImageLoader;
import app.media.model.Company;
import app.payment.ui.ViewStateObserver;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.DetailsClickListener;
import app.ui.dialogs.MultiEventListener;

import com.applovin.exoplayer2.a.s0_2;
import com.appodeal.ads.services.adjust.d_2;
import com.prinerex.R;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;

import consumers.LiveDataSetter;
import consumers.ResultConsumer;

import content.MediaItem;

import anime.AnimeInfo;

import app.ui.clicks.MultiActionClickListener;

import favorites.FavoriteResult;

import observers.ConsumerObserver;



import app.ui.callbacks2.ViewClickListener;





public final class DetailChangeObserver implements Observer<Object> {

    /**
     * 0 selects the media-item branch, and every other value selects the favorite-result branch.
     */
    public final int mode;
    public final StreamingetailsActivity activity;

    public DetailChangeObserver(StreamingetailsActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    public final void onChanged(Object it) {
        int mode = this.mode;
        final StreamingetailsActivity activity = this.activity;
        switch (mode){
            case 0:
                // The cast fails if this LiveData emits anything but a MediaItem, and a null item
                // throws on the first getter.
                MediaItem movie = (MediaItem) it;

                // Replaces any earlier currentStream, passing getId() as both the first and second
                // arguments and an empty last argument.
                activity.currentStream = new content.MediaItem(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getName(), movie.getLink(), "");

                final String itemBanner = movie.getBackdropPath();
                final Context selfContext2 = activity.getApplicationContext();
                // The application context ties this image request to the application's lifecycle
                // rather than the activity's, so leaving the screen does not cancel it.
                com.bumptech.glide.Glide.with(selfContext2).i().M(itemBanner).l().t(R.color.fragment_content_detail_overlay_end).i(vb.l_2.DEFAULT).Q(cc.g_2.crossFade()).K(activity.binding.backdropImage);

                final String itemName = movie.getName();
                final String itemId = movie.getId();
                activity.binding.titleText.setText(itemName);

                activity.binding.shareButton.setOnClickListener(new MultiActionClickListener(5, activity, itemName, itemId));

                final String itemDesc = movie.getOverview();
                activity.binding.overviewText.setText(itemDesc);

                // Each company overwrites both the text and companyName, so only the last one
                // remains. An empty list leaves both unchanged, and a null list throws.
                for (Company company : movie.getCompanies()) {
                    activity.binding.companyText.setText(company.getCompanyName());
                    activity.companyName = company.getCompanyName();
                }

                // finishAffinity does not return early, so the rest of this setup still runs after
                // the activity and those below it in the task are asked to finish.
                if (!activity.verified) {
                    activity.finishAffinity();
                }

                activity.binding.backButton.setOnClickListener(new ViewClickListener(activity,6));

                // A non-numeric id throws NumberFormatException here and aborts the remaining
                // setup below, after the share and back listeners are already set.
                final int id = Integer.parseInt(movie.getId());
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                String accessToken = streamingDetailViewModel.tokenManager.getToken().getAccessToken();
                ii.h_2<AnimeInfo> infoRequest = streamingDetailViewModel.mediaRepository.api.getMediaInfo(id, accessToken);
                // The same IO scheduler is reused for the favorite request further down.
                ii.s_2 ioScheduler = yi.a_2.IO;
                ii.h_2 observedInfoRequest = e_2.i(infoRequest.subscribeOn(ioScheduler));
                LiveDataSetter liveDataSetter = new LiveDataSetter(streamingDetailViewModel.infoLiveData, 10);
                MultiEventListener multiEventListener = new MultiEventListener(streamingDetailViewModel,13);
                // Success passes through liveDataSetter into infoLiveData, and failures go to
                // multiEventListener.
                ConsumerObserver infoObserver = new ConsumerObserver<>(liveDataSetter, multiEventListener);
                observedInfoRequest.subscribe(infoObserver);
                // Holding the observer in the view model's compositeDisposable lets it be disposed
                // together with that view model's other subscriptions.
                streamingDetailViewModel.compositeDisposable.add(infoObserver);
                // A new ViewStateObserver is added every time this branch runs. LiveData still
                // delivers the latest value to it even though the request started first.
                activity.streamingDetailViewModel.infoLiveData.observe(activity, new ViewStateObserver(activity,9));

                String total_views = movie.getViews();
                // Views must parse as an integer. For example, "1500" shows the views label
                // followed by ImageLoader.formatCount(1500).
                activity.binding.viewsText.setText(activity.getString(R.string.views) + ImageLoader.formatCount(Integer.parseInt(total_views)));

                if (!activity.verified) {
                    activity.finishAffinity();
                }


                // When s0_2.c(adsMode) returns 1, all three ad layouts are hidden. Any other
                // result initialises ads and loads banners.
                if (s0_2.c(activity.adsMode) != 1) {

                    ImageLoader.initAds(activity.settingsManager, activity, activity.adContainer);

                    ImageLoader.loadBannerAds(activity.settingsManager, activity, null, null, null, activity.binding);

                } else {
                    activity.binding.adsLayout.setVisibility(View.GONE);
                    activity.binding.bannerLayout.setVisibility(View.GONE);
                    activity.binding.nativeLayout.setVisibility(View.GONE);
                }


                // Only a premium value of exactly 1 shows the badge, and any other value hides it.
                if (movie.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }

                activity.binding.playButton.setOnClickListener(new ActionClickListener2(11, activity,movie));
                activity.binding.detailsButton.setOnClickListener(new DetailsClickListener(8, activity,movie));


                // The remote check needs favoriteOnline set to 1 and a non-null user id. Otherwise
                // syncDao sets the icon directly and inFavorites is left unchanged.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getId() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    ii.h_2 favoriteRequest = e_2.i(loginViewModel.authRepository.authApi.isStreamingFavorite(movie.getId()).subscribeOn(ioScheduler));
                    ResultConsumer resultConsumer = new ResultConsumer(loginViewModel.favoriteStatus, 1);
                    d_2 errorConsumer = new d_2(loginViewModel, 12);
                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(resultConsumer, errorConsumer);
                    favoriteRequest.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // The mode-1 observer sets the icon and inFavorites once favoriteStatus
                    // receives the request's result.
                    activity.loginViewModel.favoriteStatus.observe(activity,new DetailChangeObserver(activity,1));
                } else {
                    if (activity.itemRepository.syncDao.isFavorite(Integer.parseInt(movie.getId()))) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // The content is revealed and the spinner hidden here, even though the remote
                // favorite status may still be pending.
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener3(17, activity,movie));
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.favoriteButton.setVisibility(View.VISIBLE);
                break;
            default:
                FavoriteResult favoriteResult = (FavoriteResult) it;
                // Status 1 marks the item as a favorite, and any other status, including 0, marks
                // it as not.
                if (favoriteResult.getStatus() == 1){
                    activity.inFavorites = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.inFavorites = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
        }
    }
}
