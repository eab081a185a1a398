/*
 * getItemId is another name for getId, so an implementer only has to supply getId.
 */
package catalog;

/**
 * A title of the catalogue as the home rows' listeners read it: its server id. content.MediaItem
 * is one.
 */
public interface CatalogItem {
    String getId();

    default String getItemId() {
        return getId();
    }
}
