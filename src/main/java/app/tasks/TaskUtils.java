/*
 * Turns names into handler keys, with null becoming the default key, and tests keys for blankness.
 */
package app.tasks;

/**
 * The keys of InstanceRegistry's handlers.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** The key of a name; no name is the default key. */
    public static String createKey(String name) {
        return name == null ? "default" : name;
    }

    public static boolean isBlank(String key) {
        // trim makes whitespace-only keys blank: "  " gives true, "a" gives false.
        return key == null || key.trim().isEmpty();
    }
}
