// Stand-in for ExoPlayer's Cue: one piece of subtitle text or image, its Bundle keys and its
// builder (shrunk names).
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.Bundleable;

public final class Cue implements Bundleable {

    /** The empty cue. */
    public static final Cue t = new Builder().a();

    public static final String u = "0";
    public static final String v = "1";
    public static final String w = "2";
    public static final String x = "3";
    public static final String y = "4";
    public static final String z = "5";
    public static final String A = "6";
    public static final String B = "7";
    public static final String C = "8";
    public static final String D = "9";
    public static final String E = "10";
    public static final String F = "11";
    public static final String G = "12";
    public static final String H = "13";
    public static final String I = "14";
    public static final String J = "15";
    public static final String K = "16";

    public final CharSequence text;
    public final Bitmap bitmap;
    public final Layout.Alignment textAlignment;

    /**
     * Only text, bitmap and textAlignment are copied from the builder, and the other builder
     * fields are dropped, unlike ExoPlayer's Cue, which keeps all of them.
     */
    Cue(Builder builder) {
        this.text = builder.a;
        this.bitmap = builder.b;
        this.textAlignment = builder.c;
    }

    public static final class Builder {
        public CharSequence a;
        public Bitmap b;
        public Layout.Alignment c;
        public Layout.Alignment d;
        public float e;
        public int f;
        public int g;
        public float h;
        public int i;
        public int j;
        public float k;
        public float l;
        public float m;
        public boolean n;
        public int o;
        public int p;
        public float q;

        /** Builds the cue (shrunk name). */
        public Cue a() {
            return new Cue(this);
        }
    }
}
