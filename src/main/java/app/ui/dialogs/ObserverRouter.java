/*
 * Routes LiveData emissions through a single Observer whose kind, fixed at construction, selects
 * how the emitted value and the stored target are cast and used. Kinds 0, 1, 5 and 6 bind app
 * screens: an anime server list, a cast details page, a category list and the player's stream
 * list. Kinds 2 to 4 copy a Resource into the owning fragment's liveData. Kinds 7 and up pass the
 * target and value to static members of PayPal and Stripe checkout classes. The target and value
 * types must match the kind, or the casts throw ClassCastException.
 */
package app.ui.dialogs;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.casts.CastDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;
import anime.AnimeInfo;
import cast.CastInfo;
import cast.SeasonList;
import app.seasons.ServerListAdapter;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import library.CategoryFragment;
import library.CategoryAdapter;
import app.ui.handlers.CastListAdapter;
import viewmodel.ItemRepository;
import detail.DetailFlowMapper;
import livedata.LiveDataPublisher;
import observers.ConsumerObserver;
import app.network.Resource;
import content.MediaItem;
import config.AppConfig;
import app.ads.callbacks.MediaListAdapter;
import streams.StreamLink;
import payments.ChallengeResponse;
import app.payment.ui.GenreTabSelectedListener;
import app.payment.ui.SeriesController;
import app.payment.ui.MovieListController;

import java.util.List;
import java.util.Objects;

public final class ObserverRouter implements androidx.lifecycle.Observer {
    /**
     * Selects the switch branch; 20 and any value without its own case reach the default.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch, so it must be the class that the kind expects.
     */
    public final Object target;

    public ObserverRouter(Object observer, int i) {
        this.kind = i;
        this.target = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int tag = this.kind;
        Object routeTarget = this.target;
        switch (tag) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) routeTarget;
                AnimeInfo item = (AnimeInfo) value;
                int animeId = AnimeDetailsActivity.ID;
                animeDetailsActivity.getClass();
                // A fresh adapter is built on each emission and given the anime's servers before
                // it is attached.
                ServerListAdapter serverListAdapter = new ServerListAdapter();
                serverListAdapter.items = item.getServers();
                serverListAdapter.notifyDataSetChanged();
                animeDetailsActivity.binding.serverList.setAdapter(serverListAdapter);
                // Fixed size lets the list skip relayout when only item contents change. Nested
                // scrolling is turned off so the list does not take over its parent's scrolling.
                animeDetailsActivity.binding.serverList.setHasFixedSize(true);
                animeDetailsActivity.binding.serverList.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means items are not
                // reversed.
                animeDetailsActivity.binding.serverList.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.serverList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(animeDetailsActivity, 0)));
                // The empty view follows the adapter count: 0 shows it (VISIBLE) and any other
                // count hides it with 8 (GONE). For example, an anime with three servers leaves it
                // gone.
                if (serverListAdapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.emptyView.setVisibility(0);
                    return;
                } else {
                    animeDetailsActivity.binding.emptyView.setVisibility(8);
                    return;
                }
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) routeTarget;
                CastInfo castInfo = (CastInfo) value;
                int castFlag = CastDetailsActivity.FLAG;
                castDetailsActivity.getClass();
                String castName = castInfo.getName();
                castDetailsActivity.binding.name.setText(castName);
                String image = castInfo.getProfilePath();
                ImageLoader.loadImage(castDetailsActivity, castDetailsActivity.binding.image, image);
                String castName2 = castInfo.getCharacter();
                String castRole = castInfo.getRole();
                int castCover = castInfo.getGender();
                castDetailsActivity.binding.character.setText(castName2);
                // Gender value 1 selects "Actress"; every other value, including 0, selects
                // "Actor".
                if (castCover == 1) {
                    castDetailsActivity.binding.genderLabel.setText("Actress");
                } else {
                    castDetailsActivity.binding.genderLabel.setText("Actor");
                }
                castDetailsActivity.binding.role.setText(castRole);
                int castId = castInfo.getId();
                // The cast list gets its adapter before any data arrives; it is filled later
                // through the observer registered below.
                CastListAdapter castListAdapter = new CastListAdapter(castDetailsActivity);
                castDetailsActivity.binding.castList.setHasFixedSize(true);
                castDetailsActivity.binding.castList.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.castList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.castList.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.castList.setAdapter(castListAdapter);
                // The cast id goes in as a string, so 42 becomes "42". The chain built from
                // castIdData is then observed with ObserverDispatcher2, which holds the new list
                // adapter.
                castDetailsActivity.viewModel.castIdData.setValue(String.valueOf(castId));
                androidx.lifecycle.h1_2.c(castDetailsActivity.viewModel.castIdData, new DetailFlowMapper(castDetailsActivity.viewModel, 3)).observe(castDetailsActivity, new ObserverDispatcher2(2, castDetailsActivity, castListAdapter));
                int id2 = castInfo.getId();
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                // The repository's remote call takes the person id and the API key from the
                // session settings.
                ItemRepository repository = movieDetailViewModel.repository;
                // Fetch the cast's titles off the main thread and publish them into the view model
                ii.h_2 single = android.support.v4.media.e_2.i(repository.remote.getPersonExternalIds(id2, repository.session.getSettings().apiKey).subscribeOn(yi.a_2.io));
                androidx.lifecycle.MutableLiveData<SeasonList> seasonsData = movieDetailViewModel.seasonsData;
                // Throws NullPointerException at once if the view model has no seasonsData, before
                // it is wrapped for publishing.
                Objects.requireNonNull(seasonsData);
                LiveDataPublisher publisher = new LiveDataPublisher(seasonsData, 1);
                com.appodeal.ads.adapters.admob.rewarded_video.a_2 errorCallback = new com.appodeal.ads.adapters.admob.rewarded_video.a_2(movieDetailViewModel, 15);
                // The subscriber is built from the publisher that writes into seasonsData and from
                // the error callback bound to the view model.
                ConsumerObserver observer = new ConsumerObserver<>(publisher, errorCallback);
                // Subscribing starts the request; results reach seasonsData through the publisher,
                // which is observed a few lines down.
                single.subscribe(observer);
                // Kept in the view model's disposables, so the subscription is tracked together
                // with the view model's other work.
                movieDetailViewModel.disposables.add(observer);
                // Observed on the activity's lifecycle, so values reach ObserverDispatcher only
                // while the activity is active.
                castDetailsActivity.viewModel.seasonsData.observe(castDetailsActivity, new ObserverDispatcher(castDetailsActivity, 2));
                int views = castInfo.getViews();
                // The label joins the views string and the formatted count with no separator,
                // because the format is "%s%s".
                castDetailsActivity.binding.viewsLabel.setText(String.format("%s%s", new Object[]{castDetailsActivity.getString(R.string.views), ImageLoader.formatCount(Integer.valueOf(views))}));
                return;
            case 2:
                GenreTabSelectedListener genreTabSelectedListener = (GenreTabSelectedListener) routeTarget;
                Resource resource = (Resource) value;
                // Kinds 2 and 4 forward any Resource, null included, to the fragment's liveData.
                genreTabSelectedListener.fragment.liveData.setValue(resource);
                return;
            case 3:
                SeriesController seriesController = (SeriesController) routeTarget;
                Resource resource2 = (Resource) value;
                // Kind 3 differs: a null Resource is dropped, and the fragment's liveData keeps
                // its previous value.
                if (resource2 == null) {
                    seriesController.getClass();
                    return;
                } else {
                    seriesController.fragment.liveData.setValue(resource2);
                    return;
                }
            case 4:
                MovieListController movieListController = (MovieListController) routeTarget;
                Resource resource3 = (Resource) value;
                movieListController.fragment.liveData.setValue(resource3);
                return;
            case 5:
                CategoryFragment categoryFragment = (CategoryFragment) routeTarget;
                List items = (List) value;
                CategoryAdapter categoryAdapter = categoryFragment.adapter;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch expects an attached fragment.
                FragmentActivity context = categoryFragment.requireActivity();
                // Items and activity are set before notifyDataSetChanged, so the refresh draws the
                // new list.
                categoryAdapter.items = items;
                categoryAdapter.activity = context;
                categoryAdapter.notifyDataSetChanged();
                // The fragment's own adapter field is the one just refreshed, so attaching it
                // shows the new items.
                categoryFragment.binding.recyclerView.setAdapter(categoryFragment.adapter);
                categoryFragment.binding.recyclerView.setEmptyView(categoryFragment.binding.emptyView);
                return;
            case 6:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) routeTarget;
                MediaItem mediaModel = (MediaItem) value;
                int placeholderIndex = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                // No orientation is given, so the list is vertical by LinearLayoutManager's
                // default.
                easyPlexMainPlayer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.recyclerView.setHasFixedSize(true);
                MediaListAdapter mediaListAdapter = new MediaListAdapter();
                // The adapter is kept in the player's adHelper field and is read back from it when
                // it is attached to the list.
                easyPlexMainPlayer.adHelper = mediaListAdapter;
                List<StreamLink> streamLinks = mediaModel.getStreamLinks();
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activityRef;
                AppConfig appConfig = easyPlexMainPlayer.appConfig;
                // The adapter gets the item's stream links, the player's config and context, and
                // activityRef as its item click listener.
                mediaListAdapter.items = streamLinks;
                mediaListAdapter.appConfig = appConfig;
                mediaListAdapter.context = easyPlexMainPlayer;
                mediaListAdapter.notifyDataSetChanged();
                mediaListAdapter.itemClickListener = easyPlexMainPlayer2;
                easyPlexMainPlayer.binding.recyclerView.setAdapter(easyPlexMainPlayer.adHelper);
                return;
            case 7:
                // From here on, each kind hands the target and the value straight to a static
                // member of the target's own class. The value type must match what that member
                // takes.
                PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) routeTarget, (CountryPickerEvent) value);
                return;
            case 8:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) routeTarget, (Boolean) value);
                return;
            case 9:
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) routeTarget, (String) value);
                return;
            case 10:
                PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) routeTarget, (ContingencyEventsModel) value);
                return;
            case 11:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) routeTarget, (ContingencyEventsModel) value);
                return;
            case 12:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) routeTarget, (Boolean) value);
                return;
            case 13:
                ShippingView.c((ShippingView) routeTarget, (Boolean) value);
                return;
            case 14:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) routeTarget, (TransactionDetails) value);
                return;
            case 15:
                StripeGooglePayActivity.o((StripeGooglePayActivity) routeTarget, (GooglePayLauncherResult) value);
                return;
            case 16:
                BaseSheetActivity.q((BaseSheetActivity) routeTarget, (Boolean) value);
                return;
            case 17:
                ChallengeActivity.n((ChallengeActivity) routeTarget, (ChallengeAction) value);
                return;
            case 18:
                ChallengeFragment.p((ChallengeFragment) routeTarget, (ChallengeResponse) value);
                return;
            case 19:
                AddPaymentMethodActivity.n((AddPaymentMethodActivity) routeTarget, (kotlin.Result) value);
                return;
            // Kind 20 and every unlisted value land here, so a stray kind is cast to
            // PaymentMethodsActivity.
            default:
                PaymentMethodsActivity.q((PaymentMethodsActivity) routeTarget, (Boolean) value);
                return;
        }
    }
}
