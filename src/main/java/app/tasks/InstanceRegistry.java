/*
 * Lazily creates and caches one ItemClickHandler per key, where getInstance takes its key from
 * TaskUtils.createKey(null).
 */
package app.tasks;

import java.util.HashMap;

public final class InstanceRegistry {
    public static final HashMap instances = new HashMap();

    public static ItemClickHandler getInstance() {
        ItemClickHandler itemClickHandler;
        // Holding the class lock makes the lookup and the insert one step, so concurrent callers
        // share a single handler.
        synchronized (InstanceRegistry.class) {
            String key = TaskUtils.createKey(null);
            HashMap map = instances;
            itemClickHandler = (ItemClickHandler) map.get(key);
            if (itemClickHandler == null) {
                itemClickHandler = new ItemClickHandler(key);
                map.put(key, itemClickHandler);
            }
        }
        return itemClickHandler;
    }
}
