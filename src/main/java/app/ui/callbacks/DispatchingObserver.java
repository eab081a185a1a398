/*
 * Serves as one LiveData observer for many screens, with kind deciding how target and the emitted
 * value are cast and what is done with them. Kinds 0 to 10 update app screens: adapters, paged
 * lists, a password-reset result dialog, cast and search lists, and trailer playback. Kinds 11 to
 * 21 and the default only forward target and value to a static method on a payment library class.
 * Nothing is stored beyond kind and target, so each emission is handled on its own.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.prinerex.R;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.PlayerClickCallback;
import com.prinerex.ui.player.activities.PlayerTargetHolder;
import com.prinerex.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import app.cast.CastFragment;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import app.network.Resource;
import app.prefs.PreferenceKeys;
import anime.AnimeInfo;
import app.ui.callbacks2.CloseClickListener;
import app.ui.listeners2.MultiActionClickListener;
import app.payment.ui.GenreTabSelectedListener;
import app.ui.tabs.PaymentTabSelectedListener;
import app.ui.tabs.PlanTabSelectedListener;
import app.ui.tabs.SubscriptionTabSelectedListener;
import content.MediaItem;
import search.ui.SearchFragment;

/**
 * Raw Observer, so the casts happen inside onChanged, and pairing a kind with the wrong target or
 * value type fails there with a ClassCastException.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Selects both the casts and the action; every value above 21 falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the update; its expected type depends on kind, ranging from AnimeFragment to
     * library views or an ActivityResultLauncher.
     */
    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: {
                AnimeFragment af2 = (AnimeFragment) target;
                AnimeInfo animeInfo = (AnimeInfo) arg;
                // The list is swapped by plain field assignment, so notifyDataSetChanged is what
                // makes the adapter redraw; without it the old rows stay on screen.
                af2.pinnedAdapter.items = animeInfo.getPinned();
                // activity is refreshed on every emission through requireActivity(), which throws
                // if the fragment is detached.
                af2.pinnedAdapter.activity = af2.requireActivity();
                af2.pinnedAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                // Kinds 1 to 4 differ only in the listener type they cast to; each hands the paged
                // list to its fragment's presenter through d.
                GenreTabSelectedListener gl = (GenreTabSelectedListener) target;
                x4.a0_2 pagedList = (x4.a0_2) arg;
                gl.fragment.presenter.d(pagedList);
                break;
            }
            case 2: {
                PlanTabSelectedListener pl = (PlanTabSelectedListener) target;
                x4.a0_2 pagedList = (x4.a0_2) arg;
                pl.fragment.presenter.d(pagedList);
                break;
            }
            case 3: {
                PaymentTabSelectedListener pay = (PaymentTabSelectedListener) target;
                x4.a0_2 pagedList = (x4.a0_2) arg;
                pay.fragment.presenter.d(pagedList);
                break;
            }
            case 4: {
                SubscriptionTabSelectedListener st = (SubscriptionTabSelectedListener) target;
                x4.a0_2 pagedList = (x4.a0_2) arg;
                st.fragment.presenter.d(pagedList);
                break;
            }
            case 5: {
                PasswordForget forget = (PasswordForget) target;
                Resource resource = (Resource) arg;
                // Any status other than SUCCESS takes the else branch and brings the form back.
                if (resource.status == Resource.Status.SUCCESS) {
                    final Dialog dialog = new Dialog(forget);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView or Android throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its layout; these values take
                    // effect only through setAttributes after show().
                    lp.width = -2;
                    lp.height = -2;
                    dialog.findViewById(R.id.bt_getcode)
                            .setOnClickListener(new MultiActionClickListener(forget, 2));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new CloseClickListener(forget, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // Undoes the loading state by hiding progressView and showing formLayout again
                    // so the request can be retried.
                    forget.binding.progressView.setVisibility(View.GONE);
                    forget.binding.formLayout.setVisibility(View.VISIBLE);
                    DialogHelper.showLoginErrorDialog(forget);
                }
                break;
            }
            case 6: {
                MovieDetailsActivity ma = (MovieDetailsActivity) target;
                AnimeInfo animeInfo2 = (AnimeInfo) arg;
                ma.adapter.items = animeInfo2.getItems();
                ma.adapter.notifyDataSetChanged();
                // Closes the app while the stored preference still holds its default value.
                if (ma.prefs.getString(PreferenceKeys.getKey(), PreferenceKeys.getDefaultValue()).equals(PreferenceKeys.getDefaultValue())) {
                    ma.finishAffinity();
                }
                // The items are set above before the adapter is attached. An empty related list shows
                // emptyView.
                ma.binding.castRecycler.setAdapter(ma.adapter);
                ma.binding.castRecycler.setHasFixedSize(true);
                ma.binding.castRecycler.setNestedScrollingEnabled(false);
                ma.binding.castRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(ma, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
                ma.binding.castRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(ma, 0)));
                // The count is read after the new items were assigned, so it reflects this
                // emission's getItems().
                if (ma.adapter.getItemCount() == 0) {
                    ma.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    ma.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 7: {
                CastFragment cf = (CastFragment) target;
                List list = (List) arg;
                // The fragment itself becomes the listener, so row events from the adapter call
                // back into CastFragment.
                cf.adapter.items = list;
                cf.adapter.activity = cf.requireActivity();
                cf.adapter.listener = cf;
                cf.adapter.notifyDataSetChanged();
                cf.categoryBinding.listView.setAdapter(cf.adapter);
                // setEmptyView makes the list view show emptyView whenever the adapter has no
                // items, so no manual count check is needed here.
                cf.categoryBinding.listView.setEmptyView(cf.categoryBinding.emptyView);
                break;
            }
            case 8: {
                PlayerTargetHolder holder = (PlayerTargetHolder) target;
                x4.a0_2 pagedList = (x4.a0_2) arg;
                // A null paged list is skipped entirely, which leaves itemsRecycler unconfigured
                // until a non-null one arrives.
                if (pagedList != null) {
                    PlayerClickCallback pcc = (PlayerClickCallback) holder.callback;
                    pcc.outer.controller.player.binding.itemsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(pcc.outer.controller.player, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
                    pcc.outer.controller.player.binding.itemsRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(pcc.outer.controller.player, 0)));
                    // adsHelper is attached as the adapter before d receives the list, so the
                    // RecyclerView is already bound when the data lands.
                    pcc.outer.controller.player.binding.itemsRecycler.setAdapter(pcc.outer.controller.player.adsHelper);
                    pcc.outer.controller.player.adsHelper.d(pagedList);
                }
                break;
            }
            case 9: {
                SearchFragment sf = (SearchFragment) target;
                AnimeInfo animeInfo3 = (AnimeInfo) arg;
                // Rebuilds the result rows from the search results, using both repositories and
                // the three settings objects held by the fragment.
                sf.resultsAdapter.populate(sf.getContext(), sf.searchRepository, sf.catalogRepository, sf.settingsB, sf.settingsC, sf.settingsA, animeInfo3.getSearchResults());
                break;
            }
            case 10: {
                TrailerPreviewActivity tp = (TrailerPreviewActivity) target;
                MediaItem media = (MediaItem) arg;
                // Playback depends on the configured source. "All" calls playAll with both the id
                // and the URL, even when they are empty. "Youtube" plays the id with the flag
                // true, but only when the id is non-empty. Otherwise a non-empty URL plays with
                // false, and with neither the no-trailer dialog appears. For example, source
                // "Youtube" with an empty id and a URL set falls through to the URL branch.
                if (tp.settings.getConfig().getTrailerSource().equals("All")) {
                    tp.playAll(media.getTrailerId(), media.getTitle(), media.getPosterPath(), media.getTrailerUrl());
                } else if (tp.settings.getConfig().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    tp.playSingle(media.getTrailerId(), media.getTitle(), media.getPosterPath(), true);
                } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    tp.playSingle(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
                } else {
                    DialogHelper.showNoTrailerDialog(tp);
                }
                // The fields below are filled whichever playback branch ran, including the
                // no-trailer case.
                tp.setRating(media.getOverview());
                String title = media.getTitle();
                tp.binding.titleView.setText(title);
                tp.setDuration(media.getRuntime());
                String description = media.getSubtitle();
                tp.binding.descriptionView.setText(description);
                ImageLoader.loadImage(tp, tp.binding.imageView, null);
                ImageLoader.clearImage(tp, tp.binding.closeButton);
                tp.loadDetails(media);
                break;
            }
            case 11:
                // Kinds 11 to 21 do no work of their own and only pass target and value to a
                // static method of the target's class.
                WebViewFragment.o((WebViewFragment) target, (Boolean) arg);
                break;
            case 12:
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView) target, (String) arg);
                break;
            case 13:
                PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView) target, (AddressReviewState) arg);
                break;
            case 14:
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) target, (BaTermsState) arg);
                break;
            case 15:
                PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle) target, (ContingencyEventsModel) arg);
                break;
            case 16:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) target, (String) arg);
                break;
            case 17:
                PYPLHomeActivity.o((PYPLHomeActivity) target, (Boolean) arg);
                break;
            case 18:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) target, (Boolean) arg);
                break;
            case 19:
                PayPalTopBannerView.e((PayPalTopBannerView) target, (Boolean) arg);
                break;
            case 20:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) target, (Boolean) arg);
                break;
            case 21:
                BaseSheetActivity.n((BaseSheetActivity) target, (Boolean) arg);
                break;
            default:
                // Every kind from 22 up lands here, with target expected to be an
                // ActivityResultLauncher and the value the arguments for adding a payment method.
                PaymentMethodsActivity.n((androidx.activity.result.ActivityResultLauncher) target, (AddPaymentMethodActivityStarter.Args) arg);
                break;
        }
    }
}
