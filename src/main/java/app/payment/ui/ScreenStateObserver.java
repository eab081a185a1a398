/*
 * A single LiveData observer class serves many unrelated screens. The constructor stores a target
 * object and a case number. onChanged casts the target and the emitted value to the types that
 * case expects, then updates the target. Cases 0–2 submit each emission to an owner fragment's
 * adapter, cases 3 and 5 handle login and profile results, case 4 rebuilds the player's server
 * list, case 6 fills episodes, and case 7 shows episode progress. The remaining cases pass the
 * target and value on to static methods of payment-library classes. A target or value of the wrong
 * type for the case throws ClassCastException.
 */
package app.payment.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import java.util.List;

import app.ads.callbacks.ItemListAdapter;
import app.ads2.AdSourceHelper;
import anime.AnimeInfo;
import app.binding.ProgressViewBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.network.Resource;
import downloads.DownloadProgress;
import app.model.ServerInfo;
import app.models.AuthToken;
import streams.StreamLink;

/**
 * Shared LiveData observer; {@code procedureIndex} selects which target handles the update.
 */
public final class ScreenStateObserver implements Observer {
    /**
     * The object the chosen case acts on; its type must match that case, for example a
     * GenreTabSelectedListener for case 0.
     */
    public final Object instance;
    /**
     * Fixed at construction; any number other than 0–18 reaches the default case.
     */
    public final int procedureIndex;

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.instance;
        switch (this.procedureIndex) {
            case 0:
                GenreTabSelectedListener genreTabSelectedListener = (GenreTabSelectedListener) obj2;
                x4.a0_2 pagedResult = (x4.a0_2) obj;
                // No null check here: whatever the observed list emits goes straight to the
                // adapter.
                genreTabSelectedListener.fragment.adapter.submitList(pagedResult);
                return;
            case 1:
                MxPlayerClickListener2 mxPlayerClickListener2 = (MxPlayerClickListener2) obj2;
                x4.a0_2 pagedResult2 = (x4.a0_2) obj;
                mxPlayerClickListener2.fragment.adapter.submitList(pagedResult2);
                return;
            case 2:
                ShowOptionListener showOptionListener = (ShowOptionListener) obj2;
                x4.a0_2 pagedResult3 = (x4.a0_2) obj;
                showOptionListener.fragment.adapter.submitList(pagedResult3);
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) obj2;
                Resource resource = (Resource) obj;
                int i = LoginActivity.DEFAULT_INDEX;
                // Every emission hides the keyboard and the form and shows the loader, before the
                // status is checked.
                loginActivity.hideKeyboard();
                loginActivity.binding.loginForm.setVisibility(8);
                loginActivity.binding.loader.setVisibility(0);
                // Only SUCCESS saves the returned AuthToken and moves on. Every other status
                // restores the form, hides the loader and shows the login error dialog.
                if (resource.status == Resource.Status.SUCCESS) {
                    loginActivity.tokenManager.saveToken((AuthToken) resource.data);
                    loginActivity.onLoginSuccess();
                    return;
                }
                loginActivity.binding.loginForm.setVisibility(0);
                loginActivity.binding.loader.setVisibility(8);
                DialogHelper.showLoginErrorDialog(loginActivity);
                return;
            case 4:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj2;
                StreamLink streamLink = (StreamLink) obj;
                int i2 = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                player.getClass();
                // The server list comes from the emitted StreamLink. The RecyclerView gets a
                // vertical LinearLayoutManager and a fixed size before the new adapter is
                // attached.
                List<ServerInfo> servers = streamLink.getServers();
                player.binding.serversRecyclerView.setLayoutManager(new LinearLayoutManager(player));
                player.binding.serversRecyclerView.setHasFixedSize(true);
                // A new adapter is built on every emission. Its items, listener and context are all
                // set before it is attached to the list.
                player.trackHelper = new ItemListAdapter();
                EasyPlexMainPlayer easyPlexMainPlayer = player.activityRef;
                player.trackHelper.items = servers;
                player.trackHelper.notifyDataSetChanged();
                // The item listener comes from activityRef, while the context is the player
                // itself.
                player.trackHelper.listener = easyPlexMainPlayer;
                player.trackHelper.context = player;
                player.binding.serversRecyclerView.setAdapter(player.trackHelper);
                return;
            case 5:
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj2;
                Resource resource2 = (Resource) obj;
                int i3 = EditProfileActivity.DEFAULT_MODE;
                editProfileActivity.getClass();
                // Failure brings back the form and hides the loader. Success keeps the account the
                // server answers, opens SettingsActivity and finishes this screen.
                if (resource2.status != Resource.Status.SUCCESS) {
                    editProfileActivity.binding.formContainer.setVisibility(0);
                    editProfileActivity.binding.loader.setVisibility(8);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                    return;
                } else {
                    // The UserAccount returned by the server replaces the cached user before
                    // SettingsActivity is started.
                    editProfileActivity.cacheStore.saveUser((app.models.UserAccount) resource2.data);
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, (Class<?>) SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
            case 6:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                AnimeInfo animeInfo = (AnimeInfo) obj;
                // The emitted episodes replace the adapter's list, along with the activity as
                // owner and the season id and name held on the activity.
                serieDetailsActivity.episodesAdapter.setEpisodes(animeInfo.getEpisodes(), serieDetailsActivity, serieDetailsActivity.seasonId, serieDetailsActivity.seasonName);
                return;
            case 7:
                AdSourceHelper.CastPlayerFragmentAdapter castPlayerFragmentAdapter = (AdSourceHelper.CastPlayerFragmentAdapter) obj2;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                ProgressViewBinding progressViewBinding = castPlayerFragmentAdapter.binding;
                // Progress is shown only when all of these hold: the emission and its position are
                // non-null, the media's episode id is non-null and equals the emission's episode
                // id as a string, and the emission's user id matches the current user. Any other
                // case falls through to hiding the time-left text.
                if (downloadProgress != null && downloadProgress.getPosition() != null) {
                    AdSourceHelper adSourceHelper = castPlayerFragmentAdapter.owner;
                    if (adSourceHelper.media.getEpisode().getId() != null && String.valueOf(adSourceHelper.media.getEpisode().getId().intValue()).equals(downloadProgress.getEpisodeId()) && downloadProgress.getUserId().equals(ImageLoader.getUserId(adSourceHelper.context))) {
                        // Multiplying by 100.0 makes the division floating-point. Position 1200 of
                        // duration 4800 gives 25.0, which becomes 25 on the bar; integer
                        // arithmetic on 1200/4800 would give 0 first.
                        double progress = (downloadProgress.getPosition().intValue() * 100.0d) / downloadProgress.getDuration().intValue();
                        progressViewBinding.progressLayout.setVisibility(0);
                        progressViewBinding.progressBar.setProgress((int) progress);
                        String timeLeft = ImageLoader.formatDuration(androidx.activity.f_2.c(downloadProgress, downloadProgress.getDuration()), true);
                        progressViewBinding.timeLeftText.setText(timeLeft);
                        return;
                    }
                }
                // Only the text is hidden here; progressLayout keeps whatever visibility it had
                // before.
                progressViewBinding.timeLeftText.setVisibility(8);
                return;
            case 8:
                // From here on, each case casts the target and the value as shown and passes both
                // directly to a static method of the target's class.
                PYPLAddCardFragment.m((PYPLAddCardFragment) obj2, (AddCardNavigation) obj);
                return;
            case 9:
                PayPalAddressBookInfoView.d((PayPalAddressBookInfoView) obj2, (List) obj);
                return;
            case 10:
                PYPLAddressRecommendationFragment.m((PYPLAddressRecommendationFragment) obj2, (AddressRecommendationViewState) obj);
                return;
            case 11:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) obj2, (Boolean) obj);
                return;
            case 12:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) obj2, (String) obj);
                return;
            case 13:
                PayPalContinueButton.c((PayPalContinueButton) obj2, (Boolean) obj);
                return;
            case 14:
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView) obj2, (CurrencyConversionType) obj);
                return;
            case 15:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) obj2, (Boolean) obj);
                return;
            case 16:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) obj2, (ContingencyEventsModel) obj);
                return;
            case 17:
                PayPalTopBannerView.d((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            case 18:
                HomeFragment.n((HomeFragment) obj2, (Boolean) obj);
                return;
            default:
                // Every case number not matched above, 19 or any other, lands here and needs a
                // PaymentOptionsActivity target and a String value.
                PaymentOptionsActivity.G((PaymentOptionsActivity) obj2, (String) obj);
                return;
        }
    }

    /**
     * Neither argument is checked here; a mismatch shows up only when onChanged casts them on the
     * first emission.
     */
    public ScreenStateObserver(Object obj, int i) {
        this.procedureIndex = i;
        this.instance = obj;
    }
}
