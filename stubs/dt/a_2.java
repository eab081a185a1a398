// Stand-in for Timber (an AAR) under its shrunk name: a is the planted tree (Timber.Forest), a(tag)
// a tree for one tag; the calls go to android.util.Log.
package dt;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public static final a_3 a = new a_3("Prinerex");

    private a_2() {
    }

    /** Shrunk name of tag(String). */
    public static a_3 a(String tag) {
        return new a_3(tag);
    }

    /** Shrunk name of the tree: b = d (debug), e = e (error), f = i (info), i = i. */
    public static final class a_3 {
        private final String tag;

        a_3(String tag) {
            this.tag = tag;
        }

        public void b(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void e(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void f(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void i(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        private static String format(String message, Object... args) {
            if (message == null) {
                return "";
            }
            return args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
        }
    }
}
