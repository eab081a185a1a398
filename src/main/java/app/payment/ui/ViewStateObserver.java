/*
 * A second shared LiveData observer built the same way. Each instance holds a target and a case
 * number, and onChanged casts the target and the emitted value for that case and then updates the
 * target. The app cases cover a genre grid's list, the genres and networks of a Classification, a
 * movie list, resuming playback, the player's secondary list, profile toasts, and the cast and
 * video lists. Case 10 and later pass the target and value on to static methods of payment and
 * auth library classes. A wrong type for the chosen case throws ClassCastException.
 */
package app.payment.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.SecondaryQualityObserver;
import com.prinerex.ui.player.activities.SecondaryQualityOwner;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import app.ads.BasePlayerActivity;
import anime.AnimeInfo;
import cast.CastAdapter;
import app.core.SpacingItemDecoration;
import app.core.ImageLoader;
import app.network.Resource;
import downloads.DownloadProgress;
import app.media.model.Classification;
import networks.Network;
import playermodel.PlayerUiModel;
import cast.SeasonList;
import app.streaming.callbacks.StreamAdapter;
import app.ui.callbacks2.MovieGridAdapter;
import viewmodel.ItemRepository;

/**
 * Shared LiveData observer; {@code procedureIndex} selects which target handles the update.
 */
public final class ViewStateObserver implements Observer {
    /**
     * The object the chosen case updates; its type must match that case, for example a
     * GenreItemSelectedListener for case 0.
     */
    public final Object instance;
    /**
     * Fixed at construction; any number other than 0–23 reaches the default case.
     */
    public final int procedureIndex;

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.instance;
        switch (this.procedureIndex) {
            case 0:
                GenreItemSelectedListener genreItemSelectedListener = (GenreItemSelectedListener) obj2;
                x4.a0_2 pagedResult = (x4.a0_2) obj;
                // A null emission is ignored and the adapter keeps its current items.
                if (pagedResult != null) {
                    genreItemSelectedListener.fragment.adapter.submitList(pagedResult);
                    return;
                } else {
                    genreItemSelectedListener.getClass();
                    return;
                }
            case 1:
                SecondaryActionHolder secondaryActionHolder = (SecondaryActionHolder) obj2;
                Classification classification = (Classification) obj;
                // The close button gets a new listener on every emission, whether or not any
                // genres arrived.
                secondaryActionHolder.binding.closeButton.setOnClickListener(new com.appodeal.consent.view.e_2(secondaryActionHolder, 3));
                // When there are genres, the empty view is hidden and the spinner gets the list
                // and a SecondaryActionSelectedListener. When there are none, the empty view is
                // shown and the spinner keeps whatever it had.
                if (!classification.getGenres().isEmpty()) {
                    secondaryActionHolder.binding.emptyView.setVisibility(8);
                    secondaryActionHolder.binding.genresSpinner.setItem(classification.getGenres());
                    secondaryActionHolder.binding.genresSpinner.setOnItemSelectedListener(new SecondaryActionSelectedListener(secondaryActionHolder));
                    return;
                } else {
                    secondaryActionHolder.binding.emptyView.setVisibility(0);
                    return;
                }
            case 2:
                AdUtils adUtils = (AdUtils) obj2;
                Classification classification2 = (Classification) obj;
                int i = AdUtils.DEFAULT_INDEX;
                adUtils.getClass();
                if (!classification2.getNetworks().isEmpty()) {
                    GenreAdapter genreAdapter = adUtils.networksAdapter;
                    List<Network> networks = classification2.getNetworks();
                    FragmentActivity requireActivity = adUtils.requireActivity();
                    ItemRepository itemRepository = adUtils.itemRepository;
                    MovieGridAdapter movieGridAdapter = adUtils.movieGridAdapter;
                    // The networks, activity, repository and movie grid adapter are all written
                    // into the shared networksAdapter before notifyDataSetChanged, so rebinding
                    // sees the new values together.
                    genreAdapter.networks = networks;
                    genreAdapter.activity = requireActivity;
                    genreAdapter.itemRepository = itemRepository;
                    genreAdapter.movieGridAdapter = movieGridAdapter;
                    genreAdapter.notifyDataSetChanged();
                    // The networks grid uses four columns.
                    adUtils.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) adUtils.requireActivity(), 4));
                    adUtils.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(adUtils.requireActivity(), 0)));
                    adUtils.binding.recyclerView.setHasFixedSize(true);
                    adUtils.binding.recyclerView.setAdapter(adUtils.networksAdapter);
                    return;
                }
                // An empty network list only shows the empty view; the RecyclerView and its
                // adapter are left as they were.
                adUtils.binding.emptyView.setVisibility(0);
                return;
            case 3:
                MovieListController movieListController = (MovieListController) obj2;
                x4.a0_2 pagedResult2 = (x4.a0_2) obj;
                // No null check here; the emission goes straight to the fragment's adapter.
                movieListController.fragment.adapter.submitList(pagedResult2);
                return;
            case 4:
                BasePlayerActivity basePlayerActivity = (EasyPlexMainPlayer) obj2;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                int i2 = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                basePlayerActivity.getClass();
                // A null emission leaves the player where it is. Otherwise playback seeks to the
                // saved position only when the media id matches the current model and the user id
                // matches the current user; a missing media id or any mismatch seeks to 0.
                if (downloadProgress != null) {
                    if (downloadProgress.getMediaId() != null) {
                        if (downloadProgress.getMediaId().equals(((PlayerUiModel) basePlayerActivity.getPlaybackModel()).getMediaId()) && ImageLoader.getUserId(basePlayerActivity).equals(downloadProgress.getUserId())) {
                            // A negative saved position is clamped to the start: -500 seeks to 0,
                            // while 42000 seeks to 42000.
                            if (downloadProgress.getPosition().intValue() < 0) {
                                ((BasePlayer) basePlayerActivity.exoPlayer).seekTo(0L);
                                return;
                            } else {
                                ((BasePlayer) basePlayerActivity.exoPlayer).seekTo((long) downloadProgress.getPosition().intValue());
                                return;
                            }
                        }
                        ((BasePlayer) basePlayerActivity.exoPlayer).seekTo(0L);
                        return;
                    }
                    ((BasePlayer) basePlayerActivity.exoPlayer).seekTo(0L);
                    return;
                }
                return;
            case 5:
                SecondaryQualityObserver secondaryQualityObserver = (SecondaryQualityObserver) obj2;
                x4.a0_2 pagedResult3 = (x4.a0_2) obj;
                app.player.quality.Observer observer = secondaryQualityObserver.parent;
                // A null list skips the layout setup and the submit.
                if (pagedResult3 != null) {
                    BasePlayerActivity basePlayerActivity2 = observer.owner.parent.player;
                    // Orientation 0 with reverse false gives a horizontal, left-to-right list.
                    basePlayerActivity2.binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(basePlayerActivity2, 0, false));
                    SecondaryQualityOwner secondaryQualityOwner = observer.owner;
                    BasePlayerActivity basePlayerActivity3 = secondaryQualityOwner.parent.player;
                    basePlayerActivity3.binding.secondaryRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(basePlayerActivity3, 0)));
                    secondaryQualityOwner.parent.player.playerHelper.submitList(pagedResult3);
                }
                EasyPlexMainPlayer easyPlexMainPlayer = observer.owner.parent.player;
                // This runs for null emissions too, so the secondary list always ends up bound to
                // playerHelper.
                easyPlexMainPlayer.binding.secondaryRecyclerView.setAdapter(easyPlexMainPlayer.playerHelper);
                return;
            case 6:
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj2;
                Resource resource = (Resource) obj;
                int i3 = EditProfileActivity.DEFAULT_MODE;
                editProfileActivity.getClass();
                // Success and failure differ only in the toast text; the screen stays open either
                // way.
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, R.string.profile_updated, 0).show();
                    return;
                } else {
                    Toast.makeText(editProfileActivity, R.string.profile_update_error, 0).show();
                    return;
                }
            case 7:
                ((MovieGridAdapter) obj2).submitList((x4.a0_2) obj);
                return;
            case 8:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                SeasonList seasonList = (SeasonList) obj;
                // A new CastAdapter is built on each emission, so each season list replaces the
                // previous adapter instead of merging into it.
                serieDetailsActivity.castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.authManager);
                serieDetailsActivity.castAdapter.setItems(seasonList.getItems());
                serieDetailsActivity.binding.castRecyclerView.setAdapter(serieDetailsActivity.castAdapter);
                return;
            case 9:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                AnimeInfo animeInfo = (AnimeInfo) obj;
                int i4 = StreamingetailsActivity.DEFAULT_INDEX;
                streamingetailsActivity.getClass();
                StreamAdapter streamAdapter = new StreamAdapter();
                // finishAffinity is requested when the stored setting still equals its default;
                // the rest of the case still runs afterwards.
                if (streamingetailsActivity.sharedPreferences.getString(streamingetailsActivity.settingKey, streamingetailsActivity.settingDefault).equals(streamingetailsActivity.settingDefault)) {
                    streamingetailsActivity.finishAffinity();
                }
                // A new StreamAdapter gets this emission's videos and the activity as context
                // before it is attached.
                streamAdapter.videos = animeInfo.getVideos();
                streamAdapter.context = streamingetailsActivity;
                streamAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.recyclerViewVideos.setAdapter(streamAdapter);
                streamingetailsActivity.binding.recyclerViewVideos.setHasFixedSize(true);
                streamingetailsActivity.binding.recyclerViewVideos.setNestedScrollingEnabled(false);
                // Orientation 0 with reverse false makes the video row horizontal.
                streamingetailsActivity.binding.recyclerViewVideos.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.recyclerViewVideos.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(streamingetailsActivity, 0)));
                // getItemCount is read after the videos are set, so the placeholder follows this
                // emission's list: shown when it is empty, hidden otherwise.
                if (streamAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.noVideosView.setVisibility(0);
                    return;
                } else {
                    streamingetailsActivity.binding.noVideosView.setVisibility(8);
                    return;
                }
            case 10:
                // From here on, each case casts the target and the value as shown and passes both
                // directly to a static method of the target's class.
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) obj2, (Result) obj);
                return;
            case 11:
                PayPalAddCardBody.b((PayPalAddCardBody) obj2, (AddCardLoadingState) obj);
                return;
            case 12:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) obj2, (BaInfoHeaderState) obj);
                return;
            case 13:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) obj2, (String) obj);
                return;
            case 14:
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) obj2, (Boolean) obj);
                return;
            case 15:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) obj2, (Boolean) obj);
                return;
            case 16:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) obj2, (Boolean) obj);
                return;
            case 17:
                ShippingView.p((ShippingView) obj2, (Boolean) obj);
                return;
            case 18:
                AvailablePpBalanceView.h((AvailablePpBalanceView) obj2, (AvailableBalanceState) obj);
                return;
            case 19:
                GooglePayPaymentMethodLauncherActivity.n((GooglePayPaymentMethodLauncherActivity) obj2, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 20:
                PaymentSheetActivity.B((PaymentSheetActivity) obj2, (Boolean) obj);
                return;
            case 21:
                BaseSheetActivity.u((BaseSheetActivity) obj2, (Boolean) obj);
                return;
            case 22:
                ChallengeFragment.o((ChallengeFragment) obj2, (String) obj);
                return;
            case 23:
                // This case expects kotlin.Result, not the auth SDK Result type used in case 10.
                AddPaymentMethodActivity.o((AddPaymentMethodActivity) obj2, (kotlin.Result) obj);
                return;
            default:
                // Every case number not matched above lands here and needs a
                // PaymentMethodsActivity target and a String value.
                PaymentMethodsActivity.o((PaymentMethodsActivity) obj2, (String) obj);
                return;
        }
    }

    /**
     * Neither argument is checked here; a mismatch shows up only when onChanged casts them on the
     * first emission.
     */
    public ViewStateObserver(Object obj, int i) {
        this.procedureIndex = i;
        this.instance = obj;
    }
}
