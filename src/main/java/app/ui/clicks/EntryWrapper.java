/*
 * Wraps a SourceEntry and exposes its key and value as plain Objects, reading them from the entry
 * on every call.
 */
package app.ui.clicks;

import app.source.SourceEntry;

/**
 * A source entry as it is handed on (app.tasks.MultiDispatcher wraps each one).
 */
public final class EntryWrapper {
    public final SourceEntry entry;

    public EntryWrapper(SourceEntry entry) {
        this.entry = entry;
    }

    public Object getKey() {
        return entry.key;
    }

    public Object getValue() {
        return entry.value;
    }
}
