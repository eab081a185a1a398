package app.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.downloadmanager.core.exception.HttpException;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.SourceSelectObserver;
import com.prinerex.ui.player.activities.SubtitlesLoader;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.upcoming.UpcomingTitlesActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.view.PaymentMethodsActivity;

import app.ads.ItemSelectionListener;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.media.model.Classification;
import app.media.model.Company;
import app.payment.ui.PaymentFragment;
import app.payment.ui.PaymentHolder;
import app.payment.ui.PaymentMethodsHolder;
import app.payment.ui.SeriesController;
import app.ui.listeners2.AddDownloadFragment;
import app.ui.listeners2.DownloadController;
import app.ui.listeners2.PhoneAuthClickListener;
import callbacks.ErrorConsumer;
import callbacks.LiveDataConsumer;
import callbacks.LiveDataPoster;
import callbacks.LiveDataUpdater;
import cast.CastAdapter;
import content.MediaItem;
import details.SeasonCallback;
import favorites.FavoriteResult;
import logging.Logger;
import preferences.DownloadPreferences;
import seasons.SeasonGroup;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One Observer shared by many LiveData sources. `type` picks the branch and `target` is cast
 * inside it to the class that branch expects. A mismatched pair fails with ClassCastException on
 * the first emission, not at construction.
 */
public final class ObserverDispatcher3 implements Observer {

    public final int type;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.type;
        final Object this$0 = this.target;
        switch (kind) {
            case 0:
                final AnimeDetailsActivity animeDetails = (AnimeDetailsActivity) this$0;
                MediaItem animeDetailsCallback = (MediaItem) obj;
                animeDetails.animeItem = new content.MediaItem(animeDetailsCallback.getId(), animeDetailsCallback.getId(), animeDetailsCallback.getBackdropPath(), animeDetailsCallback.getName());
                String backdropPath = animeDetailsCallback.getBackdropPath();
                com.bumptech.glide.Glide.with(animeDetails.getApplicationContext()).asBitmap().load(backdropPath).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(vb.l_2.DEFAULT).transition(cc.g_2.crossFade()).into(animeDetails.binding.backdropImage);
                String animeName = animeDetailsCallback.getName();
                animeDetails.binding.titleText.setText(animeName);
                // Null and empty season lists skip the count, the spinner and the listener
                // entirely.
                if (animeDetailsCallback.getSeasons() != null && !animeDetailsCallback.getSeasons().isEmpty()) {
                    // The count is taken before "Specials" is removed. Seasons S1, S2 and Specials
                    // show "Seasons: 3" while the spinner lists two.
                    animeDetails.binding.seasonsText.setText("Seasons: " + animeDetailsCallback.getSeasons().size());
                    // Removal goes through the iterator, so it changes the list held by the
                    // MediaItem itself. Any later getSeasons call sees it without "Specials". The
                    // list must support removal, and a season with a null name throws.
                    Iterator<SeasonGroup> it = animeDetailsCallback.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    animeDetails.binding.seasonsSpinner.setItem(animeDetailsCallback.getSeasons());
                    // Index 0 selects the first season left after "Specials" is gone.
                    animeDetails.binding.seasonsSpinner.setSelection(0);
                    animeDetails.binding.seasonsSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(animeDetails, animeDetailsCallback));
                }
                String date = animeDetailsCallback.getFirstAirDate();
                TextView tvYear = animeDetails.binding.yearText;
                if (date != null && !date.trim().isEmpty()) {
                    // Reduces the date to its year, so "2019-04-12" becomes "2019".
                    DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy");
                    try {
                        tvYear.setText(fmtOut.format(fmt.parse(date)));
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        Logger.INSTANCE.log("%s", args);
                    }
                } else {
                    tvYear.setText("");
                }
                String animeOverview = animeDetailsCallback.getOverview();
                animeDetails.binding.overviewText.setText(animeOverview);
                float rating = animeDetailsCallback.getVoteAverage();
                animeDetails.binding.ratingText.setText(String.valueOf(rating));
                // The bar gets half the vote average, so 8.4 appears as 4.2 on the bar.
                animeDetails.binding.ratingBar.setRating(rating / 2.0f);
                // Each company overwrites the previous one, so the last company in the list wins.
                // An empty list leaves both the text and companyName unchanged.
                for (Company company : animeDetailsCallback.getCompanies()) {
                    animeDetails.binding.companyText.setText(company.getCompanyName());
                    animeDetails.companyName = company.getCompanyName();
                }
                animeDetails.binding.backButton.setOnClickListener(new com.appodeal.consent.view.e_2(animeDetails, 1));
                String animeViews = animeDetailsCallback.getViews();
                // Views must be a decimal integer string. Null or non-numeric text throws
                // NumberFormatException here.
                animeDetails.binding.viewsText.setText(animeDetails.getString(R.string.views) + ImageLoader.formatCount(Integer.valueOf(Integer.parseInt(animeViews))));
                // The media id must parse as an int. The status, favorite and history lookups
                // below parse it the same way.
                int animeId = Integer.parseInt(animeDetailsCallback.getId());
                AnimeViewModel animeViewModel = animeDetails.animeViewModel;
                String apiKey = animeViewModel.settingsManager.getSettings().apiKey;
                ii.h_2 commentsStream = animeViewModel.mediaRepository.apiService.getAnimeDetailComments(animeId, apiKey);
                ii.s_2 ioScheduler = yi.a_2.IO;
                ii.h_2 commentsObservable = android.support.v4.media.e_2.i(commentsStream.subscribeOn(ioScheduler));
                observers.ConsumerObserver commentsObserver = new observers.ConsumerObserver<>(new LiveDataPoster(animeViewModel.animeComments, 0), new com.applovin.exoplayer2.analytics.h0_2(animeViewModel, 15));
                commentsObservable.subscribe(commentsObserver);
                // Registered with the view model's disposables so the request ends with the view
                // model rather than outliving it.
                animeViewModel.disposables.add(commentsObserver);
                // Observed with the activity as lifecycle owner, so delivery stops once the
                // activity is destroyed.
                animeDetails.animeViewModel.animeComments.observe(animeDetails, new ObserverRouter(animeDetails, 0));
                // "IMDB" loads credits by external id with the TMDB key. Any other source uses the
                // casts already inside the item.
                if (animeDetails.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    // With no external id, neither the cast adapter nor the credits request is set
                    // up here.
                    if (animeDetailsCallback.getExternalId() != null) {
                        animeDetails.isInternalCast = false;
                        animeDetails.castAdapter = new CastAdapter(animeDetails.settingsManager, animeDetails, false);
                        AnimeViewModel castViewModel = animeDetails.animeViewModel;
                        // The external id must parse as an int.
                        int castId = Integer.parseInt(animeDetailsCallback.getExternalId());
                        ii.h_2 creditsObservable = android.support.v4.media.e_2.i(castViewModel.castRepository.apiService.getCredits(castId, castViewModel.castRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler));
                        observers.ConsumerObserver creditsObserver = new observers.ConsumerObserver<>(new LiveDataConsumer(castViewModel.credits, 0), new com.applovin.exoplayer2.a.o_2(castViewModel, 12));
                        creditsObservable.subscribe(creditsObserver);
                        castViewModel.disposables.add(creditsObserver);
                        animeDetails.animeViewModel.credits.observe(animeDetails, new SeasonCallback(animeDetails, 1));
                    }
                } else {
                    // Only this branch attaches the adapter and layout manager to castRecyclerView
                    // here.
                    animeDetails.isInternalCast = true;
                    CastAdapter castAdapter = new CastAdapter(animeDetails.settingsManager, animeDetails, true);
                    animeDetails.castAdapter = castAdapter;
                    castAdapter.setCasts(animeDetailsCallback.getCasts());
                    animeDetails.binding.castRecyclerView.setAdapter(animeDetails.castAdapter);
                    animeDetails.binding.castRecyclerView.setHasFixedSize(true);
                    animeDetails.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    animeDetails.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetails, LinearLayoutManager.HORIZONTAL, false));
                    animeDetails.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(animeDetails, 0)));
                }
                float voteAverage = animeDetailsCallback.getVoteAverage();
                animeDetails.binding.voteText.setText(String.valueOf(voteAverage));
                animeDetails.binding.playButton.setOnClickListener(new DetailsClickListener2(0, animeDetails, animeDetailsCallback));
                animeDetails.binding.trailerButton.setOnClickListener(new ClickDispatcher2(0, animeDetails, animeDetailsCallback));
                if (animeDetails.settingsManager.getSettings().getStatusEnabled() == 1) {
                    // The request runs on the background scheduler and its result is delivered on
                    // the main thread.
                    animeDetails.mediaRepository.apiService.getAnimeStatus(Integer.parseInt(animeDetailsCallback.getId()), animeDetails.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.get()).subscribe(new AnimeDetailsActivity.StatusObserver(animeDetails));
                } else {
                    animeDetails.binding.statusLayout.setVisibility(View.GONE);
                }
                if (!animeDetails.isAuthorized) {
                    // finishAffinity does not return early, so the rest of this setup still runs
                    // for an unauthorized user.
                    animeDetails.finishAffinity();
                }
                // Ads load only when this value is not 1. When it is 1, all four ad containers are
                // hidden instead.
                if (com.applovin.exoplayer2.a.s0_2.c(animeDetails.authManager) != 1) {
                    ImageLoader.initAds(animeDetails.settingsManager, animeDetails, animeDetails.adsManager);
                    ImageLoader.loadBannerAds(animeDetails.settingsManager, animeDetails, null, null, animeDetails.binding, null);
                    // AppLovin native ads need the flag set to 1 and a non-null unit id.
                    if (animeDetails.settingsManager.getSettings().getApplovinNative() == 1 && animeDetails.settingsManager.getSettings().getApplovinNativeUnit() != null) {
                        animeDetails.nativeAdLoader = new MaxNativeAdLoader(animeDetails.settingsManager.getSettings().getApplovinNativeUnit(), animeDetails);
                        animeDetails.nativeAdLoader.setNativeAdListener(new app.core.NativeAdAttacher(animeDetails.nativeAdLoader, animeDetails, null, null, animeDetails.binding, null));
                        animeDetails.nativeAdLoader.loadAd();
                    }
                    if (animeDetails.settingsManager.getSettings().getAdmobNative() == 1) {
                        AdLoader.Builder adLoader = new AdLoader.Builder(animeDetails, animeDetails.settingsManager.getSettings().getAdmobNativeUnit());
                        adLoader.forNativeAd(new com.appodeal.ads.services.adjust.d_2(animeDetails, 1));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        adLoader.withNativeAdOptions(adOptions);
                        adLoader.withAdListener(new AdFailureListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetails.binding.adContainer.setVisibility(View.GONE);
                    animeDetails.binding.bannerContainer.setVisibility(View.GONE);
                    animeDetails.binding.nativeAdContainer.setVisibility(View.GONE);
                    animeDetails.binding.adPlaceholder.setVisibility(View.GONE);
                }
                animeDetails.binding.shareButton.setOnClickListener(new ActionClickListener(0, animeDetails, animeDetailsCallback));
                // The local DAO answers when online favorites are off or there is no access token.
                // Otherwise the server is asked.
                if (animeDetails.settingsManager.getSettings().getFavoriteOnline() != 1 || animeDetails.tokenManager.getToken().getAccessToken() == null) {
                    if (animeDetails.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(animeDetailsCallback.getId()))) {
                        animeDetails.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetails.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    LoginViewModel loginViewModel = animeDetails.loginViewModel;
                    ii.h_2 favoriteObservable = android.support.v4.media.e_2.i(loginViewModel.authRepository.apiService.isAnimeFavorite(animeDetailsCallback.getId()).subscribeOn(ioScheduler));
                    observers.ConsumerObserver favoriteObserver = new observers.ConsumerObserver<>(new LiveDataUpdater(loginViewModel.favoriteResult, 2), new ErrorConsumer(loginViewModel, 1));
                    favoriteObservable.subscribe(favoriteObserver);
                    loginViewModel.disposables.add(favoriteObserver);
                    animeDetails.loginViewModel.favoriteResult.observe(animeDetails, new ObserverDispatcher(animeDetails, 0));
                }
                // History is looked up by numeric id together with the "anime" type key.
                animeDetails.mediaRepository.historyDao.getHistory(Integer.parseInt(animeDetailsCallback.getId()), "anime").observe(animeDetails, new MultiObserver(0, animeDetails, animeDetailsCallback));
                animeDetails.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(0, animeDetails, animeDetailsCallback));
                ImageLoader.setupToolbar(animeDetails, animeDetails.binding.toolbar, animeDetails.binding.appBarLayout);
                animeDetails.binding.downloadButton.setOnClickListener(new ActionClickListener2(0, animeDetails, animeDetailsCallback));
                animeDetails.binding.commentsButton.setOnClickListener(new DetailsClickListener(0, animeDetails, animeDetailsCallback));
                animeDetails.binding.favoriteButton.setOnClickListener(new ActionClickListener3(0, animeDetails, animeDetailsCallback));
                break;
            case 1:
                // Forwards the list unchanged to the adapter of the enclosing view.
                ListFilterView.SelectionListener listener = (ListFilterView.SelectionListener) this$0;
                x4.a0_2 resource = (x4.a0_2) obj;
                listener.this$0.episodesAdapter.submitList(resource);
                break;
            case 2:
                AddDownloadFragment downloadFragment = (AddDownloadFragment) this$0;
                DownloadController.UiState uiState = (DownloadController.UiState) obj;
                switch (uiState.status) {
                    case FETCHING:
                        // Clears any earlier error and disables fetch so a second request cannot
                        // start while one is in flight.
                        downloadFragment.binding.linkLayout.setErrorEnabled(false);
                        downloadFragment.binding.linkLayout.setError(null);
                        downloadFragment.binding.fetchButton.setEnabled(false);
                        downloadFragment.binding.infoLayout.setVisibility(View.GONE);
                        // Posted to the progress bar's UI queue, so it runs after the current pass
                        // instead of inline.
                        downloadFragment.binding.progressBar.post(new androidx.appcompat.widget.s1_2(downloadFragment.binding.progressBar, 3));
                        break;
                    case FETCHED:
                        downloadFragment.onFetchFinished();
                        break;
                    case ERROR:
                        // Fetch UI is reset before the error is examined. A null error just clears
                        // the error text.
                        downloadFragment.onFetchFinished();
                        Throwable error = uiState.error;
                        String err;
                        if (error == null) {
                            downloadFragment.binding.linkLayout.setErrorEnabled(false);
                            downloadFragment.binding.linkLayout.setError(null);
                            break;
                        }
                        // MalformedURLException and ConnectException are both IOException
                        // subclasses. They must be tested before the IOException branch, or they
                        // would get the generic I/O message.
                        if (error instanceof MalformedURLException) {
                            err = downloadFragment.getString(R.string.fetch_error_invalid_url, error.getMessage());
                        } else if (error instanceof ConnectException) {
                            err = downloadFragment.getString(R.string.fetch_error_default_fmt, downloadFragment.getString(R.string.fetch_error_network_disconnected));
                        } else if (error instanceof HttpException) {
                            int responseCode = ((HttpException) error).responseCode;
                            // A positive code is shown as a number, so 404 yields the HTTP
                            // response text. A code of 0 or below falls back to the exception
                            // message.
                            err = responseCode > 0
                                    ? downloadFragment.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode))
                                    : downloadFragment.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        } else {
                            err = error instanceof IOException
                                    ? downloadFragment.getString(R.string.fetch_error_io, error.getMessage())
                                    : downloadFragment.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        }
                        // Re-enabled so the user can retry. Focus moves to the link field that
                        // shows the message.
                        downloadFragment.binding.fetchButton.setEnabled(true);
                        downloadFragment.binding.linkLayout.setErrorEnabled(true);
                        downloadFragment.binding.linkLayout.setError(err);
                        downloadFragment.binding.linkLayout.requestFocus();
                        break;
                    case UNKNOWN:
                        // A fetch starts automatically only when a URL is already present and
                        // auto-connect is on. An unset preference counts as on.
                        String str = downloadFragment.viewModel.params.url;
                        if (!TextUtils.isEmpty(str)) {
                            DownloadPreferences preferenceHolder = downloadFragment.viewModel.preferences;
                            String key = preferenceHolder.context.getString(R.string.pref_key_auto_connect);
                            if (preferenceHolder.prefs.getBoolean(key, true)) {
                                downloadFragment.fetchLink();
                                break;
                            } else {
                                break;
                            }
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                break;
            case 3:
                PaymentMethodsHolder holder = (PaymentMethodsHolder) this$0;
                Classification classification = (Classification) obj;
                // The filter listener is set on every emission, whether or not genres are empty.
                holder.binding.filterButton.setOnClickListener(new PhoneAuthClickListener(holder, 1));
                // An empty genre list shows the empty view and leaves the spinner's old items in
                // place.
                if (!classification.getGenres().isEmpty()) {
                    holder.binding.emptyView.setVisibility(View.GONE);
                    holder.binding.genresSpinner.setItem(classification.getGenres());
                    holder.binding.genresSpinner.setOnItemSelectedListener(new SeriesController(holder));
                } else {
                    holder.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                PaymentHolder paymentHolder = (PaymentHolder) this$0;
                x4.a0_2 list = (x4.a0_2) obj;
                // A null list changes nothing on the grid.
                if (list != null) {
                    PaymentFragment paymentFragment = paymentHolder.fragment;
                    // Four columns per row.
                    paymentFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) paymentFragment.getActivity(), 4));
                    paymentFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(paymentFragment.requireActivity(), 0)));
                    // Twelve cached views equal three full rows of the four-column grid.
                    paymentFragment.binding.recyclerView.setItemViewCacheSize(12);
                    paymentFragment.adapter.submitList(list);
                    paymentFragment.binding.recyclerView.setAdapter(paymentFragment.adapter);
                }
                break;
            case 5:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this$0;
                MediaItem callback = (MediaItem) obj;
                // Unlike the details branch, there is no null or empty check, so a null season
                // list throws here.
                List<SeasonGroup> allSeasons = callback.getSeasons();
                Iterator<SeasonGroup> iterator = allSeasons.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                player.binding.seasonsSpinner.setItem(allSeasons);
                // adCounter is used as the spinner index and must fit the list left after
                // "Specials" is removed.
                player.binding.seasonsSpinner.setSelection(player.adCounter);
                player.binding.seasonsSpinner.setOnItemSelectedListener(new ItemSelectionListener(player, callback));
                break;
            case 6:
                SourceSelectObserver sourceObserver = (SourceSelectObserver) this$0;
                x4.a0_2 list2 = (x4.a0_2) obj;
                SubtitlesLoader.ResultObserver observer = sourceObserver.parent;
                // The layout manager, decoration and data are set only for a non-null list.
                if (list2 != null) {
                    observer.this$0.playerHolder.player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(observer.this$0.playerHolder.player, LinearLayoutManager.HORIZONTAL, false));
                    observer.this$0.playerHolder.player.binding.subtitlesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(observer.this$0.playerHolder.player, 0)));
                    observer.this$0.playerHolder.player.subtitleHelper.submitList(list2);
                }
                // The adapter is attached even when the list is null.
                observer.this$0.playerHolder.player.binding.subtitlesRecyclerView.setAdapter(observer.this$0.playerHolder.player.subtitleHelper);
                break;
            case 7:
                SerieDetailsActivity seriesDetailsActivity = (SerieDetailsActivity) this$0;
                FavoriteResult callback2 = (FavoriteResult) obj;
                // Only status 1 counts as favorite. Any other value clears both the flag and the
                // icon.
                if (callback2.getStatus() == 1) {
                    seriesDetailsActivity.isFavorite = true;
                    seriesDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    seriesDetailsActivity.isFavorite = false;
                    seriesDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                }
                break;
            case 8:
                UpcomingTitlesActivity upcomingActivity = (UpcomingTitlesActivity) this$0;
                app.upcoming.UpcomingShow item = (app.upcoming.UpcomingShow) obj;
                // A null item does nothing and the activity stays open.
                if (item != null) {
                    // `title` receives the poster path and `region` the title text. The poster
                    // path is what loads into posterImage.
                    String title = item.getPosterPath();
                    String region = item.getTitle();
                    String overview = item.getOverview();
                    String format = item.getReleaseDate();
                    upcomingActivity.binding.titleText.setText(region);
                    ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.Glide.g(upcomingActivity.getApplicationContext()).i().M(title).e()).Q(cc.g_2.crossFade()).i(vb.l_2.DEFAULT)).K(upcomingActivity.binding.posterImage);
                    upcomingActivity.binding.overviewText.setText(overview);
                    upcomingActivity.binding.releaseDateText.setText(format);
                    ImageLoader.startTrailer(upcomingActivity, item.getTrailerUrl(), item.getTitle(), item.getBackdropPath(), upcomingActivity.settingsManager, item.getTrailerUrl());
                    // The activity closes right after the trailer is started.
                    upcomingActivity.finish();
                    break;
                }
                break;
            case 9:
                // Branches 9–21 and the default only forward to a static handler on the target's
                // own class.
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) this$0, (CaptchaEvent) obj);
                break;
            case 10:
                PayPalCountryPickerBody.b((PayPalCountryPickerBody) this$0, (CountryPickerState) obj);
                break;
            case 11:
                PayPalNewShippingAddressSearchView.a((PayPalNewShippingAddressSearchView) this$0, (Boolean) obj);
                break;
            case 12:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) this$0, (Boolean) obj);
                break;
            case 13:
                PayPalBillingAgreementsTextView.a((PayPalBillingAgreementsTextView) this$0, (BaTextState) obj);
                break;
            case 14:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this$0, (Boolean) obj);
                break;
            case 15:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) this$0, (PayPalEnterLoadingSpinner.LoadingTextPhases) obj);
                break;
            case 16:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) this$0, (Boolean) obj);
                break;
            case 17:
                ShippingView.f((ShippingView) this$0, (ShippingMethods) obj);
                break;
            case 18:
                AvailablePpBalanceView.f((AvailablePpBalanceView) this$0, (ContingencyEventsModel) obj);
                break;
            case 19:
                PayPalProfileInfoView.a((PayPalProfileInfoView) this$0, (UserState) obj);
                break;
            case 20:
                PaymentSession.a((PaymentSession) this$0, (PaymentSessionData) obj);
                break;
            case 21:
                PaymentSheetActivity.D((PaymentSheetActivity) this$0, (PaymentSheetResult) obj);
                break;
            // Catches every unmatched type, including negatives and anything above 21, so such an
            // observer must target a PaymentMethodsActivity.
            default:
                PaymentMethodsActivity.p((PaymentMethodsActivity) this$0, (kotlin.Result) obj);
                return;
        }
    }

    /**
     * `type` must name the branch whose cast matches `obj`. Values 0–21 have their own branch and
     * every other value falls to the default branch.
     */
    public ObserverDispatcher3(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
