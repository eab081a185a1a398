/*
 * Joins three strings in order into a builder that the caller keeps appending to. A null first
 * string throws, while a null second or third string becomes the text "null".
 */
package android.support.v4.media.session;

/**
 * Outlined code of the app (shrunk name e_2): the start of an episode's title ("S0" + season +
 * "E") that the episode lists append the episode's number and name to.
 */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder f(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
