/*
 * Handles clicks for ten dialog actions chosen by actionType. The actions are showing a rewarded
 * ad through the configured ad network, downloading an episode, posting an episode comment, and
 * opening a link in an external player or the media player. Each case casts arg1, arg2, arg3 and
 * dialog to the types its action expects, so the caller must pair them with the right actionType.
 * The two ad cases read the network name from the activity's settings at click time, then dismiss
 * the dialog whichever branch ran. The playback cases pass either the first quality option or an
 * explicit link, plus the owner's context and settings, to ImageLoader.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeUnityLoadListener;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Random;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.seasons.AdLoadListener;
import app.seasons.AdmobContentCallback;
import app.seasons.AppNextClosedCallback;
import app.seasons.AppNextErrorCallback;
import app.seasons.AppodealRewardListener;
import app.seasons.CommentPostCallback;
import app.seasons.CommentsAdapter;
import app.seasons.EpisodeRewardedVideoListener;
import app.seasons.FacebookAdListener;
import app.seasons.VunglePlayListener;
import app.tasks.MultiDispatcher;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeSelectHolder;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeStreamCallback;
import app.ui.callbacks2.NavigationConstantsHolder.NavigationConstants;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;

public final class DialogActionListener3 implements View.OnClickListener {
    public final int actionType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final KeyEvent.Callback dialog;

    public DialogActionListener3(Object arg1, Object arg2, Object arg3, KeyEvent.Callback dialog, int actionType) {
        this.actionType = actionType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object arg3V = this.arg3;
        KeyEvent.Callback dialogV = this.dialog;
        Object arg2V = this.arg2;
        Object arg1V = this.arg1;
        switch (actionType) {
            // Case 0 picks the ad network by exact, case-sensitive string comparison. A name such
            // as "admob" or any unlisted network matches no branch, shows no ad and still
            // dismisses the dialog.
            case 0:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) arg1V;
                final MediaInfo2 amin = (MediaInfo2) arg2V;
                final MediaItem aim = (MediaItem) arg3V;
                final Dialog dialog0 = (Dialog) dialogV;
                String adsName = animeDetailsActivity.settingsManager.getSettings().getAdNetwork();
                if ("UnityAds".equals(adsName)) {
                    // The UnityShowListener keeps the media info, item and activity so that its
                    // completion callback can call back into the activity.
                    UnityAds.show(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(amin, aim, animeDetailsActivity));
                } else {
                    if ("Admob".equals(adsName)) {
                        animeDetailsActivity.showAdmobRewardedAd(amin, aim);
                    } else {
                        if ("Facebook".equals(adsName)) {
                            animeDetailsActivity.showFacebookRewardedAd(amin, aim);
                        } else {
                            if ("Appodeal".equals(adsName)) {
                                Appodeal.show(animeDetailsActivity, 128);
                                // RewardedAdCallback2 is given the same info, item and activity as
                                // the Unity listener.
                                Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback2(amin, aim, animeDetailsActivity));
                            } else {
                                if ("Auto".equals(adsName)) {
                                    // "Auto" draws a number from 0 to 3. A 1 goes to Unity Ads and
                                    // a 3 to Facebook, while 0 and 2 both fall to the default
                                    // Admob branch. Admob is therefore chosen about half the time,
                                    // and Appodeal never.
                                    switch (new Random().nextInt(4)) {
                                        case 1:
                                            UnityAds.show(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(amin, aim, animeDetailsActivity));
                                            break;
                                        case 3:
                                            animeDetailsActivity.showFacebookRewardedAd(amin, aim);
                                            break;
                                        default:
                                            animeDetailsActivity.showAdmobRewardedAd(amin, aim);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                dialog0.dismiss();
                return;
            case 1:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) arg1V;
                String linkP = (String) arg2V;
                Episode episodeP = (Episode) arg3V;
                Dialog adP = (Dialog) dialogV;
                // Case 1 downloads the given link with the adapter's own context, auth manager and
                // settings manager, then dismisses the dialog.
                ImageLoader.startDownload(episodeAdapter.context, linkP, episodeAdapter.authManager, episodeAdapter.settingsManager, episodeP, true);
                adP.dismiss();
                return;
            case 2:
                // Cases 2, 3, 5 and the default all open a link with playInVlc. Cases 2, 3 and the
                // default take the first QualityOption url from the list, so an empty list throws
                // before the dialog is hidden.
                EpisodeAdapter.EpisodeAdapterHolder categoryHolder = ((QualitySelectionCallback) arg1V).holder;
                ArrayList selectionCallback1 = (ArrayList) arg2V;
                Episode episode1 = (Episode) arg3V;
                Dialog dialog1 = (Dialog) dialogV;
                ImageLoader.playInVlc(categoryHolder.outer.context, ((quality.QualityOption) selectionCallback1.get(0)).url, episode1, categoryHolder.outer.settingsManager);
                dialog1.hide();
                return;
            case 3:
                EpisodeSelectHolder episodeHolder11 = (EpisodeSelectHolder) arg1V;
                ArrayList quality1 = (ArrayList) arg2V;
                MediaItem item1 = (MediaItem) arg3V;
                Dialog dialog2 = (Dialog) dialogV;
                // Case 3 passes the MediaItem itself rather than an episode, and reaches the
                // context through two outer hops from the select holder.
                ImageLoader.playInVlc(episodeHolder11.outer.outer.context, ((quality.QualityOption) quality1.get(0)).url, item1, episodeHolder11.outer.outer.settingsManager);
                dialog2.hide();
                return;
            case 4:
                EpisodeStreamCallback categoryHolder1 = (EpisodeStreamCallback) arg1V;
                ArrayList selectionCallback = (ArrayList) arg2V;
                MediaItem quality = (MediaItem) arg3V;
                Dialog dialog3 = (Dialog) dialogV;
                // Case 4 plays the first episode of the MediaItem's first season in
                // playInMxPlayer, so the item needs at least one season with at least one episode.
                ImageLoader.playInMxPlayer(categoryHolder1.holder.outer.context, ((quality.QualityOption) selectionCallback.get(0)).url, (Episode) ((seasons.SeasonGroup) quality.getSeasons().get(0)).getEpisodes().get(0), categoryHolder1.holder.outer.settingsManager);
                dialog3.hide();
                return;
            case 5:
                NavigationConstants navigationConstants1 = (NavigationConstants) arg1V;
                String linkFinal1 = (String) arg2V;
                Episode2 episod1 = (Episode2) arg3V;
                Dialog dialogFinal = (Dialog) dialogV;
                // Case 5 plays an explicit link for an Episode2, with no quality list involved.
                ImageLoader.playInVlc(navigationConstants1.outer.context, linkFinal1, episod1, navigationConstants1.outer.settingsManager);
                dialogFinal.hide();
                return;
            case 6:
                CommentsAdapter commentAdapter = (CommentsAdapter) arg1V;
                EditText commentE = (EditText) arg2V;
                Integer episodeId = (Integer) arg3V;
                RecyclerView recyclerView = (RecyclerView) dialogV;
                commentAdapter.getClass();
                // Case 6 checks the Editable itself with TextUtils.isEmpty, and an empty field
                // shows the type_to_comment toast and sends nothing. Otherwise the numeric episode
                // id is sent as a string, for example 7 as "7", and the reply is left to
                // CommentPostCallback.
                if (!TextUtils.isEmpty(commentE.getText())) {
                    commentAdapter.seasonAdapter.repository.apiService.addEpisodeComment(commentE.getText().toString(), String.valueOf(episodeId)).g(yi.a_2.b).e(hi.b_2.a()).c(new CommentPostCallback(commentAdapter, commentE, episodeId, recyclerView));
                } else {
                    Toast.makeText(commentAdapter.seasonAdapter.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                }
                return;
            case 7:
                EpisodeDetailsActivity episodeDetailsActivityy = (EpisodeDetailsActivity) arg1V;
                final Episode2 episodeIS = (Episode2) arg2V;
                Dialog adS = (Dialog) dialogV;
                // Case 7 shows an ad for an Episode2 from EpisodeDetailsActivity. It covers more
                // networks than case 0 and has no "Auto" option. Each network's listener holds the
                // activity and, in most branches, the episode; an unknown name shows nothing.
                String adNetwork = episodeDetailsActivityy.settingsManager.getSettings().getAdNetwork();
                if ("Vungle".equals(adNetwork)) {
                    // The same Vungle placement id from settings is used for both the load and the
                    // play call.
                    Vungle.loadAd(episodeDetailsActivityy.settingsManager.getSettings().getVungleRewardPlacementId(), new AdLoadListener());
                    Vungle.playAd(episodeDetailsActivityy.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayListener(episodeDetailsActivityy, episodeIS));
                } else if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(episodeDetailsActivityy.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new EpisodeRewardedVideoListener(episodeDetailsActivityy, episodeIS));
                } else if ("AppNext".equals(adNetwork)) {
                    // The AppNext video is created on each click with the activity's placement id.
                    // Only the closed and error callbacks carry the activity, and only the closed
                    // one also carries the episode.
                    RewardedVideo rewardedVideo = new RewardedVideo(episodeDetailsActivityy, episodeDetailsActivityy.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();

                    rewardedVideo.setOnAdLoadedCallback(new app.ads.callbacks.AppnextAdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new app.ads.callbacks.AppnextAdOpenedListener(1));
                    rewardedVideo.setOnAdClickedCallback(new app.ads.callbacks.AppnextClickListener(1));
                    rewardedVideo.setOnAdClosedCallback(new AppNextClosedCallback(episodeDetailsActivityy, episodeIS));

                    rewardedVideo.setOnAdErrorCallback(new AppNextErrorCallback(episodeDetailsActivityy));
                    rewardedVideo.setOnVideoEndedCallback(new MultiDispatcher(13));
                } else if ("UnityAds".equals(adNetwork)) {
                    // For Unity Ads only a load is started here; EpisodeUnityLoadListener receives
                    // the activity and episode for whatever follows the load.
                    UnityAds.load(episodeDetailsActivityy.settingsManager.getSettings().getUnityRewardPlacementId(), new EpisodeUnityLoadListener(episodeDetailsActivityy, episodeIS));
                } else if ("Admob".equals(adNetwork)) {
                    // Admob needs an ad already stored in the activity's rewardedAd. When none is
                    // there, the user sees a toast and the dialog is still dismissed.
                    if (episodeDetailsActivityy.rewardedAd == null) {
                        Toast.makeText(
                                episodeDetailsActivityy, "The rewarded ad wasn't ready yet",
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        episodeDetailsActivityy.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(episodeDetailsActivityy));
                        episodeDetailsActivityy.rewardedAd.show(episodeDetailsActivityy, new com.applovin.exoplayer2.a.z_2(5, episodeDetailsActivityy, episodeIS));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // Facebook uses an interstitial rather than a rewarded ad here. This branch
                    // only starts a load with FacebookAdListener, which holds the ad, the activity
                    // and the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivityy, episodeDetailsActivityy.settingsManager.getSettings().getFacebookPlacementId());

                    FacebookAdListener listener = new FacebookAdListener(episodeDetailsActivityy, interstitialAd, episodeIS);

                    InterstitialAd interstitialAd1 = interstitialAd;
                    interstitialAd1.loadAd(
                            interstitialAd1.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());


                } else if ("Appodeal".equals(adNetwork)) {

                    Appodeal.show(episodeDetailsActivityy, Appodeal.REWARDED_VIDEO);

                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(episodeDetailsActivityy, episodeIS));

                }
                // Dismissal runs after whichever branch ran, including the unknown-network and
                // no-ad paths.
                adS.dismiss();
                return;
            case 8:
                StreamingetailsActivity streamingseriesdetailsActivity1 = (StreamingetailsActivity) arg1V;
                String star1 = (String) arg2V;
                StreamLink end2 = (StreamLink) arg3V;
                Dialog dialog8 = (Dialog) dialogV;
                // Case 8 calls playMediaLink with the string link, the activity's own media object
                // and the StreamLink, using the activity itself as the context.
                ImageLoader.playMediaLink(streamingseriesdetailsActivity1, star1, streamingseriesdetailsActivity1.media, end2);
                dialog8.hide();
                return;
            default:
                QualityResultCallback callback = (QualityResultCallback) arg1V;
                ArrayList qualities = (ArrayList) arg2V;
                AnimeInfo info = (AnimeInfo) arg3V;
                Dialog dialog = (Dialog) dialogV;
                // The default case reaches context and settings through the callback's owner and
                // two outer hops. It plays the first quality url for the first episode of the
                // AnimeInfo.
                DownloadsCommand viewHolder = callback.owner;
                ImageLoader.playInVlc(viewHolder.outer.outer.context, ((quality.QualityOption) qualities.get(0)).url, (Episode) info.getEpisodes().get(0), viewHolder.outer.outer.settingsManager);
                dialog.hide();
        }
    }
}
