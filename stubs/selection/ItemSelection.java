// Stand-in for AndroidX recyclerview-selection's Selection (an AAR), under the name the download
// pages use: the keys selected (items) and those being selected by a drag (pendingItems).
package selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ItemSelection<K> implements Iterable<K> {
    public final Set<K> items = new LinkedHashSet<>();
    public final Set<K> pendingItems = new LinkedHashSet<>();

    public boolean contains(K key) {
        return items.contains(key) || pendingItems.contains(key);
    }

    public int size() {
        return items.size() + pendingItems.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<K> iterator() {
        Set<K> all = new LinkedHashSet<>(items);
        all.addAll(pendingItems);
        return all.iterator();
    }
}
