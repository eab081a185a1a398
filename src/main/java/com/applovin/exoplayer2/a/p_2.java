/*
 * Implements many single-method callback and factory interfaces on one object that carries only a
 * kind number. Four methods switch on that number: test, a(Uri, Map), createExtractors and
 * fromBundle_2. The rest ignore it and either forward their arguments to a static function, call
 * one method on the object they receive, build a fresh object, or do nothing. No state changes
 * after construction, so one instance can be shared between callers.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.i_2;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import org.json.JSONObject;

import download.DownloadListener;
import app.download.DownloadRepository;
import downloads.DownloadItem;
import downloads.DownloadRecord;
import app.ui.clicks.DownloadDialogFragment;
import app.ui.clicks.DownloadListFragment;
import downloadui.DownloadListItem;
import functions.ItemMapper;
import functions.ItemPredicate;
import logging.Logger;
import network.RequestErrorListener;
import providers.ValueProvider;
import toast.ToastHelper;
import utils.StatusCodes;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, MaxAdRevenueListener, ItemPredicate,
        DownloadRepository.ListenerAction, TabLayoutMediator.TabConfigurationStrategy, ItemMapper, RequestErrorListener,
        OnVideoEnded, ValueProvider, com.criteo.publisher.s_2.a_2, ToastHelper.FailureListener,
        FacebookSdk.GraphRequestCreator, FeatureManager.Callback, ListenerSet.Event, ExtractorsFactory,
        ProgressiveMediaExtractor.Factory, DialogMaker.NegativeClickListener, Executable {
    /**
     * Chooses the branch in the switching methods; any value not named in a case falls to the
     * default branch.
     */
    public final int c;

    @Override
    public final Object a() {
        return com.criteo.publisher.s_2.A1();
    }

    @Override
    public final Object apply(Object o) {
        // The list item is cast and used as a DownloadRecord, so the mapping yields the download
        // item that record wraps.
        DownloadRecord record = (DownloadListItem) o;
        int count = DownloadListFragment.instanceCount;
        return record.item;
    }

    @Override
    public final void showToastError() {
        int count = SettingsActivity.instanceCount;
        Object[] args = new Object[0];
        // The failure is only logged with an empty argument array; nothing is shown to the user or
        // rethrown.
        Logger.LoggerInstance.e("Failed to toast", args);
    }

    /**
     * Builds a new one-element array with a fresh Ogg extractor on every call, so callers never
     * share extractor state.
     */
    public final Extractor[] h() {
        return new Extractor[]{new OggExtractor()};
    }

    @Override
    public final void invoke(Object o) {
        ((Player.Listener) o).X();
    }

    @Override
    public final boolean test(Object o) {
        // Kind 7 keeps any non-null item; every other kind keeps records whose item status counts
        // as finished, and there a null record or item throws NullPointerException.
        switch (c) {
            case 7:
                {
                    DownloadItem item = (DownloadItem) o;
                    DownloadRepository instance = DownloadRepository.instance;
                    return item != null;
                }
            default:
                {
                    DownloadRecord record = (DownloadRecord) o;
                    int count = DownloadDialogFragment.instanceCount;
                    return StatusCodes.isFinished(record.item.statusCode);
                }
        }
    }

    @Override
    public final boolean a(i_2 segment, Object value) {
        return com.appodeal.ads.segments.d_2.b(segment, value);
    }

    @Override
    public final void invoke(Object o, com.applovin.exoplayer2.l.m_2 events) {
        a_2.i0((b_2) o, events);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so the kind has no effect here; this object itself is
        // passed along with the uri and map.
        switch (c) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int count = DownloadListFragment.instanceCount;
        // Only the first two positions get a title, queued then completed; a tab at any later
        // position keeps whatever text it already had.
        if (position == 0) {
            View parent = tab.parent;
            // A tab with no parent view has no resources to read the title string from, so it is
            // rejected.
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(parent.getResources().getText(com.prinerex.R.string.fragment_title_queued));
        } else if (position == 1) {
            View parent = tab.parent;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(parent.getResources().getText(com.prinerex.R.string.fragment_title_completed));
        }
    }

    public p_2(int kind) {
        c = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 2 takes its extractor list from one static source, all other kinds from another.
        switch (c) {
            case 2:
                return e_2.e();
            default:
                return b0_2.b();
        }
    }

    @Override
    public final GraphRequest createPostRequest(AccessToken token, String s, JSONObject object,
            GraphRequest.Callback callback) {
        // Forwards all four arguments unchanged to the SDK's static request builder and returns
        // its request.
        return FacebookSdk.i(token, s, object, callback);
    }

    @Override
    public final void call(DownloadListener listener) {
        listener.onChanged();
    }

    @Override
    public final Extractor[] e(Uri uri, Map map) {
        // The uri and map are ignored; the result is the same one-element Ogg array that h()
        // builds.
        return h();
    }

    @Override
    public final void execute(Object o) {
        ((AdProcessCallback) o).processFillAd();
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId id) {
        // Each call creates a new adapter bound to the given player id.
        return new MediaParserExtractorAdapter(id);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 1 restores the object from the bundle with one static reader, any other kind with a
        // second one.
        switch (c) {
            case 1:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    /**
     * The error is dropped with no logging and no retry.
     */
    @Override
    public final void onRequestError(VolleyError error) {}

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // Reads a static count and does nothing else, so a paid revenue event has no effect here.
        int count = BaseActivity.instanceCount;
    }

    @Override
    public final void onCompleted(boolean z) {
        // Passes the completion flag straight to the app events start helper.
        AppEventsManager$start$1.a(z);
    }

    @Override
    public final void onNegativeClick(DialogMaker maker) {
        // Lets the dialog presets decide what a negative click does to this dialog.
        DialogPresets.a(maker);
    }

    @Override
    public final void videoEnded() {
        // Reads a static count and does nothing else when the video ends.
        int count = SerieDetailsActivity.instanceCount;
    }
}
