/*
 * Bundles several one-method callbacks into one object, with kind, target and payload captured at
 * construction and reinterpreted by each method. The scope callback acts only when the scope still
 * holds the captured object. The dispatcher and the runnable pick their branch from kind. The
 * other methods parse a resolved link into a single quality option, or pass a reward, a dialog
 * click or an activity to the captured target. Each method casts its fields to different types, so
 * an instance is only valid for the interface it was built for.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import content.MediaItem;
import episodes.Episode2;
import history.HistoryAdapter;
import links.LinkCallback;
import logging.Logger;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import resolvers.QualityLinkCallback;
import responses.RequestResult;
import viewmodel.SearchRequestHolder;

import io.sentry.l1_2;
import io.sentry.m1_2;

import java.util.ArrayList;

public final class z_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, functions.Action, OnUserEarnedRewardListener, RequestResult.Listener, ListenerSet.Event, DialogMaker.NegativeClickListener, m1_2 {

   public final int kind;
   public final Object target;
   public final Object payload;

   public z_2(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void a(l1_2 scope) {
      io.sentry.f0_2 expected = (io.sentry.f0_2) this.payload;
      // The identity check on b and the call to a() both run while holding the scope's lock n, so
      // another thread synchronizing on n cannot change b between them.
      synchronized(scope.n) {
         if (scope.b == expected) {
            scope.a();
         }
      }
   }

   @Override
   public final void invoke(Object listener) {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      // Kinds 0 to 2 go to static helpers, and kind 8 passes target as EventTime with payload as a
      // String. Every other kind takes the default branch, which calls S0 with no arguments.
      // Although default is written before case 8, kind 8 still matches its own label.
      switch (kind) {
         case 0:
            a_2.v((b_2.a_2) target, (com.applovin.exoplayer2.m.o_2) payload, (b_2) listener);
            break;
         case 1:
            a_2.c((b_2.a_2) target, (String) payload, (b_2) listener);
            break;
         case 2:
            a_2.j0((b_2.a_2) target, (e_2) payload, (b_2) listener);
            break;
         default:
            ((AnalyticsListener) listener).S0();
            break;
         case 8:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
            ((AnalyticsListener) listener).M0(eventTime, (String) payload);
      }

   }

   @Override
   public final void onActivityCreated(Activity activity) {
      com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) target,
              (com.applovin.impl.sdk.o_2) payload, (MaxDebuggerAdUnitDetailActivity) activity);
   }

   @Override
   public final void onLinkResolved(Object result) {
      LinkCallback linkCallback = (LinkCallback) this.target;
      Context context = (Context) this.payload;
      String response = (String) result;
      Gson gson = new Gson();
      // A malformed response string makes Gson throw here.
      JsonObject json = gson.fromJson(response, JsonObject.class);
      JsonElement jsonElement = json.get("dlink");
      // A missing or JSON-null dlink gives null. That case, like an empty string, shows the Error
      // toast, and the quality callback is not called.
      String link = jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString();
      if (link != null && !link.isEmpty()) {
         // The link callback must be a QualityLinkCallback; its label and the resolved link form
         // the one option delivered to its inner callback.
         QualityLinkCallback qualityLinkCallback = (QualityLinkCallback) linkCallback;
         BottomSheetDialog2.QualityCallback callback = qualityLinkCallback.callback;
         if (!link.isEmpty()) {
            ArrayList<QualityOption> options = new ArrayList<>();
            QualityOption option = new QualityOption();
            option.label = qualityLinkCallback.label;
            option.url = link;
            options.add(option);
            callback.onOptions(options, false);
         } else {
            callback.onError();
         }

      } else {
         Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
      }
   }

   @Override
   public final void onNegativeClick(DialogMaker dialogMaker) {
      PayPalContinueButton.b((PEnums.TransitionName) this.target, (String) this.payload, dialogMaker);
   }

   @Override
   public final void onUserEarnedReward(RewardItem unused) {
      // The reward item is ignored; the activity is only told which episode the reward was for.
      EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
      Episode2 episode = (Episode2) this.payload;
      activity.onRewardEarned(episode);
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      // Kind 4 deletes a title from the watch history. Every other kind adds the payload to
      // the view model's repository as a MediaItem.
      switch (kind) {
         default:
            MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
            MediaItem mediaItem = (MediaItem) payload;
            viewModel.repository.add(mediaItem);
            break;
         case 4:
            HistoryAdapter.GenreConstants holder = (HistoryAdapter.GenreConstants) target;
            content.MediaItem item = (content.MediaItem) payload;
            // The title is used only in the log message; the row is deleted by the item's id.
            dao.HistoryDao historyDao = holder.outer.repository.historyDao;
            Object[] arrayOfObjects = new Object[1];

            String title = item.getTitle();
            arrayOfObjects[0] = title;
            Logger.instance.log("Removing %s to database", arrayOfObjects);
            historyDao.delete(item.getId());
      }

   }
}
