/*
 * Holds one shared int, which stays zero until code elsewhere assigns it.
 */
package app.core;

/**
 * Ad state shared by the app; AppConfig reads status to load this class first.
 */
public final class AdUtils {
    public static int status;
}
