// Stand-in for Timber (an AAR), under the name the code uses: a logging tree whose calls go to
// android.util.Log. LoggerInstance, tree, instance, INSTANCE and ROOT are all the one planted tree.
package logging;

import android.util.Log;

import java.util.Locale;

public class Logger {
    public static final AppLogTree LoggerInstance = new AppLogTree("Prinerex");
    public static final AppLogTree tree = LoggerInstance;
    public static final AppLogTree instance = LoggerInstance;
    public static final AppLogTree INSTANCE = LoggerInstance;
    public static final AppLogTree ROOT = LoggerInstance;

    private final String tagName;

    Logger(String tagName) {
        this.tagName = tagName;
    }

    /** A tree that logs the next lines under the tag. */
    public static Logger tag(String tag) {
        // The tag stays on the new tree for every call, whereas Timber's tag lasts one call.
        return new AppLogTree(tag);
    }

    public void log(String message, Object... args) {
        Log.d(tagName, format(message, args));
    }

    public void d(String message, Object... args) {
        Log.d(tagName, format(message, args));
    }

    public void debug(String message, Object... args) {
        Log.d(tagName, format(message, args));
    }

    public void verbose(String message, Object... args) {
        Log.v(tagName, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tagName, format(message, args));
    }

    public void e(String message, Object... args) {
        Log.e(tagName, format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tagName, format(message, args));
    }

    public void error(Throwable throwable) {
        Log.e(tagName, Log.getStackTraceString(throwable));
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        // This formats with Locale.US rather than Timber's default locale, and long messages are
        // not split the way DebugTree splits them.
        return args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    /** The tree type of the static instances. */
    public static class AppLogTree extends Logger {
        AppLogTree(String tagName) {
            super(tagName);
        }
    }
}
