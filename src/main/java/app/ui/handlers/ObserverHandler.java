/*
 * Adapts many observed data streams to one androidx Observer class. The kind passed with the
 * target at construction picks a branch in onChanged, which casts the target and the emitted value
 * to that branch's types. Kinds 0 to 7 update app screens directly: a cast count label, a payment
 * list, network and category spinners, login progress, favorites lists and subscription status.
 * Kinds 8 to 20, and the default for any other kind, forward the target and value unchanged to a
 * static method on the target's class. A kind paired with the wrong target or value type fails
 * with ClassCastException on the first emission.
 */
package app.ui.handlers;

import app.payment.ui.PaymentDetailsHolder;
import app.payment.ui.PaymentSpinnerListener;
import app.payment.ui.PaymentViewHolder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.appodeal.ads.c6_2;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.PlayerItemSelectedListener;
import com.prinerex.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import app.media.model.Classification;
import app.media.model.Company;

import status.FavoriteResult;

import fa.GenreAdapter;
import fa.GenreFragment;
import app.ui.lists.RelatedAdapter;
import fa.RelatedFragment;

import app.settings2.ExpiryObserver;

import java.util.List;

import app.network.Resource;
import app.core.DialogHelper;

import content.MediaItem;


import app.models.AuthToken;
import app.models.UserAccount;

public final class ObserverHandler implements Observer {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of ClickHandler's kind-first
     * constructor.
     */
    public ObserverHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Both fields are final, so every emission to one instance takes the same branch.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                String text = (String) value;
                // Wraps the emitted text in parentheses, so 12 displays as (12).
                activity.binding.moviesCount.setText("(" + text + ")");
                return;
            }
            case 1: {
                PaymentViewHolder holder = (PaymentViewHolder) target;
                x4.a0_2 data = (x4.a0_2) value;
                holder.binding.adapter.submitList(data);
                return;
            }
            case 2: {
                PaymentDetailsHolder holder = (PaymentDetailsHolder) target;
                Classification classification = (Classification) value;
                // The filter button's listener is replaced on every emission, whether or not any
                // networks arrived.
                holder.binding.filterButton.setOnClickListener(new c6_2(holder, 4));
                // When networks are present, the no-results view is hidden, the spinner is filled
                // and set to its first entry, and then its listener is attached. An empty list
                // only reveals the no-results view and leaves the spinner as it was.
                if (!classification.getNetworks().isEmpty()) {
                    holder.binding.noResults.setVisibility(8);
                    holder.binding.networksSpinner.setItem(classification.getNetworks());
                    holder.binding.networksSpinner.setSelection(0, true);
                    holder.binding.networksSpinner.setOnItemSelectedListener(new PaymentSpinnerListener(holder));
                } else {
                    holder.binding.noResults.setVisibility(0);
                }
                return;
            }
            case 3: {
                LoginActivity loginActivity = (LoginActivity) target;
                Resource resource = (Resource) value;
                // Every emission first hides the keyboard and swaps the form for the loader.
                // SUCCESS saves the token and leaves the loader up for onLoginSuccess. Any other
                // status restores the form and shows the login error dialog.
                loginActivity.hideKeyboard();
                loginActivity.binding.formContainer.setVisibility(8);
                loginActivity.binding.loader.setVisibility(0);
                if (resource.status == Resource.Status.SUCCESS) {
                    AuthToken token = (AuthToken) resource.data;
                    loginActivity.tokenManager.saveToken(token);
                    loginActivity.onLoginSuccess();
                } else {
                    loginActivity.binding.formContainer.setVisibility(0);
                    loginActivity.binding.loader.setVisibility(8);
                    DialogHelper.showLoginErrorDialog(loginActivity);
                }
                return;
            }
            case 4: {
                GenreFragment fragment = (GenreFragment) target;
                UserAccount account = (UserAccount) value;
                GenreAdapter adapter = fragment.adapter;
                // The account's anime favorites and the fragment's activity replace the adapter's
                // state before it is notified. After that, the list is attached and given its
                // empty view.
                List<MediaItem> list = account.getFavoritesAnimes();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.itemsList.setAdapter(fragment.adapter);
                fragment.binding.itemsList.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 5: {
                RelatedFragment fragment = (RelatedFragment) target;
                UserAccount account = (UserAccount) value;
                // Same as kind 4 but with streaming favorites, and here the adapter is attached
                // before its items change.
                fragment.binding.itemsList.setAdapter(fragment.adapter);
                RelatedAdapter adapter = fragment.adapter;
                List<MediaItem> list = account.getFavoritesStreaming();
                FragmentActivity activity = fragment.requireActivity();
                adapter.items = list;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.itemsList.setEmptyView(fragment.binding.emptyView);
                return;
            }
            case 6: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                Classification classification = (Classification) value;
                List<Company> categories = classification.getCategories();
                // An empty category list leaves the spinner untouched. Otherwise the spinner takes
                // the categories, selects the first one and gets a PlayerItemSelectedListener.
                if (!categories.isEmpty()) {
                    player.binding.categoriesSpinner.setItem(categories);
                    player.binding.categoriesSpinner.setSelection(0);
                    player.binding.categoriesSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(player));
                    return;
                }
                return;
            }
            case 7: {
                SettingsActivity activity = (SettingsActivity) target;
                FavoriteResult result = (FavoriteResult) value;
                // Only the exact status expired triggers a refresh and adds an ExpiryObserver on
                // statusResult. The status must be non-null, since equals is called on it.
                if (result.getStatus().equals("expired")) {
                    activity.settingsViewModel.refreshStatus();
                    activity.settingsViewModel.statusResult.observe(activity, new ExpiryObserver(activity, 1));
                    return;
                }
                return;
            }
            case 8: {
                // Kinds 8 through 20 pass target and value straight to the named static method and
                // add nothing of their own.
                StepUpChallengeFragment.p((StepUpChallengeFragment) target, (Result) value);
                return;
            }
            case 9: {
                PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) target, (List) value);
                return;
            }
            case 10: {
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) target, (AddressAutoCompletePlaceIdResponse) value);
                return;
            }
            case 11: {
                PayPalBillingAgreementsTextView.e((PayPalBillingAgreementsTextView) target, (Boolean) value);
                return;
            }
            case 12: {
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) target, (Boolean) value);
                return;
            }
            case 13: {
                PayPalHomeBodyContainer.d((PayPalHomeBodyContainer) target, (Boolean) value);
                return;
            }
            case 14: {
                ShippingView.a((ShippingView) target, (Boolean) value);
                return;
            }
            case 15: {
                AvailablePpBalanceView.c((AvailablePpBalanceView) target, (Boolean) value);
                return;
            }
            case 16: {
                HomeFragment.p((HomeFragment) target, (ThreeDSTopBanner) value);
                return;
            }
            case 17: {
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) target, (ShippingMethods) value);
                return;
            }
            case 18: {
                // Passes the value uncast, unlike the other forwarding kinds.
                SingleLiveEvent.b((SingleLiveEvent) target, value);
                return;
            }
            case 19: {
                PaymentSession.b((PaymentSession) target, (PaymentSessionViewModel.FetchCustomerResult) value);
                return;
            }
            case 20: {
                GooglePayLauncherActivity.n((GooglePayLauncherActivity) target, (GooglePayLauncher.Result) value);
                return;
            }
            // Catches every kind above 20 and any negative kind, so in those cases the target must
            // be a PaymentSheetActivity.
            default: {
                PaymentSheetActivity.F((PaymentSheetActivity) target, (BaseSheetViewModel.Event) value);
                return;
            }
        }
    }
}
