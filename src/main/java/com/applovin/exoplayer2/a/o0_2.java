/*
 * Lets one small object stand in for many single-method callbacks. It holds a kind code and a
 * target, and each interface method casts the target to the type it expects, then works on it or
 * forwards to it. Only a(), invoke() and run() branch on the kind; the rest ignore it. The creator
 * must therefore pair each target with the interface it will be called through, or the cast throws
 * ClassCastException. The work ranges from clearing WebView cookies and registering transport
 * contexts to scaling FLAC seek times and routing adapter clicks.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.preference.Preference;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.prinerex.R;
import com.prinerex.ui.viewmodels.NetworksViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import io.sentry.l1_2;
import io.sentry.m1_2;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodeListAdapter;

import browser.BrowserUtils;

import browsersettings.BrowserSettingsFragment;

import cast.CastSessionAdapter;


import functions.ValueConsumer;

import logging.Logger;

import viewmodel.ItemRepository;

import webmessage.ReplyProxy;
import webmessage.WebMessage;
import webmessage.WebMessageSupport;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        i_2.a_2,
        com.prinerex.ui.devices.DevicesAdapter.Listener,
        Preference.e_2,
        ValueConsumer,
        functions.Action,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        BinarySearchSeeker.SeekTimestampConverter,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        SDKInterceptFinishListener,
        DialogMaker.PositiveClickListener,
        ThreeDS2WebViewClient.OnHtmlSubmitListener,
        WebMessageSupport.MessageListener,
        m1_2 {
    // Selects the callback that the multi-purpose methods forward to.
    public final int c;
    /**
     * Target of every callback; its runtime type must match whichever method is called.
     */
    public final Object d;

    public o0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a(l1_2 scope) {
        switch (this.c) {
            // Kind 17 only records scope.d in the shared AtomicReference, so whoever holds that
            // reference can read the value after this callback returns.
            case 17:
                ((AtomicReference) this.d).set(scope.d);
                return;
            default:
                // Any kind other than 17 treats the target as the gesture listener.
                io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.d;
                // getClass() throws NullPointerException on a null target before the lock is
                // taken.
                gestureListener.getClass();
                // The comparison and the call to scope.a() happen under the lock on scope.n, so
                // they cannot interleave with other code holding that same lock.
                synchronized (scope.n) {
                    // This is an identity comparison: scope.a() runs only when scope.b is the very
                    // object held in the listener's g.
                    if (scope.b == gestureListener.g) {
                        scope.a();
                    }
                }
        }
    }

    /**
     * Error callback: the throwable is neither rethrown nor stored, and only its message is
     * logged.
     */
    @Override
    public final void accept(Object o1) {
        NetworksViewModel networksViewModel = (NetworksViewModel) this.d;
        Throwable throwable1 = (Throwable) o1;
        networksViewModel.getClass();
        Object[] objArr = {throwable1.getMessage()};
        Logger.LoggerInstance.log("In onError()%s", objArr);
    }

    public final RandomTrackSelection b(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.d;
        factory.getClass();
        // Each call builds a fresh RandomTrackSelection from the definition's a, b and c plus the
        // factory's a; nothing is cached.
        return new RandomTrackSelection(definition.a, definition.b, definition.c, factory.a);
    }

    @Override
    public final void e(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.d;
        int flags = BrowserSettingsFragment.flags;
        browserSettingsFragment.getClass();
        int mode = BrowserUtils.mode;
        CookieManager cookieManager = CookieManager.getInstance();
        // With a null callback the caller is not told when removal completes. flush() then asks
        // the cookie store to write its current state to persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        // The confirmation appears on the fragment's rootView right after the request, not after
        // removal is known to have finished.
        Snackbar.i(browserSettingsFragment.rootView, R.string.pref_browser_delete_cookies_done, -1).j();
    }

    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.d;
        // Each context returned by b.E() is passed to c.a with 1, one call per context. An empty
        // result makes the loop a no-op.
        Iterator<TransportContext> it = workInitializer.b.E().iterator();
        while (it.hasNext()) {
            workInitializer.c.a((TransportContext) it.next(), 1);
        }
        // The critical section has no value to give back, so it returns null.
        return null;
    }

    @Override
    public final void invoke(Object o1) {
        switch (this.c) {
            // Kind 0 forwards to a_2.h. Every other kind treats the listener as an
            // AnalyticsListener and calls C0 with the target as its EventTime.
            case 0:
                a_2.h((b_2.a_2) this.d, (b_2) o1);
                return;
            default:
                ((AnalyticsListener) o1).C0((AnalyticsListener.EventTime) this.d);
        }
    }

    /**
     * The callbacks from here on ignore the kind and forward straight to their target.
     */
    @Override
    public final void onHtmlSubmit(String url) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.d, url);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalLogoutView.c((PayPalLogoutView) this.d, dialogMaker);
    }

    @Override
    public final void onPostMessage(WebView view, WebMessage messagePort, Uri uri, boolean mainFrame, ReplyProxy jsObject) throws JSONException {
        ((WebViewBridgeInterface) this.d).onHandleCallback(view, messagePort, uri, mainFrame, jsObject);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.q((Events) this.d, status);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.d).a((k_2) buffer);
    }

    @Override
    public final void run() {
        switch (this.c) {
            // Kind 4 forwards the episode list adapter's item to its click listener.
            case 4: {
                EpisodeListAdapter adapter = ((EpisodeListAdapter.ViewHolder) this.d).outer;
                adapter.clickListener.onClick(adapter.item);
                return;
            }
            // Kind 5 stores the adapter's current content item through the repository's favorites
            // DAO.
            case 5: {
                CategoryAdapter adapter = ((CategoryAdapter.CategoryHolder) this.d).outer;
                ItemRepository itemRepository = adapter.repository;
                content.MediaItem contentItem = adapter.contentItem;
                itemRepository.favoritesDao.insert(contentItem);
                return;
            }
            // Every kind other than 4 and 5 lands here and treats the target as a cast session
            // holder.
            default: {
                CastSessionAdapter adapter = ((CastSessionAdapter.CastSessionHolder) this.d).outer;
                adapter.clickListener.onClick(adapter.item);
            }
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.d;
        // Scales microseconds by e and divides by 1,000,000, multiplying first so the fraction of
        // a second is kept. With timeUs 1,500,000 and e 1,000 this gives 1,500, whereas dividing
        // first would give 1 × 1,000 = 1,000. The result goes to Util.j together with 0 and j - 1.
        return Util.j((timeUs * flacStreamMetadata.e) / 1000000, 0L, flacStreamMetadata.j - 1);
    }
}
