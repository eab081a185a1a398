/*
 * Carries out one of seven click actions chosen by type, on a target and two extra arguments whose
 * real types each case fixes by casting. Case 0 decides whether an anime item plays at once, gets
 * a subscribe dialog or gets a premium dialog. Case 1 cancels a subscription through the
 * fragment's repository. Cases 2 to 6 start external playback or a download and then hide the
 * dialog passed as secondArg. Any other type forwards to a PayPal address fragment. The
 * constructor order (type, target, firstArg, secondArg) must match what each case casts, or the
 * click throws ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.models.UserAccount;
import app.seasons.SeasonAdapter;
import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks.PaymentStatusObserver;
import app.ui.callbacks.SubscriptionEndListener;
import app.ui.callbacks.SubscriptionEndNotifier;
import app.ui.callbacks.SubscriptionEndObserver;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.StreamSourceObserver;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;

/** Shared click listener; {@code type} selects which action runs on click. */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its type differs per case: for example MediaItem for 0, UserAccount for 1 and a String link
     * for 5.
     */
    public final Object firstArg;
    /**
     * In cases 1 to 6 this is the dialog the action closes; in case 0 it is a MediaInfo2, and in
     * the default case an AddressValidation.
     */
    public final Object secondArg;
    public final Object target;

    public MultiClickListener(int type, Object target, Object firstArg, Object secondArg) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (type) {
            case 0:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                MediaItem mediaItem = (MediaItem) firstArg;
                final MediaInfo2 mediaInfo2 = (MediaInfo2) secondArg;
                // The branches are tested in order and the first match wins. With premium 1 and
                // s0_2.c(authManager) returning 1, playback is prepared and started without any
                // dialog.
                if (mediaItem.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(animeDetailsActivity.authManager) == 1) {
                    animeDetailsActivity.playbackHelper.preparePlayback();
                    animeDetailsActivity.startMedia(mediaInfo2, mediaItem);
                    return;
                } else if (animeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(animeDetailsActivity.authManager) == 0) {
                    // Offer a subscription or a rewarded ad before playing premium content
                    final Dialog dialog = new Dialog(animeDetailsActivity);
                    // Reached when watchAdsToUnlock is 1, premium is not 1 and s0_2.c gives 0.
                    // Here 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Back presses and outside taps cannot close it, so its buttons are the only
                    // way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sides, so the dialog
                    // fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(1, animeDetailsActivity, dialog));
                    // The watch-ads listener receives the same server, item and dialog as this
                    // click.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener3(animeDetailsActivity, mediaInfo2, mediaItem, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                } else if (animeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                    // Free item with watchAdsToUnlock 0: it plays straight away, whatever s0_2.c
                    // returns.
                    animeDetailsActivity.startMedia(mediaInfo2, mediaItem);
                    return;
                } else if (com.applovin.exoplayer2.a.s0_2.c(animeDetailsActivity.authManager) == 1 && mediaItem.getPremium() == 0) {
                    // A free item also plays when s0_2.c gives 1, even with watchAdsToUnlock set
                    // to 1.
                    animeDetailsActivity.startMedia(mediaInfo2, mediaItem);
                    return;
                } else {
                    // Every other combination shows the premium dialog instead of playing. For
                    // example, premium 1 with s0_2.c giving 0 fails all four tests above.
                    DialogHelper.showPremiumDialog(animeDetailsActivity);
                    return;
                }
            case 1:
                PaymentStatusObserver paymentStatusObserver = (PaymentStatusObserver) target;
                UserAccount userAccount = (UserAccount) firstArg;
                Dialog dialog2 = (Dialog) secondArg;
                String paymentType = userAccount.getType();
                AnimeFragment fragment = paymentStatusObserver.fragment;
                // The type string picks the cancel call. For "paypal", and for anything unmatched
                // including null or empty, cancelSubscription runs, with different observers; for
                // "stripe", cancelStripeSubscription runs.
                if (paymentType != null && !userAccount.getType().isEmpty() && userAccount.getType().equals("paypal")) {
                    // The request runs on yi.a_2.io, and its result is delivered on the main
                    // thread.
                    fragment.subscriptionViewModel.repository.cancelSubscription().subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread()).subscribe(new SubscriptionEndObserver(paymentStatusObserver));
                } else if (userAccount.getType() != null && !userAccount.getType().isEmpty() && userAccount.getType().equals("stripe")) {
                    fragment.subscriptionViewModel.repository.cancelStripeSubscription().subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread()).subscribe(new SubscriptionEndNotifier(paymentStatusObserver));
                } else {
                    fragment.subscriptionViewModel.repository.cancelSubscription().subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread()).subscribe(new SubscriptionEndListener(paymentStatusObserver));
                }
                // The dialog closes as soon as the request is subscribed, before its result
                // arrives.
                dialog2.dismiss();
                return;
            case 2:
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) target;
                Episode2 episode2 = (Episode2) firstArg;
                Dialog dialog3 = (Dialog) secondArg;
                // The owner's adapter supplies both the context and the configProvider for
                // playback.
                var holder = streamSourceObserver.owner;
                // This plays the episode's own link rather than an entry picked from a list.
                ImageLoader.playInMxPlayer(holder.adapter.context, episode2.getLink(), episode2, holder.adapter.configProvider);
                dialog3.hide();
                return;
            case 3:
                SeasonAdapter.EpisodeHolder episodeHolder = (SeasonAdapter.EpisodeHolder) target;
                Episode episode = (Episode) firstArg;
                Dialog dialog4 = (Dialog) secondArg;
                SeasonAdapter seasonAdapter = episodeHolder.adapter;
                // Case 3 always takes video 0, so an episode with no videos throws
                // IndexOutOfBoundsException.
                ImageLoader.playInWebCast(seasonAdapter.context, ((StreamLink) episode.getVideos().get(0)).getLink(), episode, seasonAdapter.configProvider);
                dialog4.hide();
                return;
            case 4:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Episode2 detailsEpisode = (Episode2) firstArg;
                Dialog dialog5 = (Dialog) secondArg;
                // The activity itself serves as the context for playInVlc.
                ImageLoader.playInVlc(episodeDetailsActivity, detailsEpisode.getLink(), detailsEpisode, episodeDetailsActivity.configProvider);
                dialog5.hide();
                return;
            case 5:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String str = (String) firstArg;
                Dialog dialog6 = (Dialog) secondArg;
                // firstArg is the link as a plain String, and the item sent with it is the
                // activity's streamItem.
                ImageLoader.playInVlc(streamingetailsActivity, str, streamingetailsActivity.streamItem, streamingetailsActivity.configProvider);
                dialog6.hide();
                return;
            case 6:
                DownloadsAction downloadsAction = (DownloadsAction) target;
                MediaItem downloadItem = (MediaItem) firstArg;
                Dialog dialog7 = (Dialog) secondArg;
                CastPlayerFragmentAdapter castPlayerFragmentAdapter = downloadsAction.adapter;
                AppConfig appConfig = castPlayerFragmentAdapter.helper.appConfig;
                // Only the first download entry is used, both for the link and for the
                // streams.StreamLink passed along. An empty list throws.
                ImageLoader.startDownload(castPlayerFragmentAdapter.helper.context, ((streams.StreamLink) downloadItem.getDownloads().get(0)).getLink(), downloadItem, (streams.StreamLink) downloadItem.getDownloads().get(0));
                dialog7.hide();
                return;
            default:
                // Only this case passes the clicked view on, and only this case neither hides nor
                // dismisses a dialog.
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) target, (PortableShippingAddressRequest) firstArg, (AddressValidation) secondArg, view);
                return;
        }
    }
}
