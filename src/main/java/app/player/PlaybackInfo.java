/*
 * Holds five values fixed at construction and read back only through getters. Nothing is checked,
 * so any of them may be null.
 */
package app.player;

/**
 * What the player is playing, as a quality switch rebuilds its request from: the title's id (as
 * the request's referer slot), titles, genre and year.
 */
public final class PlaybackInfo {
    private final String referer;
    private final String title;
    private final String originalTitle;
    private final String genre;
    /**
     * The year is a boxed Integer, so an unknown year can be null, and unboxing it into an int
     * would then throw NullPointerException.
     */
    private final Integer year;

    public PlaybackInfo(String referer, String title, String originalTitle, String genre, Integer year) {
        this.referer = referer;
        this.title = title;
        this.originalTitle = originalTitle;
        this.genre = genre;
        this.year = year;
    }

    public String getReferer() {
        return referer;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getGenre() {
        return genre;
    }

    public Integer getYear() {
        return year;
    }
}
