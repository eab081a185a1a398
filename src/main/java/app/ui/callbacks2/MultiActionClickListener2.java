/*
 * Handles clicks for several unrelated dialogs, choosing a branch by the integer given at
 * construction and casting target, data, extra and dialogRef to the types that branch expects. The
 * playback branches take the first quality option's url and find a Context and settings through
 * the target's enclosing objects. They start playback through ImageLoader and then hide the
 * dialog. Three branches read an EditText: one posts a comment and two send a report with a media
 * id to the repository. One branch shows a rewarded ad from the network named in the settings
 * before dismissing the dialog. A wrong object type for an id fails with ClassCastException at the
 * first cast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.AppnextAdOpenedListener;
import app.ads.callbacks.AppnextClickListener;
import app.ads.callbacks.AppnextErrorListener;
import app.ads.callbacks.AppnextAdLoadedListener;
import app.ads2.CastLinkCallback;
import app.core.ImageLoader;
import app.moviedetails.listeners.MovieDetailsHost;
import app.seasons.AdmobContentCallback;
import app.seasons.ApplovinRewardListener;
import app.seasons.AppnextClosedCallback;
import app.seasons.AppodealRewardCallbacks;
import app.seasons.FacebookAdListener;
import app.seasons.IronSourceRewardListener;
import app.seasons.ReportObserver;
import app.seasons.SeasonAdapter;
import app.seasons.UnityShowListener;
import app.seasons.AdLoadListener;
import app.seasons.VunglePlayCallback;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import consumers.ErrorConsumer;
import consumers.ValueConsumer;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import presenters.DialogResultObserver;
import reports.ReportResult;
import app.ui.callbacks2.EpisodeViewBinder2.EpisodeShareHelper;
import seasons.SeasonGroup;
import viewmodel.ItemRepository;

import java.util.ArrayList;
import java.util.List;

public final class MultiActionClickListener2 implements View.OnClickListener {

   /**
    * Selects the onClick branch: ids 0 to 6 have their own case, and any other value runs the
    * cast-link playback branch.
    */
   public final int actionId;
   public final Object target;
   public final Object data;
   public final Object extra;
   /**
    * Typed as KeyEvent.Callback because both Dialog and View implement it. Most branches cast it
    * to Dialog, while id 2 casts it to a RecyclerView.
    */
   public final KeyEvent.Callback dialogRef;

   public MultiActionClickListener2(Object target, Object data, Object extra, KeyEvent.Callback dialog, int flag) {
      this.actionId = flag;
      this.target = target;
      this.data = data;
      this.extra = extra;
      this.dialogRef = dialog;
   }

   @Override
   public final void onClick(View v) {
      int key = this.actionId;
      KeyEvent.Callback dialog = this.dialogRef;
      Object extra = this.extra;
      Object data = this.data;
      Object target = this.target;

      switch(key) {
            case 0: {
                EpisodeShareHelper.EpisodeShareHolder h = (EpisodeShareHelper.EpisodeShareHolder) target;
                ArrayList qualities = (ArrayList) data;
                MediaItem item = (MediaItem) extra;
                Dialog dialogBox = (Dialog) dialog;

                EpisodeShareHelper helper = h.this$1;
                EpisodeViewBinder2 binder = helper.this$0;

                // Takes the first quality option's url and the first episode of the item's first
                // season. An empty list at any of these three levels throws
                // IndexOutOfBoundsException before streamEpisode runs.
                QualityOption opt = (QualityOption) qualities.get(0);
                String quality = opt.url;
                List seasons = item.getSeasons();
                SeasonGroup s = (SeasonGroup) seasons.get(0);
                List eps = s.getEpisodes();
                Episode ep = (Episode) eps.get(0);
                Context context = binder.context;

                ImageLoader.streamEpisode(context, quality, ep, binder.settingsManager);
                dialogBox.hide();

               return;
            }
         case 1: {
                CastHandler h = (CastHandler) target;
                ArrayList qualities = (ArrayList) data;
                Episode2 item = (Episode2) extra;
                Dialog dialogBox = (Dialog) dialog;

                AdLoadController.AdLoadHandler handler = h.handler;
                // The context and settings come from the handler's enclosing object, and the
                // Episode2 extra is passed unchanged.
                ImageLoader.playInWebCast(handler.this$0.context, ((QualityOption) qualities.get(0)).url, item, handler.this$0.settingsManager);
                dialogBox.hide();

            return;
         }
         case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                EditText editText = (EditText) data;
                String movieId = (String) extra;
                RecyclerView recyclerView = (RecyclerView) dialog;

                // A blank comment only shows the type_comment toast and sends nothing, so the user
                // can type again.
                if (TextUtils.isEmpty(editText.getText().toString())) {
               ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
            } else {

                ItemRepository repository = activity.repository;
                String text = editText.getText().toString();
                // The text is read again rather than reused from the check. The chain on
                // addMediaComment ends in c with a MovieDetailsHost holding the activity, input,
                // movie id and list, so any reaction to the result lives there.
                repository.remote.addMediaComment(text, movieId).g(yi.a_2.c).e(hi.b_2.a())
                        .c(new MovieDetailsHost(activity, editText, movieId, recyclerView));

            }

            return;
         }
            case 3: {
                SeasonAdapter.EpisodeHolder holder = (SeasonAdapter.EpisodeHolder) target;
                EditText input = (EditText) data;
                String movieId = (String) extra;
                Dialog dialog_box = (Dialog) dialog;

                input.getText();
                // Only a null Editable stops the report; an empty but non-null text is still sent.
                if (input.getText() != null) {
                    SeasonAdapter adapter = holder.this$0;
                    ItemRepository repository = adapter.episodesRepository;
                    // The first argument to reportContent is the apiKey from the adapter's
                    // settings, followed by the media id and the typed text.
                    String settingsId = adapter.configProvider.getSettings().apiKey;
                    String body = input.getText().toString();
                    // The dialog is not hidden here; it is handed to ReportObserver together with
                    // the holder.
                    repository.remote.reportContent(settingsId, movieId, body).g(yi.a_2.b).e(hi.b_2.a())
                            .c(new ReportObserver(holder, dialog_box));
                    return;
                }
            return;
         }
            case 4: {
                SeasonAdapter.EpisodeHolder.EpisodeQualityHandler handler = (SeasonAdapter.EpisodeHolder.EpisodeQualityHandler) target;
                ArrayList qualities = (ArrayList) data;
                Episode ep = (Episode) extra;
                Dialog dialogBox = (Dialog) dialog;

                SeasonAdapter.EpisodeHolder episodeHolder = handler.this$1;
                // The quality handler reaches the adapter through this$1 and then this$0 for its
                // context and configProvider.
                ImageLoader.playInWebCast(episodeHolder.this$0.context, ((QualityOption) qualities.get(0)).url, ep, episodeHolder.this$0.configProvider);
                dialogBox.hide();

            return;
         }
         case 5: {
                SerieDetailsActivity act = (SerieDetailsActivity) target;
                EditText comment = (EditText) data;
                String movieId = (String) extra;
                Dialog dialog_box = (Dialog) dialog;

                comment.getText();
                // As with id 3, only a null Editable skips the report, and here the view model's
                // settingsManager supplies the apiKey.
                if (comment.getText() != null) {
                    SerieDetailViewModel viewModel = act.viewModel;
                    String body = comment.getText().toString();
                    String settingsId = viewModel.settingsManager.getSettings().apiKey;
                    ii.h_2 request = android.support.v4.media.e_2.i(viewModel.repository.remote.reportContent(settingsId, movieId, body).g(yi.a_2.b));

                    androidx.lifecycle.MutableLiveData<ReportResult> reportResult = viewModel.reportResult;
                    // The success consumer gets the view model's reportResult LiveData and the
                    // failure consumer gets the view model itself. ConsumerObserver pairs them
                    // into the single observer passed to c.
                    ValueConsumer onSuccess = new ValueConsumer(reportResult, 7);
                    ErrorConsumer onFailure = new ErrorConsumer(viewModel, 1);
                    observers.ConsumerObserver observer = new observers.ConsumerObserver<>(onSuccess, onFailure);
                    request.c(observer);
                    viewModel.compositeDisposable.b(observer);
                    // This runs on every click, replacing the activity's earlier observers, with the
                    // activity as the observer's owner, so the dialog result follows the activity's lifecycle.
                    act.viewModel.reportResult.removeObservers(act);
                    act.viewModel.reportResult.observe(act, new DialogResultObserver(1, act, dialog_box));

                    return;
                }
            return;
         }
         case 6: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                MediaInfo2 info = (MediaInfo2) data;
                MediaItem item = (MediaItem) extra;
                Dialog dialog_box = (Dialog) dialog;
                // The network name from settings is compared with eight string resources in a
                // fixed order, and the first match wins. A name that matches none shows no ad but
                // still dismisses the dialog.
                String adNetwork = activity.settingsManager.getSettings().getAdNetwork();

                String applovin = activity.getString(R.string.applovin);
                String vungle = activity.getString(R.string.vungle);
                String ironSource = activity.getString(R.string.ironsource);
                String appnext = activity.getString(R.string.appnext);
                String unity = activity.getString(R.string.unityads);
                String admob = activity.getString(R.string.admob);
                String facebook = activity.getString(R.string.facebook);
                String appodeal = activity.getString(R.string.appodeal);

                // Every branch passes info and item, together with the activity, to a callback
                // object, and onClick returns right after these calls without waiting for the ad.
                if (applovin.equals(adNetwork)) {
                    // The ad is shown only if it is ready, but the listener is set on it in either
                    // case, after showAd.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }

                    activity.maxRewardedAd.setListener(new ApplovinRewardListener(info, item, activity));

                } else if (vungle.equals(adNetwork)) {

                    // A load is requested, and playAd is called right after it on the same
                    // placement id with a default AdConfig; only the play call receives the info
                    // and item.
                    Vungle.loadAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdLoadListener());
                    AdConfig adConfig = new AdConfig();
                    Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), adConfig, new VunglePlayCallback(info, item, activity));

                } else if (ironSource.equals(adNetwork)) {
                    // The rewarded video is shown first and the listener is registered afterwards,
                    // both through IronSource's static API.
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(info, item, activity));
                } else if (appnext.equals(adNetwork)) {
                    // A new RewardedVideo is created on each click, and loadAd and showAd run
                    // before any callback is attached. Only the closed callback receives info,
                    // item and activity; the other callbacks get the literal 2.
                    RewardedVideo rewardedVideo = new RewardedVideo(activity, activity.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(2));
                    rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(2));
                    rewardedVideo.setOnAdClickedCallback(new AppnextClickListener(2));
                    rewardedVideo.setOnAdClosedCallback(new AppnextClosedCallback(info, item, activity));
                    rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(2));
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.a.p_2(12));
                } else if (unity.equals(adNetwork)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new UnityShowListener(info, item, activity));
                } else if (admob.equals(adNetwork)) {
                    // If the activity has no rewarded ad yet, only a toast is shown, and the
                    // dialog is still dismissed below.
                    RewardedAd rewardedAd = activity.rewardedAd;
                    if (rewardedAd == null) {
                        ImageLoader.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(activity));
                        // The show call receives a handler built from the literal 3, the activity,
                        // info and item.
                        activity.rewardedAd.show(activity, new com.applovin.exoplayer2.a.a0_2(3, activity, info, item));
                    }
                } else if (facebook.equals(adNetwork)) {
                    // A new interstitial is built and loaded here with no show call in this
                    // method, and the listener is given the ad object itself along with info and
                    // item.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookPlacementId());

                    FacebookAdListener adListener = new FacebookAdListener(activity, interstitialAd, info, item);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

                } else if (appodeal.equals(adNetwork)) {
                    // The rewarded video is shown before its callbacks are set, using the static
                    // API as with IronSource.
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(info, item, activity));
                }

                // Every branch of this case ends here, and this case uses dismiss where the
                // playback branches use hide.
                dialog_box.dismiss();
            return;
         }
         default: {
             CastLinkCallback callback = (CastLinkCallback) target;
             ArrayList qualities = (ArrayList) data;
             MediaItem item = (MediaItem) extra;
             Dialog dialogBox = (Dialog) dialog;

            // The context is three enclosing levels above the callback's owner. Playback uses the
            // first quality url and the item's first stream link, so either list being empty
            // throws before the dialog is hidden.
            Context context = callback.owner.this$1.this$0.context;
            String url = ((QualityOption) qualities.get(0)).url;
            ImageLoader.playStream(context, url, item, item.getStreamLinks().get(0));
            dialogBox.hide();
         }
      }
   }
}
