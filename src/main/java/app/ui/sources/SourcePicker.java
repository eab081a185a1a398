/*
 * Subclasses build the list and report the pick through callback, which gets the stream together
 * with the chosen quality's link as a string.
 */
package app.ui.sources;

import streams.StreamLink;

/**
 * A stream's quality list: the quality picked goes to the callback with its stream.
 */
public abstract class SourcePicker {
    public interface Callback {
        void onSourceSelected(StreamLink stream, String url);
    }

    public final Callback callback;

    protected SourcePicker(Callback callback) {
        this.callback = callback;
    }
}
