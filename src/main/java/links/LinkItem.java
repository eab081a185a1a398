/*
 * Holds one web address as a public field that getUrl returns unchanged.
 */
package links;

/**
 * A web link of a featured title (ActionClickListener 3 opens it in the browser, or the app's page
 * when it has no address).
 */
public class LinkItem {
    public String url;

    public String getUrl() {
        return url;
    }
}
