/*
 * Routes a click to one of nine handlers chosen by the integer kind fixed at construction, casting
 * the three payload slots to whatever that handler expects. Kinds 0 to 7 cover these actions: post
 * a comment through a fragment's view model, play an episode or a downloaded title, open a payment
 * screen for a plan based on the configured gateway, show an interstitial or rewarded ad from the
 * configured network before playback, start a stream or show a no-stream dialog, and subscribe
 * work built from a downloaded item. Any kind without its own case is passed, with the clicked
 * view, to FundingOptionViewHolder.d. The payloads are read fresh on each click and never
 * reassigned.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.payment.PaymentPaypal;
import com.prinerex.ui.payment.PaymentStripe;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.UnityLoadListener;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Random;

import app.ui.callbacks2.AdClickedListener;
import app.ui.callbacks2.AdLoadedHandler;
import app.ui.callbacks2.AdOpenedListener3;
import app.ui.callbacks2.EpisodesAdapter;
import app.ads.AdClosedListener;
import app.ads.AdErrorListener;
import app.ads.AdLoadCallback;
import app.ads.AppodealInterstitialListener;
import app.ads.FacebookInterstitialListener;
import app.ads.LevelPlayAdListener;
import app.ads.MaxInterstitialListener;
import app.ads.VungleLoadListener;
import app.ads.VunglePlayListener;
import model.PlanItem;
import content.MediaInfo2;
import app.ui.dialogs.DialogDismissClickListener;
import app.ui.dialogs.ObserverAction;
import app.ui.dialogs.SettingsDismissClickListener;
import downloads.DownloadsAdapter;
import episodes.Episode2;
import functions.SelectionHandler;
import plans.PlansAdapter;
import anime.AnimeInfo;
import app.streaming.callbacks.MaxRewardListener;
import app.streaming.callbacks.RewardListener;
import app.streaming.callbacks.RewardedVideoListener2;
import app.streaming.callbacks.UnityShowListener;
import streamlist.StreamListAdapter;
import content.MediaItem;
import app.core.DialogHelper;
import app.core.ImageLoader;

/**
 * Click listener shared by several call sites; {@code kind} selects the handler and the
 * payload slots carry the values that handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 7 each have their own case, and every other
     * value, negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Each kind expects a fixed type in each slot; for example, kind 2 needs a
     * PlansAdapter.PlanViewHolder, a Context and a PlanItem. onClick casts without checking, so a
     * wrong type only shows up as a ClassCastException when the view is clicked.
     */
    public final Object payloadA;
    public final Object payloadB;
    public final Object payloadC;

    /**
     * Stores the arguments as given, with nothing tying the payload types to kind, so callers must
     * pass them in the order the matching case reads them.
     */
    public ClickDispatcher(int kind, Object payloadA, Object payloadB, Object payloadC) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
    }

    @Override
    public void onClick(View v) {
        Object objPayloadA = this.payloadA;
        Object objPayloadB = this.payloadB;
        Object objPayloadC = this.payloadC;
        switch (kind) {
            // Kind 0 posts the typed text under a display name, then registers an ObserverAction
            // that receives the comment dialog and the fragment.
            case 0: {
                ContentFragment contentFragment = (ContentFragment) objPayloadA;
                EditText commentText = (EditText) objPayloadB;
                Dialog commentDialog = (Dialog) objPayloadC;

                if (commentText.getText() != null) {
                    // TextUtils.isEmpty treats both null and the empty string as missing, so a
                    // null name with a set e-mail posts under the e-mail, and both missing posts
                    // under the label User.
                    String name = contentFragment.adConfigHolder.getUser().getName();
                    String email = contentFragment.adConfigHolder.getUser().getEmail();
                    // Fall back to the e-mail, then to a generic label, when no name is set
                    if (!TextUtils.isEmpty(name)) {
                        contentFragment.commentViewModel.addComment(name, commentText.getText().toString());
                    } else if (!TextUtils.isEmpty(email)) {
                        contentFragment.commentViewModel.addComment(email, commentText.getText().toString());
                    } else {
                        contentFragment.commentViewModel.addComment("User", commentText.getText().toString());
                    }
                    // The observer is bound to the fragment's view lifecycle, and the previous one
                    // is removed before a new one is registered.
                    contentFragment.commentViewModel.commentResult.removeObservers(contentFragment.getViewLifecycleOwner());
                    // The removal above drops every observer registered on commentResult for this
                    // lifecycle owner, not just an earlier ObserverAction, so repeated sends leave
                    // one such observer active.
                    contentFragment.commentViewModel.commentResult.observe(contentFragment.getViewLifecycleOwner(), new ObserverAction(1, commentDialog, contentFragment));
                }
                break;
            }
            // Kind 1 plays the episode's link using the adapter's context and app config. It then
            // hides the dialog, which keeps the dialog object alive so it can be shown again,
            // unlike the dismiss used by kinds 3, 4 and 6.
            case 1:
                EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) objPayloadA;
                Episode2 episode = (Episode2) objPayloadB;
                Dialog episodeDialog = (Dialog) objPayloadC;

                ImageLoader.playEpisode(viewHolder.this$0.context, episode.getLink(), episode, viewHolder.this$0.appConfig);
                episodeDialog.hide();

                break;
            // Kind 2 picks the payment screen from the gateway string with exact, case-sensitive
            // comparisons. All opens Payment, Paypal opens PaymentPaypal only when a client id is
            // set, and Stripe opens PaymentStripe. Any other value, null included, starts nothing.
            case 2:
                PlansAdapter.PlanViewHolder planViewHolder = (PlansAdapter.PlanViewHolder) objPayloadA;
                Context context = (Context) objPayloadB;
                PlanItem planObject = (PlanItem) objPayloadC;

                String paymentMethod = planViewHolder.this$0.config.get().getPaymentGateway();
                if ("All".equals(paymentMethod)) {
                    Intent intent = new Intent(context, Payment.class);
                    // Every payment screen receives the plan under the extra key payment, so the
                    // target activities read it from that key.
                    intent.putExtra("payment", planObject);
                    context.startActivity(intent);

                } else if ("Paypal".equals(paymentMethod)) {
                    // When no PayPal client id is set, a warning dialog replaces the PayPal
                    // screen, so the plan is never handed to PaymentPaypal without an id.
                    if (planViewHolder.this$0.config.get().getPaypalClientId() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", planObject);
                        context.startActivity(intent);

                    } else {

                        final Dialog settingsDialog = com.applovin.exoplayer2.a.q0_2.f(context,1,R.layout.dialog_paypal_warning,true);

                        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, settingsDialog.getWindow());

                        com.applovin.exoplayer2.a.q0_2.p(settingsDialog,layoutParams);
                        // These size changes only modify the params object; they reach the window
                        // through setAttributes, which runs after show below.
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;


                        View getCode = settingsDialog.findViewById(R.id.bt_getcode);
                        getCode.setOnClickListener(new DialogDismissClickListener(settingsDialog, 22));

                        View cancel = settingsDialog.findViewById(R.id.bt_close);
                        cancel.setOnClickListener(new SettingsDismissClickListener(settingsDialog, 12));
                        settingsDialog.show();
                        // Applied after show, so the wrap-content width and height are set on the
                        // window of the already shown dialog.
                        settingsDialog.getWindow().setAttributes(layoutParams);
                    }


                } else if ("Stripe".equals(paymentMethod)) {
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", planObject);
                    context.startActivity(intent);
                }

                break;
            // Kind 3 shows an interstitial from the network named by getAdNetwork, and hands the
            // player and media to a listener built for that network. The name is compared with
            // string resources, so a null or unknown name matches no branch and shows no ad, but
            // the dialog is still dismissed below.
            case 3:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) objPayloadA;
                MediaItem playerMedia = (MediaItem) objPayloadB;
                Dialog dialog = (Dialog) objPayloadC;

                String adNetwork = easyPlexMainPlayer.settingsHolder.get().getAdNetwork();

                if (easyPlexMainPlayer.getString(R.string.unityads).equals(adNetwork)) {

                    // Without a Unity placement id, only a not-ready toast appears and the media
                    // is not passed to any listener on this click.
                    if (easyPlexMainPlayer.settingsHolder.get().getUnityInterstitialPlacementId() == null) {
                        ImageLoader.showToast(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));

                    } else {
                        UnityAds.load(easyPlexMainPlayer.settingsHolder.get().getUnityInterstitialPlacementId(), new UnityLoadListener(easyPlexMainPlayer, playerMedia));
                    }

                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(adNetwork)) {
                    easyPlexMainPlayer.interstitialAd.showAd();
                    easyPlexMainPlayer.interstitialAd.setListener(new MaxInterstitialListener(easyPlexMainPlayer, playerMedia));

                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(easyPlexMainPlayer.settingsHolder.get().getVungleInterstitialPlacementId(), new VungleLoadListener());

                    Vungle.playAd(easyPlexMainPlayer.settingsHolder.get().getVungleInterstitialPlacementId(), new AdConfig(), new VunglePlayListener(easyPlexMainPlayer, playerMedia));

                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(easyPlexMainPlayer,playerMedia));


                } else if (easyPlexMainPlayer.getString(R.string.appnext).equals(adNetwork)) {
                    // A new interstitial is created on each click with the configured placement
                    // id. Of its callbacks, only AdClosedListener receives the player and media;
                    // the loaded, opened, clicked and error callbacks get only a numeric kind.
                    Interstitial interstitial = new Interstitial(easyPlexMainPlayer, easyPlexMainPlayer.settingsHolder.get().getAppnextPlacementId());

                    interstitial.loadAd();
                    interstitial.showAd();

                    interstitial.setOnAdLoadedCallback(new AdLoadedHandler(1));

                    interstitial.setOnAdOpenedCallback(new AdOpenedListener3(1));

                    interstitial.setOnAdClickedCallback(new AdClickedListener(1));

                    interstitial.setOnAdClosedCallback(new AdClosedListener(easyPlexMainPlayer, playerMedia, 0));

                    interstitial.setOnAdErrorCallback(new AdErrorListener(0));

                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(adNetwork)) {
                    // Nothing is shown here directly: the load uses a default request, and
                    // AdLoadCallback receives the player and media along with the loaded ad.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.settingsHolder.get().getAdmobInterstitialUnitId(), adRequest, new AdLoadCallback(easyPlexMainPlayer, playerMedia));

                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show(easyPlexMainPlayer, Appodeal.INTERSTITIAL);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(easyPlexMainPlayer, playerMedia));

                } else if (easyPlexMainPlayer.getString(R.string.facebook).equals(adNetwork)) {
                    // The listener is built with the ad object it belongs to and attached through
                    // the load config, which is passed to loadAd.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(easyPlexMainPlayer, easyPlexMainPlayer.settingsHolder.get().getFacebookPlacementId());
                    FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(easyPlexMainPlayer, interstitialAd, playerMedia);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig =  interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();

                    interstitialAd.loadAd(interstitialLoadAdConfig);
                }

                // Runs for every network value, including ones that match no branch, right after
                // the ad calls start rather than when an ad finishes.
                dialog.dismiss();
                break;
            // Kind 4 shows a rewarded ad on the details screen before playback. Only the AppLovin
            // branch compares against a string resource; the others compare case-sensitively
            // against literal names such as Vungle or UnityAds. A value that matches none shows
            // nothing, but the dialog is still dismissed.
            case 4:
                StreamingetailsActivity detailsActivity = (StreamingetailsActivity) objPayloadA;
                MediaItem detailsMedia = (MediaItem) objPayloadB;
                Dialog dialog1 = (Dialog) objPayloadC;

                String network = detailsActivity.settingsHolder.get().getAdNetwork();

                if (detailsActivity.getString(R.string.applovin).equals(network)) {
                    // showAd runs only when isReady reports true. When it is false, nothing is
                    // shown on this click, but the listener below is still set.
                    if (detailsActivity.rewardedAd.isReady()) {
                        detailsActivity.rewardedAd.showAd();
                    }

                    detailsActivity.rewardedAd.setListener(new MaxRewardListener(detailsActivity, detailsMedia));

                } else if ("Vungle".equals(network)) {
                    detailsActivity.playVungle(detailsMedia);

                } else if ("Ironsource".equals(network)) {

                    IronSource.showRewardedVideo(detailsActivity.settingsHolder.get().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardListener(detailsActivity, detailsMedia));


                } else if ("AppNext".equals(network)) {
                    detailsActivity.playAppNext(detailsMedia);

                } else if ("UnityAds".equals(network)) {
                    UnityAds.show(detailsActivity, detailsActivity.settingsHolder.get().getUnityRewardPlacementId(), new UnityShowListener(detailsActivity, detailsMedia));

                } else if ("Admob".equals(network)) {
                    detailsActivity.playAdmob(detailsMedia);

                } else if ("Facebook".equals(network)) {
                    detailsActivity.playFacebook(detailsMedia);

                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(detailsActivity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(detailsActivity, detailsMedia));

                } else if ("Auto".equals(network)) {

                    // Auto picks a path at random. nextInt(7) yields 0 to 6: cases 1 to 6 map to
                    // Unity, Appodeal, Facebook, Vungle, AppNext and IronSource, and 0 falls to
                    // the default AdMob path, so each of the seven paths has a one in seven
                    // chance.
                    Random random = new Random();
                    switch (random.nextInt(7)) {
                        case 1:
                            UnityAds.show(detailsActivity, detailsActivity.settingsHolder.get().getUnityRewardPlacementId(), new UnityShowListener(detailsActivity, detailsMedia));
                            break;
                        case 2:
                            Appodeal.show(detailsActivity, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(detailsActivity, detailsMedia));
                            break;
                        case 3:
                            detailsActivity.playFacebook(detailsMedia);
                            break;
                        case 4:
                            detailsActivity.playVungle(detailsMedia);
                            break;
                        case 5:
                            detailsActivity.playAppNext(detailsMedia);
                            break;

                        case 6:
                            IronSource.showRewardedVideo(detailsActivity.settingsHolder.get().getIronsourceRewardPlacementName());
                            IronSource.setLevelPlayRewardedVideoListener(new RewardListener(detailsActivity, detailsMedia));
                            break;

                        default:
                            detailsActivity.playAdmob(detailsMedia);
                            break;

                    }
                }

                dialog1.dismiss();
                break;
            // Kind 5 streams a list item using its own link, with the Context from the third slot.
            case 5:
                StreamListAdapter.ViewHolder streamViewHolder = (StreamListAdapter.ViewHolder) objPayloadA;
                content.MediaItem streamItem = (content.MediaItem) objPayloadB;
                Context context1 = (Context) objPayloadC;

                // The null check runs before isEmpty, so a missing link never throws; both null
                // and an empty link lead to the no-stream dialog.
                if (streamItem.getLink() != null && !streamItem.getLink().isEmpty()) {
                    ImageLoader.startStreaming(context1, streamItem, streamItem.getLink(), 0, null);

                } else
                    DialogHelper.showNoStreamDialog(context1);

                break;
            // Kind 6 builds work from the downloads view holder and the item, subscribes it with
            // subscribeOn using the IO value, and keeps the result in the adapter's disposables.
            // The dialog closes at once without waiting for that work.
            case 6:
                DownloadsAdapter.ViewHolder downloadViewHolder = (DownloadsAdapter.ViewHolder) objPayloadA;

                MediaInfo2 mediaInfo2 = (MediaInfo2) objPayloadB;
                Dialog dialog2 = (Dialog) objPayloadC;

                downloadViewHolder.this$0.disposables.add(new oi.a_2(new com.applovin.exoplayer2.a.m0_2(4, downloadViewHolder, mediaInfo2)).subscribeOn(yi.a_2.IO).subscribe());

                dialog2.dismiss();
                break;
            // Kind 7 passes the first episode and the link of its first video to
            // ImageLoader.playInVlc, then hides the dialog.
            case 7:
                DownloadsAdapter.ViewHolder.DownloadsCommand downloadsCommand = (DownloadsAdapter.ViewHolder.DownloadsCommand) objPayloadA;
                AnimeInfo animeInfo = (AnimeInfo) objPayloadB;
                Dialog dialog3 = (Dialog) objPayloadC;

                // The title needs at least one episode with at least one video; otherwise a get(0)
                // throws IndexOutOfBoundsException.
                ImageLoader.playInVlc(downloadsCommand.this$1.this$0.context, animeInfo.getEpisodes().get(0).getVideos().get(0).getLink(), animeInfo.getEpisodes().get(0), downloadsCommand.this$1.this$0.settings);
                dialog3.hide();
                break;
            default:
                // Any kind outside 0 to 7 lands here, so those callers must supply a
                // FundingOptionViewHolder, a PaymentSourceUiModel and a SelectionHandler, in that
                // order.
                FundingOptionViewHolder.d((FundingOptionViewHolder) objPayloadA, (CardUiModel.PaymentSourceUiModel) objPayloadB, (SelectionHandler) objPayloadC, v);
                break;
        }
    }
}
