// Stand-in for AndroidX recyclerview-selection's SelectionTracker (an AAR): keeps the selection of
// a list (select, deselect, clear) and tells its observer when it changes.
package selection;

public class SelectionTracker<K> {
    public final MutableItemSelection<K> selection = new MutableItemSelection<>();
    private Runnable observer;

    /**
     * Only one observer is kept and a new one replaces it; the library's tracker keeps a list
     * filled by addObserver.
     */
    public void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    /** Selects the key, or deselects it when it is selected. */
    public void toggle(K key) {
        if (!selection.items.remove(key)) {
            selection.items.add(key);
        }
        changed();
    }

    public void clearSelection() {
        selection.items.clear();
        selection.pendingItems.clear();
        changed();
    }

    private void changed() {
        if (observer != null) {
            observer.run();
        }
    }
}
