// Stand-in for Timber (an AAR) under its shrunk name: a is the forest that the app logs through,
// a(tag) the same with a one-time tag. Each method formats the message with its arguments (as
// String.format) and writes it to the Android log.
package dt;

import android.util.Log;

public final class a_2 {
    /**
     * Every call is written to the Android log under the fixed tag App, whereas Timber logs
     * nothing until a tree is planted.
     */
    public static final a_3 a = new a_3("App");

    private a_2() {
    }

    public static a_3 a(String tag) {
        return new a_3(tag);
    }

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
            Log.d(tag, format(message, args));
        }

        public void i(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }
    }
}
