/*
 * Decides from a download's type string whether a player can open it.
 */
package app.vast.parse;

/**
 * What kind of download a player can open.
 */
public final class VastUtils {

    private VastUtils() {
    }

    /** A title's kind ("0" movie, "1" episode, "anime") or a video or audio type. */
    public static boolean isPlayable(String type) {
        // Null is never playable. Kinds must match exactly, while media types match by prefix, so
        // video/mp4 and audio/mpeg pass but "movie" and "2" fail.
        return type != null && (type.equals("0") || type.equals("1") || type.equals("anime")
                || type.startsWith("video/") || type.startsWith("audio/"));
    }
}
