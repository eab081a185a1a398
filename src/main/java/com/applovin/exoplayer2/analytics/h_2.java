/*
 * A callback object that holds a code and two stored values and serves several interfaces. As a
 * listener-set event it switches on the code. Codes 0 and 1 forward to a_2 helpers, and codes 7,
 * 8, 9 and the default call analytics-listener methods. As a response listener it turns a JSON
 * quality list into QualityOption entries and reports them to a callback. run inserts a media item
 * through the DAO. onDelete reloads an episode's comments. a and accept pass the stored values to
 * static helpers.
 */
package com.applovin.exoplayer2.analytics;



import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.ac_2;
import com.appodeal.ads.b0_2;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import app.comment.ui.CommentAdapter;
import content.MediaItem;
import app.ui.dialogs.EpisodeAdapter;
import app.ui.dialogs.ListSubscriber;
import network.RequestResponse;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import app.seasons.SeasonAdapter;
import seasons.SeasonDeleteObserver;
import viewmodel.ItemRepository;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.appodeal.ads.utils.o_2.b_2, CommentAdapter.OnDeleteListener, functions.Action, RequestResponse.Listener, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Read only by invoke and onDelete. The other entry points ignore it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void a(com.appodeal.ads.l_2 adapter) {
        b0_2.a((b0_2) this.d, (com.appodeal.ads.r_2) this.e, adapter);
    }

    @Override
    public final void onResponse(Object obj) {
        // The list comes from the caller and is appended to, never cleared. Entries already in it
        // stay and count in the emptiness check below.
        ArrayList<QualityOption> qualityOptionArrayList = (ArrayList<QualityOption>) this.d;
        BottomSheetDialog2.QualityCallback qualityCallback = (BottomSheetDialog2.QualityCallback) this.e;
        String str = (String) obj;
        // Expects a body like {"qualities":{"auto":[{"url":"u1"},{"url":"u2"}]}}, which adds two
        // options labelled "Normal" with urls u1 and u2. A missing key makes get return null and
        // throws NullPointerException. A wrong JSON type throws IllegalStateException. Neither is
        // caught here.
        for (JsonElement jsonElement : new Gson().fromJson(str, JsonObject.class).get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String string = jsonElement.getAsJsonObject().get("url").getAsString();
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = string;
            qualityOptionArrayList.add(qualityOption);
        }
        // With an empty "auto" array and an empty list passed in, the callback gets onError
        // instead of an empty list.
        if (!qualityOptionArrayList.isEmpty()) {
            qualityCallback.onQualitiesLoaded(qualityOptionArrayList, false);
        } else {
            qualityCallback.onError();
        }
    }

    public h_2(int i, Object first, Object second) {
        this.c = i;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void accept(Object obj) {
        io.sentry.n_2.d((io.sentry.n_2) this.d, (File) this.e, (io.sentry.hints.f_2) obj);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.c;
        Object obj2 = this.e;
        Object obj3 = this.d;
        switch (i) {
            case 0:
                // d holds the first argument (event time) and e the payload for each branch. Codes
                // not listed here, such as 2 to 6, fall to the default.
                a_2.V((b_2.a_2) obj3, (ac_2) obj2, (b_2) obj);
                return;
            case 1:
                a_2.h0((b_2.a_2) obj3, (com.applovin.exoplayer2.h.m_2) obj2, (b_2) obj);
                return;
            case 7:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) obj3;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // w0 receives the event time, then R is called with no arguments, always in this
                // order.
                analyticsListener.w0(eventTime2);
                analyticsListener.R();
                return;
            case 8:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) obj3;
                ((AnalyticsListener) obj).onMetadata(eventTime3, (Metadata) obj2);
                return;
            case 9:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) obj3;
                ((AnalyticsListener) obj).q0(eventTime5, (PlaybackException) obj2);
                return;
            default:
                ((AnalyticsListener) obj).P0();
                return;
        }
    }

    @Override
    public final void run() {
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.d;
        MediaItem mediaItem = (MediaItem) this.e;
        // The insert runs on whichever thread calls run(); this method does no thread switching.
        movieDetailViewModel.mediaRepository.mediaDao.insert(mediaItem);
    }

    @Override
    public final void onDelete() {
        // Declared once and assigned in whichever branch runs.
        ItemRepository itemRepository;
        int i = this.c;
        Object obj = this.e;
        Object obj2 = this.d;
        switch (i) {
            case 3:
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) obj2;
                // e must hold the episode id as an Integer. A null value or another type fails
                // here, before any request is sent.
                int iIntValue = ((Integer) obj).intValue();
                EpisodeAdapter episodeAdapter = episodeAdapterHolder.this$0;
                itemRepository = episodeAdapter.itemRepository;
                // The episode's comments are loaded again with the code from the current config,
                // and the holder is handed to the subscriber.
                itemRepository.apiService.getAnimeEpisodeComments(iIntValue, episodeAdapter.configProvider.getConfig().apiKey).subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread()).subscribe(new ListSubscriber(episodeAdapterHolder));
                return;
            // Any code other than 3 loads a series episode's comments again and reports to the
            // season adapter's observer.
            default:
                SeasonAdapter seasonAdapter = (SeasonAdapter) obj2;
                int iIntValue2 = ((Integer) obj).intValue();
                itemRepository = seasonAdapter.episodesRepository;
                String str = seasonAdapter.configProvider.getConfig().apiKey;
                // Unlike code 3, this branch uses the adapter's episodesRepository and the
                // series-episode endpoint. The result goes to a SeasonDeleteObserver built from
                // the adapter rather than from a holder.
                itemRepository.apiService.getEpisodeComments(iIntValue2, str).subscribeOn(yi.a_2.io).observeOn(hi.b_2.mainThread()).subscribe(new SeasonDeleteObserver(seasonAdapter));
                return;
        }
    }

    

    
}
