/*
 * Bundles many unrelated library and app callback interfaces into one class, where the int kind
 * passed at construction picks the behaviour in the methods that switch on it. Most methods ignore
 * kind and do one of three things: delegate to a library helper, build a fresh object, or log a
 * message. The Consumer, Bundleable.Creator, bundle and extractor methods choose among fixed kind
 * values, with a default branch for every other kind. Instances hold no state besides kind.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import app.core.ImageLoader;
import app.ads.AdListener;
import javax.inject.Provider;
import app.download.DownloadRepository;
import app.download.DownloadState;
import okhttp3.OkHttpClient;
import logging.Logger;
import app.network.ErrorCallback;
import app.network.NetworkCallback;
import app.source.SourceEntry;
import app.ui.clicks.EntryWrapper;
import app.ui.dialogs.EpisodeAdapter;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appnext.core.callbacks.OnVideoEnded;
import com.prinerex.EasyPlexApp;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.sentry.g1_2;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiDispatcher implements Provider, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, com.appodeal.ads.segments.c_2, AppLovinSdk.SdkInitializationListener, OnVideoEnded, NetworkCallback, DownloadRepository.Listener, ErrorCallback, AdListener, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator, Continuation, SDKInterceptor, Executable, io.sentry.util.c_2.a_2 {
    /**
     * Chooses the branch in the switching methods; any value that a switch does not list takes
     * that switch's default branch.
     */
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 15 builds one object type and every other kind builds the other; each call returns
        // a new instance.
        switch (this.kind) {
            case 15:
                return new com.criteo.publisher.e0.c_2();
            default:
                return new com.criteo.publisher.context.d_2();
        }
    }

    /**
     * Casts the argument to AdProcessCallback and reports the process closed; an argument of any
     * other type throws ClassCastException.
     */
    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processClosed();
    }

    /**
     * Builds a new OkHttpClient on every call, so a caller that calls get once per request
     * receives a separate client each time.
     */
    @Override
    public final Object get() {
        return new OkHttpClient();
    }

    /**
     * Forwards the progression and listener unchanged to DebugConfigManager.
     */
    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener listener) {
        DebugConfigManager.a(progression, listener);
    }

    /**
     * Passes the enabled flag straight on to FacebookSdk.
     */
    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        FacebookSdk.g(enabled);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object processorState = FcmBroadcastProcessor.c;
        // Returns 403 whatever the task holds; the task itself is never inspected.
        return 403;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, passing this instance along with the uri and map.
        switch (this.kind) {
            case 2:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // Kinds 1, 18 and 27 cast the argument and call a method on it; kinds 9 and 11 treat it as
        // a Throwable and log its stack trace through the %s format; any other kind ignores the
        // argument.
        switch (this.kind) {
            case 1:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
            case 9:
                Object[] messageArgs = {Log.getStackTraceString((Throwable) obj)};
                Logger.LoggerInstance.e("Getting info and pieces error: %s", messageArgs);
                return;
            case 11:
                Throwable error = (Throwable) obj;
                int count = ImageLoader.state;
                Object[] errorArgs = {Log.getStackTraceString(error)};
                Logger.LoggerInstance.e("Getting info and pieces error: %s", errorArgs);
                return;
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).b();
                return;
            case 27:
                io.sentry.hints.e_2 hint = (io.sentry.hints.e_2) obj;
                Charset charset = g1_2.g;
                hint.reset();
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        int[] factoryValues = DefaultExtractorsFactory.f;
        // Loads the extractor class by name and returns its public no-argument constructor.
        // Class.forName throws ClassNotFoundException when that class is not on the classpath, and
        // asSubclass throws ClassCastException if the class does not extend Extractor.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final void c() {
        int toastDuration = ImageLoader.state;
        Object[] noArgs = new Object[0];
        Logger.LoggerInstance.e("Failed to toast", noArgs);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] e(Uri uri, Map map) {
        return createWavExtractors();
    }

    public final Extractor[] createWavExtractors() {
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 2 takes the first factory's extractors; every other kind takes the second's.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.e.d_2.i();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 4 decodes the bundle through the first helper; every other kind goes through the
        // second.
        switch (this.kind) {
            case 4:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Context context = EasyPlexApp.context;
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        switch (this.kind) {
            case 8:
                int holderMode = EpisodeAdapter.ViewHolder.mode;
                break;
            default:
                int activityMode = EpisodeDetailsActivity.mode;
                break;
        }
    }

    @Override // app.download.DownloadRepository.Listener
    public final void onState(DownloadState downloadState) {
        // Hands each reported state to the state object's own process method.
        downloadState.process();
    }

    @Override
    public final Object apply(Object obj) {
        // Casts the input to SourceEntry, so input of any other type throws ClassCastException,
        // and wraps the result in a new EntryWrapper.
        return new EntryWrapper((SourceEntry) obj);
    }

    @Override // com.appodeal.ads.segments.c_2
    public final boolean a(com.appodeal.ads.segments.i_2 entry, Object obj) {
        // Delegates the entry and value check unchanged to the segments helper.
        return com.appodeal.ads.segments.d_2.a(entry, obj);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 21:
                ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.h);
                // A missing list yields an empty list, so the group is built with no formats
                // rather than failing; otherwise each bundle is converted through the Format
                // creator.
                List formats = formatBundles == null ? ImmutableList.of() : BundleableUtil.a(Format.N2, formatBundles);
                String name = bundle.getString(TrackGroup.i, "");
                return new TrackGroup(name, (Format[]) formats.toArray(new Format[0]));
            default:
                Cue cue = Cue.t;
                // Starts from a fresh builder; each field below is copied only when its key is
                // present or its value is non-null, so absent entries leave the builder's defaults
                // in place.
                Cue.Builder builder = new Cue.Builder();
                CharSequence charSequence = bundle.getCharSequence(Cue.u);
                if (charSequence != null) {
                    builder.a = charSequence;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.v);
                if (alignment != null) {
                    builder.c = alignment;
                }
                Layout.Alignment otherAlignment = (Layout.Alignment) bundle.getSerializable(Cue.w);
                if (otherAlignment != null) {
                    builder.d = otherAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.x);
                if (bitmap != null) {
                    builder.b = bitmap;
                }
                String pairedFloatKey = Cue.y;
                // This float and int pair is applied only when both keys exist; one key alone is
                // ignored.
                if (bundle.containsKey(pairedFloatKey)) {
                    String pairedIntKey = Cue.z;
                    if (bundle.containsKey(pairedIntKey)) {
                        float floatValue = bundle.getFloat(pairedFloatKey);
                        int intValue = bundle.getInt(pairedIntKey);
                        builder.e = floatValue;
                        builder.f = intValue;
                    }
                }
                String intKey = Cue.A;
                if (bundle.containsKey(intKey)) {
                    builder.g = bundle.getInt(intKey);
                }
                String floatKey = Cue.B;
                if (bundle.containsKey(floatKey)) {
                    builder.h = bundle.getFloat(floatKey);
                }
                String otherIntKey = Cue.C;
                if (bundle.containsKey(otherIntKey)) {
                    builder.i = bundle.getInt(otherIntKey);
                }
                String secondPairedFloatKey = Cue.E;
                // Here too both keys must exist, but the float from key E goes to k and the int
                // from key D goes to j.
                if (bundle.containsKey(secondPairedFloatKey)) {
                    String secondPairedIntKey = Cue.D;
                    if (bundle.containsKey(secondPairedIntKey)) {
                        float floatValue = bundle.getFloat(secondPairedFloatKey);
                        int intValue = bundle.getInt(secondPairedIntKey);
                        builder.k = floatValue;
                        builder.j = intValue;
                    }
                }
                String otherFloatKey = Cue.F;
                if (bundle.containsKey(otherFloatKey)) {
                    builder.l = bundle.getFloat(otherFloatKey);
                }
                String thirdFloatKey = Cue.G;
                if (bundle.containsKey(thirdFloatKey)) {
                    builder.m = bundle.getFloat(thirdFloatKey);
                }
                String flaggedIntKey = Cue.H;
                if (bundle.containsKey(flaggedIntKey)) {
                    // Setting o marks n true, but the check below can clear n again.
                    builder.o = bundle.getInt(flaggedIntKey);
                    builder.n = true;
                }
                if (!bundle.getBoolean(Cue.I, false)) {
                    builder.n = false;
                }
                String lastIntKey = Cue.J;
                if (bundle.containsKey(lastIntKey)) {
                    builder.p = bundle.getInt(lastIntKey);
                }
                String lastFloatKey = Cue.K;
                if (bundle.containsKey(lastFloatKey)) {
                    builder.q = bundle.getFloat(lastFloatKey);
                }
                return builder.a();
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize a(CornerSize size) {
        int maskableValue = MaskableFrameLayout.f;
        // Replaces an absolute corner size with a ClampedCornerSize of the same value; every other
        // CornerSize type passes through unchanged.
        if (size instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize absoluteSize = (AbsoluteCornerSize) size;
            size = new ClampedCornerSize(absoluteSize.a);
        }
        return size;
    }
}
