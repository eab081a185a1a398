/*
 * Routes LiveData updates from many screens through one observer type. Each instance pairs a
 * receiver object with an integer selector, and onChanged casts both the receiver and the emitted
 * value to the types expected by the matching branch. The app branches rebind views from the
 * value: favourite state, episode and list adapters, the password-reset result, the full movie
 * details page, payment results, the player's episode strip and trailer playback. The library
 * branches only pass the receiver and value on to static callbacks of the PayPal and Stripe UI
 * types. The creator must choose the selector, the receiver and the LiveData type so that they
 * match.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.payment.PaymentPaypal;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.PlayerObserver;
import com.prinerex.ui.trailer.TrailerPreviewActivity;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import browse.AnimesListFragment;
import browse.LatestListFragment;
import browse.MoviesListFragment;
import browse.SeriesListFragment;
import viewmodel.ItemRepository;
import cast.CastAdapter;
import app.ui.listeners2.MultiActionClickListener;
import consumers.LiveDataSetter;
import consumers.ModelUpdater;
import databinding.ListFragmentBinding;
import app.binding.MovieDetailsBinding;
import app.moviedetails.listeners.MovieDetailsDataObserver;
import app.moviedetails.listeners.ToolbarScrollListener;
import favorites.FavoriteResult;
import featured.FeaturedAdapter;
import featured.FeaturedFragment;
import genres.Genre;
import library.CategoryAdapter;
import library.CategoryFragment;
import library.MovieListAdapter;
import library.MovieListFragment;
import app.ui.dialogs.DetailsClickListener;
import app.ui.handlers.ClickListener;
import managers.AuthManager;
import managers.TokenManager;
import content.DownloadItem;
import app.network.Resource;
import observers.ConsumerObserver;
import repository.MediaRepository;
import app.core.DialogHelper;
import app.core.SpacingItemDecoration;
import app.core.ImageLoader;
import app.ui.callbacks.DispatchingObserver;

/**
 * Observer shared by many screens; {@link #index} selects which handler receives the update.
 */
public final class ObserverDispatcher implements Observer {

    /**
     * Selects the branch in onChanged. The values 0 through 27 each have their own case. Any other
     * value, negative ones included, falls to the default branch, which treats the receiver as a
     * ChallengeActivity.
     */
    public final int index;
    /**
     * The receiver that the chosen branch casts and updates. Its runtime class must match the
     * selector, or the cast throws ClassCastException the first time a value arrives.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. Each case has a fixed receiver type and value type, so
     * the LiveData this observer is attached to must emit the value type that goes with the chosen
     * index.
     */
    public ObserverDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The observer is raw, so the value arrives as Object and each branch casts it. No branch
     * falls through to the next; each one returns after handling its own update.
     */
    @Override
    public final void onChanged(Object value) {
        // Copies the fields into locals so that the switch and the casts below read one snapshot
        // of the pair.
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // A status of 1 marks the item as a favourite. Any other status, including 0,
                // clears the flag and shows the add icon.
                FavoriteResult favorite = (FavoriteResult) value;
                if (favorite.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                return;
            }
            case 1: {
                AnimeSpinnerListener host = (AnimeSpinnerListener) target;
                // The episode list reaches the adapter through the receiver's activity field, not
                // through the receiver itself.
                x4.a0_2 items = (x4.a0_2) value;
                host.activity.episodeAdapter.submitList(items);
                return;
            }
            case 2: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                // The cast value is captured by all three click listeners, so they act on the data
                // from this emission. The progress bar is hidden and the content is shown only
                // after the listeners are bound, which keeps the buttons from being shown before
                // they have handlers.
                cast.SeasonList cast = (cast.SeasonList) value;
                activity.binding.headerButton.setOnClickListener(new ActionClickListener(1, activity, cast));
                activity.binding.infoButton.setOnClickListener(new ClickDispatcher(3, activity, cast));
                activity.binding.moreButton.setOnClickListener(new app.ui.handlers.ClickHandler(0, activity, cast));
                activity.binding.progressBar.setVisibility(8);
                activity.binding.contentLayout.setVisibility(0);
                return;
            }
            case 3: {
                MoviesListFragment fragment = (MoviesListFragment) target;
                // Passed to the adapter without a null check, unlike the series branch below.
                x4.a0_2 items = (x4.a0_2) value;
                fragment.holder.listAdapter.submitList(items);
                return;
            }
            case 4: {
                SeriesListFragment fragment = (SeriesListFragment) target;
                x4.a0_2 items = (x4.a0_2) value;
                // A null emission is skipped here, so the series adapter keeps its current list.
                if (items != null) {
                    fragment.holder.listAdapter.submitList(items);
                }
                return;
            }
            case 5: {
                AnimesListFragment fragment = (AnimesListFragment) target;
                x4.a0_2 items = (x4.a0_2) value;
                fragment.holder.listAdapter.submitList(items);
                return;
            }
            case 6: {
                LatestListFragment fragment = (LatestListFragment) target;
                x4.a0_2 items = (x4.a0_2) value;
                fragment.holder.listAdapter.submitList(items);
                return;
            }
            case 7: {
                PasswordForget forget = (PasswordForget) target;
                Resource resource = (Resource) value;
                // Only SUCCESS swaps the form for the success layout. Any other status shows a
                // short toast (duration 0) and brings the form back, so the user can enter the
                // address again.
                if (resource.status == Resource.Status.SUCCESS) {
                    forget.binding.formLayout.setVisibility(8);
                    forget.binding.successLayout.setVisibility(0);
                    forget.binding.progressBar.setVisibility(8);
                } else {
                    Toast.makeText(forget, "No Email Match was found", 0).show();
                    forget.binding.progressBar.setVisibility(8);
                    forget.binding.formLayout.setVisibility(0);
                }
                return;
            }
            case 8: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Binds the whole movie details page from one media object. A single emission sets
                // the header, ratings and ad state, starts several requests and wires every action
                // button.
                content.MediaItem media = (content.MediaItem) value;
                // Remembers the media as a DownloadItem built from its id, TMDB id, poster and
                // title. The action listeners bound further down are created with the media object
                // itself.
                activity.savedMedia = new DownloadItem(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), "");
                // Each genre overwrites the field, so the activity keeps the name of the last
                // genre. An empty genre list leaves the field as it was.
                Iterator<Genre> iterator = media.getGenres().iterator();
                while (iterator.hasNext()) {
                    activity.genreName = iterator.next().getName();
                }
                String backdrop = media.getBackdropPath();
                // Glide loads the backdrop as a bitmap, centre-crops it, shows a colour
                // placeholder while loading and fades the image into the backdrop view.
                com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap().load(backdrop).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(vb.l_2.ALL)
                        .transition(cc.g_2.crossFade()).into(activity.binding.backdropImage);
                String title = media.getTitle();
                activity.binding.titleText.setText(title);
                try {
                    // A release date that cannot be parsed only prints a stack trace. The rest of
                    // the page still binds.
                    activity.setReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                activity.binding.overviewText.setText(overview);
                // Each genre overwrites the text, so only the last genre's name stays on screen.
                // With no genres the view keeps its previous text.
                for (Genre genre : media.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                }
                // finishAffinity does not return from this method, so the bindings after this
                // point still run on an unvalidated activity.
                if (!activity.isValidated) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new MultiActionClickListener(activity, 3));
                // Related titles are observed through a DispatchingObserver with selector 6. The
                // request that fills them is started by loadRelated further down.
                activity.movieDetailViewModel.relatedData.observe(activity, new DispatchingObserver(activity, 6));
                // The cast list comes from TMDB only when the configured source is exactly "IMDB"
                // and the media has a TMDB id. If the source is "IMDB" but the TMDB id is null, no
                // cast adapter is created at all. Any other or null source uses the casts embedded
                // in the media.
                if (activity.settingsManager.getSettings().getCastSource() != null
                        && activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
                        MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                        // The TMDB id is stored as a string and parsed here. A value that is not
                        // numeric throws NumberFormatException out of onChanged.
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        ItemRepository repository = viewModel.repository;
                        ii.h_2 request = android.support.v4.media.e_2.i(repository.tmdbService
                                .getCredits(tmdbId, repository.settingsManager.getSettings().getTmdbApiKey())
                                .subscribeOn(yi.a_2.IO));
                        MutableLiveData<cast.SeasonList> castsData = viewModel.castsData;
                        // Fails at once with NullPointerException if the view model's casts
                        // LiveData is missing, before a callback is built around it.
                        Objects.requireNonNull(castsData);
                        com.applovin.exoplayer2.analytics.h0_2 onSuccess = new com.applovin.exoplayer2.analytics.h0_2(castsData, 17);
                        com.applovin.exoplayer2.a.o_2 onError = new com.applovin.exoplayer2.a.o_2(viewModel, 13);
                        ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                        request.subscribe(observer);
                        // The subscription is added to the view model's disposable collection, so
                        // it is tracked together with the view model's other requests.
                        viewModel.disposables.add(observer);
                        activity.movieDetailViewModel.castsData.observe(activity, new MovieDetailsDataObserver(activity, 0));
                    }
                } else {
                    (activity.castAdapter = new CastAdapter(activity.settingsManager, activity, true)).setCasts(media.getCasts());
                    activity.binding.castList.setAdapter(activity.castAdapter);
                }
                float voteAverage = media.getVoteAverage();
                // The vote average is halved to fit the rating bar. For example, an average of 8.4
                // shows as 4.2 stars, while the text below still shows 8.4.
                activity.binding.ratingBar.setRating(voteAverage / 2.0F);
                String views = media.getViews();
                // The views string is parsed as an int, so for example "1500" becomes 1500 before
                // formatCount formats it. Text that is not numeric throws NumberFormatException.
                activity.binding.viewsText.setText(activity.getString(R.string.views)
                        + ImageLoader.formatCount(Integer.valueOf(Integer.parseInt(views))));
                activity.loadRelated(media.getId());
                activity.binding.trailerButton.setOnClickListener(new ClickDispatcher2(7, activity, media));
                float rating = media.getVoteAverage();
                activity.binding.ratingText.setText(String.valueOf(rating));
                activity.binding.reviewButton.setOnClickListener(new ActionClickListener(5, activity, media));
                // The stream status is requested only when the setting equals 1. The request runs
                // on a new-thread scheduler and its result goes to StatusObserver. With any other
                // value the streams section is hidden and no request is made.
                if (activity.settingsManager.getSettings().getStatusEnabled() == 1) {
                    ItemRepository repository = activity.repository;
                    int mediaId = Integer.parseInt(media.getId());
                    String apiToken = activity.settingsManager.getSettings().apiKey;
                    repository.apiService.getMovieStatus(mediaId, apiToken).subscribeOn(yi.a_2.NEW_THREAD)
                            .observeOn(hi.b_2.a()).subscribe(new MovieDetailsActivity.StatusObserver(activity));
                } else {
                    activity.binding.streamsLayout.setVisibility(8);
                }
                // When the helper returns anything other than 1 for the activity's ads state, ads
                // are initialised and banners loaded. When it returns 1, all three ad containers
                // are hidden instead.
                if (com.applovin.exoplayer2.a.s0_2.c(activity.adsState) != 1) {
                    ImageLoader.initAds(activity.settingsManager, activity, activity.interstitialAd);
                    ImageLoader.loadBannerAds(activity.settingsManager, activity, activity.binding, null, null, null);
                } else {
                    activity.binding.bannerContainer.setVisibility(8);
                    activity.binding.adContainer.setVisibility(8);
                    activity.binding.nativeAdContainer.setVisibility(8);
                }
                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(0);
                } else {
                    activity.binding.premiumBadge.setVisibility(8);
                }
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, media));
                MovieDetailsBinding binding = activity.binding;
                ImageLoader.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                // A value of 0 only swaps the download icon. The download click listener below is
                // still attached.
                if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
                    activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                // Each action listener captures the same media object. The integer passed to each
                // one selects the action inside its own class.
                activity.binding.downloadButton.setOnClickListener(new app.ui.handlers.ClickHandler(8, activity, media));
                activity.binding.shareButton.setOnClickListener(new ActionClickListener2(7, activity, media));
                activity.binding.commentsButton.setOnClickListener(new DetailsClickListener(6, activity, media));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener3(8, activity, media));
                activity.binding.playButton.setOnClickListener(new ClickListener(8, activity, media));
                // The online favourite check runs only when the setting is 1 and the signed-in
                // user has an id. Its result reaches the favourite button through favoriteData and
                // MovieDetailsDataObserver with selector 1. Otherwise the local favourites table
                // decides the icon synchronously.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUser().getId() != null) {
                    MovieDetailViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    ii.h_2 request = android.support.v4.media.e_2.i(loginViewModel.authRepository.apiService
                            .isMovieFavorite(id).subscribeOn(yi.a_2.IO));
                    MutableLiveData<FavoriteResult> favoriteData = loginViewModel.favoriteData;
                    Objects.requireNonNull(favoriteData);
                    LiveDataSetter onSuccess = new LiveDataSetter(favoriteData, 2);
                    ModelUpdater onError = new ModelUpdater(loginViewModel, 1);
                    ConsumerObserver observer = new ConsumerObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    loginViewModel.disposables.add(observer);
                    activity.loginViewModel.favoriteData.observe(activity, new MovieDetailsDataObserver(activity, 1));
                } else {
                    ItemRepository repository = activity.repository;
                    int mediaId = Integer.parseInt(media.getId());
                    if (repository.favoritesDao.isFavorite(mediaId)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ItemRepository repository = activity.repository;
                int mediaId = Integer.parseInt(media.getId());
                // The resume button is shown and wired only when local history has an entry for
                // this media id. Otherwise it is hidden.
                if (repository.historyDao.hasHistory(mediaId)) {
                    activity.binding.resumeButton.setVisibility(0);
                    activity.binding.resumeButton.setOnClickListener(new com.appodeal.consent.view.e_2(activity, 6));
                } else {
                    activity.binding.resumeButton.setVisibility(8);
                }
                activity.binding.reportButton.setOnClickListener(new DetailsClickListener2(5, activity, media));
                if (activity.binding != null) {
                    // Posts work to the main looper to run 200 ms after all the bindings above,
                    // once the rest of the page has been set.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(activity, 6), 200L);
                }
                return;
            }
            case 9: {
                MovieListFragment fragment = (MovieListFragment) target;
                // The list fragment shows the collection's featured items, not its latest ones.
                // The adapter's fields are assigned directly, so notifyDataSetChanged is needed to
                // redraw it before it is attached.
                anime.AnimeInfo collection = (anime.AnimeInfo) value;
                MovieListAdapter adapter = fragment.adapter;
                List<content.MediaItem> list = collection.getFeatured();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.activity = activity;
                adapter.fragment = fragment;
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(fragment.adapter);
                ListFragmentBinding binding = fragment.binding;
                // The empty view is shown by the list whenever the adapter reports no items.
                binding.listView.setEmptyView(binding.emptyView);
                return;
            }
            case 10: {
                CategoryFragment fragment = (CategoryFragment) target;
                anime.AnimeInfo collection = (anime.AnimeInfo) value;
                CategoryAdapter adapter = fragment.adapter;
                // The category fragment takes the latest list. Unlike the branch above, it does
                // not give the fragment to its adapter.
                List<content.MediaItem> list = collection.getLatest();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.listView.setAdapter(fragment.adapter);
                ListFragmentBinding binding = fragment.binding;
                binding.listView.setEmptyView(binding.emptyView);
                return;
            }
            case 11: {
                PaymentPaypal paypal = (PaymentPaypal) target;
                Resource resource = (Resource) value;
                // On SUCCESS a full-screen success dialog is built. It has no title (feature 1),
                // bottom gravity (80) and width and height of -1, which is match parent. It cannot
                // be cancelled, so only its two buttons can dismiss it.
                if (resource.status == Resource.Status.SUCCESS) {
                    paypal.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(paypal);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new app.ui.listeners2.ActionClickListener(paypal, 3));
                    dialog.show();
                    // The window attributes are set after show, because the dialog's window only
                    // takes the full-screen size once it is shown.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(paypal, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    paypal.binding.progressBar.setVisibility(8);
                    // Any status other than SUCCESS hides the progress bar and opens the payment
                    // error dialog.
                    DialogHelper.showPaymentErrorDialog(paypal);
                }
                return;
            }
            case 12: {
                PlayerObserver.ResultObserver resultObserver = (PlayerObserver.ResultObserver) target;
                x4.a0_2 items = (x4.a0_2) value;
                // The receiver is an inner observer class, and the player is reached through its
                // outer instance.
                PlayerObserver playerObserver = resultObserver.this$0;
                if (items != null) {
                    EasyPlexMainPlayer host = playerObserver.player;
                    // When items arrive, the episode strip gets a horizontal layout manager
                    // (orientation 0, not reversed) and a spacing decoration of dpToPx(player, 0),
                    // which is zero pixels. A null emission skips this step and the list submit.
                    host.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(host, 0, false));
                    EasyPlexMainPlayer player = playerObserver.player;
                    player.binding.episodesRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(player, 0)));
                    player.episodesAdapter.submitList(items);
                }
                EasyPlexMainPlayer player = playerObserver.player;
                // The adapter is attached even when the emission is null, so the strip keeps
                // showing whatever list the adapter already holds.
                player.binding.episodesRecycler.setAdapter(player.episodesAdapter);
                return;
            }
            case 13: {
                FeaturedFragment fragment = (FeaturedFragment) target;
                anime.AnimeInfo content = (anime.AnimeInfo) value;
                FeaturedAdapter adapter = fragment.adapter;
                // The featured adapter receives the collection's movie list together with the
                // fragment's preferences, repository, settings, auth and token managers in a
                // single setItems call.
                List<content.MediaItem> list = content.getMovies();
                FragmentActivity activity = fragment.requireActivity();
                AuthManager authManager = fragment.authManager;
                MediaRepository repository = fragment.repository;
                config.AppConfig settingsManager = fragment.settingsManager;
                TokenManager tokenManager = fragment.tokenManager;
                adapter.setItems(activity, fragment.preferences, repository, settingsManager, authManager, tokenManager, list);
                return;
            }
            case 14: {
                TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
                content.MediaItem media = (content.MediaItem) value;
                // With source "All", every trailer field goes to setupPlayers. With "Youtube", the
                // trailer id is played, but only if it is non-empty. Otherwise a non-empty trailer
                // URL is played with the flag set to false. When neither is present, the
                // no-trailer dialog is shown. A "Youtube" source with an empty id therefore falls
                // through to the URL check.
                if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    activity.setupPlayers(media.getTrailerId(), media.getPreviewPath(), media.getPosterPath(), media.getTrailerUrl());
                } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube")
                        && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    activity.playTrailer(media.getTrailerId(), media.getTitle(), media.getPosterPath(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
                } else {
                    DialogHelper.showNoTrailerDialog(activity);
                }
                // The backdrop, title, genres, overview, toolbar and actions are bound whichever
                // trailer branch ran, the no-trailer case included.
                activity.loadBackdrop(media.getBackdropPath());
                String title = media.getTitle();
                activity.binding.titleText.setText(title);
                activity.setGenres(media.getGenres());
                String overview = media.getOverview();
                activity.binding.overviewText.setText(overview);
                ImageLoader.setupToolbar(activity, activity.binding.toolbar, null);
                ImageLoader.applyStatusBarPadding(activity, activity.binding.appBarLayout);
                activity.setupActions(media);
                return;
            }
            // From here on, each branch only casts the pair and calls a static callback of a
            // PayPal SDK view, fragment or activity. This observer adds no logic of its own.
            case 15:
                WebViewFragment.m((WebViewFragment) target, (Boolean) value);
                return;
            case 16:
                OtpErrorFragment.n((OtpErrorFragment) target, (OtpErrorViewModel.OtpErrorViewState) value);
                return;
            case 17:
                PayPalAddCardHeader.a((PayPalAddCardHeader) target, (AddCardLoadingState) value);
                return;
            case 18:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) target, (ContingencyEventsModel) value);
                return;
            case 19:
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) target, (String) value);
                return;
            case 20:
                PYPLHomeActivity.n((PYPLHomeActivity) target, (CancelViewModel.State) value);
                return;
            case 21:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) target, (Boolean) value);
                return;
            case 22:
                PayPalPoliciesAndRightsLinkView.p((PayPalPoliciesAndRightsLinkView) target, (ContingencyEventsModel) value);
                return;
            case 23:
                PayPalTopBannerView.c((PayPalTopBannerView) target, (Boolean) value);
                return;
            case 24:
                ShippingView.b((ShippingView) target, (ContingencyEventsModel) value);
                return;
            // The Stripe branches work the same way, passing the receiver and the emitted state or
            // result to the SDK's static handlers.
            case 25:
                PaymentLauncherConfirmationActivity.n((PaymentLauncherConfirmationActivity) target, (PaymentResult) value);
                return;
            case 26:
                PaymentSheetActivity.M((PaymentSheetActivity) target, (PaymentSheetViewState) value);
                return;
            // Here the receiver is a Function1 rather than an activity, so the pair must be built
            // with a function object for this selector.
            case 27:
                PaymentSheetActivity.H((Function1) target, (PaymentSheetViewState) value);
                return;
            // Catches selector 28 and every unlisted value. A wrong receiver type here fails with
            // ClassCastException, not with a missing-case error.
            default:
                ChallengeActivity.q((ChallengeActivity) target, (ChallengeResult) value);
                return;
        }
    }
}
