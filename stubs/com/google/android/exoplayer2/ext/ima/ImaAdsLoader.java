// Stand-in for ExoPlayer's IMA ads loader: it keeps its configuration and the player it is
// attached to, and loads no ads (no ad server is reached).
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {

    public final Context context;
    public final ImaUtil.Configuration configuration;
    public Player player;
    public boolean released;

    /**
     * The factory is dropped here, whereas ExoPlayer's loader uses it to create its IMA SDK
     * objects.
     */
    public ImaAdsLoader(Context context, ImaUtil.Configuration configuration, Object imaFactory) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Shrunk name of {@link #setPlayer(Player)}. */
    public void i(Player player) {
        setPlayer(player);
    }

    @Override
    public void release() {
        player = null;
        released = true;
    }

    /** Shrunk name of {@link #release()}. */
    public void h() {
        release();
    }

    /** Collects the loader's settings (a: context, b: ad event listener; others as given). */
    public static final class Builder {
        public final Context a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;
        public Object h;
        public Object i;

        public Builder(Context context) {
            this.a = context;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(a, new ImaUtil.Configuration(c, d, e, g, h, f, b), i);
        }
    }
}
