/*
 * A callback object that holds a code and three values (d, e, f), and each interface method casts
 * those values to the types it needs. On activity creation it passes the three values and the new
 * activity to a static method of c_2. As a listener-set event, code 0 forwards to a_2.N and any
 * other code calls three analytics-listener methods with the stored event time and format. As a
 * Sentry consumer it calls c(false) on the incoming hint and logs that the stored file won't
 * retry. On an earned reward it opens the stored media item by its type string.
 */
package com.applovin.exoplayer2.analytics;



import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.a_2;
import android.app.Activity;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.sentry.n2_2;

import java.io.File;

import content.MediaItem;
import app.ui.callbacks2.CategoryAdapter;

public final class f_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, OnUserEarnedRewardListener, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Read only by invoke. The other entry points ignore it.
     */
    public final int c;
    /**
     * The meaning of d, e and f depends on which interface method is called. Each method casts
     * them, and a wrong type throws ClassCastException.
     */
    public final Object d;
    public final Object e;
    public final Object f;

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.e, (com.applovin.impl.sdk.o_2) this.f, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }

    public f_2(int i, Object first, Object second, Object third) {
        this.c = i;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void accept(Object obj) {
        io.sentry.n_2 sender = (io.sentry.n_2) this.d;
        Throwable throwable = (Throwable) this.e;
        File file = (File) this.f;
        io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) obj;
        hint.c(false);
        // The file's absolute path fills the %s placeholder, giving "File '/path/x' won't retry.",
        // logged at INFO with the stored throwable attached.
        Object[] objArr = {file.getAbsolutePath()};
        sender.e.a(n2_2.INFO, throwable, "File '%s' won't retry.", objArr);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.N((b_2.a_2) this.d, (ad_2) this.e, (com.applovin.exoplayer2.j.h_2) this.f, (b_2) obj);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                Format format = (Format) this.e;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // h0, B0 and M run in this fixed order for each listener. Only B0 receives the
                // event time and format.
                analyticsListener.h0();
                analyticsListener.B0(eventTime, format);
                analyticsListener.M();
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CategoryAdapter.ItemViewHolder viewHolder = (CategoryAdapter.ItemViewHolder) this.d;
        String type = (String) this.e;
        MediaItem mediaItem = (MediaItem) this.f;
        // A String switch uses exact, case-sensitive equals, and a null type throws
        // NullPointerException before any branch runs. Any other value throws, for example "Movie"
        // gives "Unexpected value: Movie".
        switch (type) {
            case "streaming":
                viewHolder.openStreaming(mediaItem);
                break;
            case "anime":
                viewHolder.openAnime(mediaItem);
                break;
            case "movie":
                viewHolder.openMovie(mediaItem);
                break;
            case "serie":
                viewHolder.openSerie(mediaItem);
                break;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(type));
        }
    }
}
