/*
 * Routes a LiveData value to one of many handlers, chosen by the dispatchId given at construction.
 * The target is cast to the type that id expects, and the value to that handler's data type. Ids 0
 * and 1 fill a genre spinner or show an empty view. Id 2 loads episodes into the fragment's
 * adapter. Ids 3 and 4 show a payment success dialog or an error dialog. Ids 5 to 18 forward to
 * static handlers of PayPal and Stripe checkout classes, and any other id goes to
 * PaymentFlowActivity. A target that does not match its id fails with ClassCastException when the
 * first value arrives.
 */
package app.payment.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.EpisodesListBinding;
import app.core.DialogHelper;
import app.episodes.EpisodesAdapter;
import app.episodes.EpisodesFragment;
import app.media.model.Classification;
import app.network.Resource;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners.ActionClickListener;

import com.prinerex.R;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.payment.PaymentDetails;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;

public final class DispatchingObserver implements Observer {
    public final Object target;
    /**
     * Picks the cast type for both target and value, so whoever creates the observer must pair
     * each id with the right target.
     */
    public final int dispatchId;

    public DispatchingObserver(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (dispatchId) {
            case 0:
                GenresFragment instance = (GenresFragment) target;
                Classification classification = (Classification) value;

                // A non-empty genre list hides the empty view, fills the spinner and attaches a
                // selection listener that holds this fragment. An empty list only shows the empty
                // view and leaves the spinner as it was.
                if (!classification.getGenres().isEmpty()) {
                    instance.binding.emptyView.setVisibility(View.GONE);
                    instance.binding.genreSpinner.setItem(classification.getGenres());
                    instance.binding.genreSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(instance));
                } else {
                    instance.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                HomeGenresFragment homeGenresFragment = (HomeGenresFragment) target;
                Classification homeClassification = (Classification) value;

                // Same steps as case 0, but for the home screen's genre fragment and its own
                // selection listener.
                if (!homeClassification.getGenres().isEmpty()) {
                    homeGenresFragment.binding.emptyView.setVisibility(View.GONE);
                    homeGenresFragment.binding.genreSpinner.setItem(homeClassification.getGenres());
                    homeGenresFragment.binding.genreSpinner.setOnItemSelectedListener(new HomeGenreItemSelectedListener(homeGenresFragment));
                } else {
                    homeGenresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                EpisodesFragment episodesFragment = (EpisodesFragment) target;
                List list = (List) value;
                // The adapter is reattached on each value. Its items and activity are then
                // overwritten directly, so notifyDataSetChanged is needed to redraw them.
                episodesFragment.binding.episodesList.setAdapter(episodesFragment.adapter);
                EpisodesAdapter adapter = episodesFragment.adapter;
                FragmentActivity activity = episodesFragment.requireActivity();
                adapter.items = list;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                EpisodesListBinding episodesBinding = episodesFragment.binding;
                // Lets the list show emptyView by itself whenever the episode list has no items.
                episodesBinding.episodesList.setEmptyView(episodesBinding.emptyView);
                break;
            case 3:
                Payment payment = (Payment) target;
                Resource paymentResource = (Resource) value;
                // Only SUCCESS counts as paid; every other status takes the error branch.
                if (paymentResource.status == Resource.Status.SUCCESS) {
                    // Hides the payment form and the spinner so that only the success dialog
                    // remains.
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot close the dialog, so the button is the
                    // way out.
                    dialog.setCancelable(false);
                    // Layout parameters come from the dialog's window and are then forced to
                    // wrap-content size.
                    WindowManager.LayoutParams p = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, p);
                    p.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The start-watching button dispatches action 3 on the payment screen.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ActionClickListener(payment, 3));
                    dialog.show();
                    // The parameters are applied after show so that the displayed window takes the
                    // wrap-content size.
                    dialog.getWindow().setAttributes(p);
                } else {
                    // On failure the form comes back, the spinner hides and an error dialog
                    // explains.
                    payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    DialogHelper.showPaymentErrorDialog(payment);
                }
                break;
            case 4:
                PaymentDetails paymentDetails = (PaymentDetails) target;
                Resource detailsResource = (Resource) value;
                // Shows the same success dialog as case 3, but its button dispatches action 6 on
                // PaymentDetails. On failure only the error dialog appears, and no layout is
                // changed.
                if (detailsResource.status == Resource.Status.SUCCESS) {
                    Dialog dialog = new Dialog(paymentDetails);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams p = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, p);
                    p.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(paymentDetails, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(p);
                } else {
                    DialogHelper.showPaymentErrorDialog(paymentDetails);
                }
                break;
            case 5:
                // From here on, each case hands the target and the value, cast to that case's
                // types, to a static handler on the target's own class.
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) target, (ShippingMethods) value);
                break;
            case 6:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) target, (List) value);
                break;
            case 7:
                PYPLNewShippingAddressReviewFragment.m((PYPLNewShippingAddressReviewFragment) target,
                        (AddressReviewState) value);
                break;
            case 8:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) target, (ContingencyEventsModel) value);
                break;
            case 9:
                PayPalCompoundHeaderView.g((PayPalCompoundHeaderView) target, (UserState) value);
                break;
            case 10:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) target, (ContingencyEventsModel) value);
                break;
            case 11:
                // Cases 11 and 13 expect a Boolean. A null value is passed on as null, since
                // nothing here unboxes it.
                PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) target, (Boolean) value);
                break;
            case 12:
                ShippingView.y((ShippingView) target, (ShippingAddress) value);
                break;
            case 13:
                AvailablePpBalanceView.a((AvailablePpBalanceView) target, (Boolean) value);
                break;
            case 14:
                HomeFragment.r((HomeFragment) target, (AddCardNavigation) value);
                break;
            case 15:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) target, (UserState) value);
                break;
            case 16:
                PaymentSession.c((PaymentSession) target, (PaymentSessionViewModel.NetworkState) value);
                break;
            case 17:
                PaymentOptionsActivity.B((PaymentOptionsActivity) target, (PaymentSelection) value);
                break;
            case 18:
                PaymentSheetActivity.J((PaymentSheetActivity) target, (BaseSheetViewModel.Event) value);
                break;
            default:
                // Catches every id outside 0 to 18, negatives included, and expects a
                // kotlin.Result value.
                PaymentFlowActivity.o((PaymentFlowActivity) target, (kotlin.Result) value);
        }
    }
}
