/*
 * An immutable value with record-style accessors; nothing validates the three strings, so any
 * format text, or null, passes through.
 */
package subtitles;

/** A subtitle the player can apply: its file format ("srt", "vtt", "ass"), its label and its link. */
public final class SubtitleItem {
    private final String format;
    private final String label;
    private final String url;

    public SubtitleItem(String format, String label, String url) {
        this.format = format;
        this.label = label;
        this.url = url;
    }

    public String format() {
        return format;
    }

    public String label() {
        return label;
    }

    public String url() {
        return url;
    }
}
