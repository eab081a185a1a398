/*
 * Holds only a nested spinner listener base; the private constructor keeps the outer class from
 * being instantiated.
 */
package app.ui.dialogs;

import android.widget.AdapterView;

/**
 * The season spinner of the episodes fragment: the fragment whose list the picked season's
 * episodes go to (ObserverDispatcher3, kind 1).
 */
public final class ListFilterView {
    private ListFilterView() {
    }

    public abstract static class SelectionListener implements AdapterView.OnItemSelectedListener {
        /**
         * Set once by the constructor; subclasses reach the fragment through it.
         */
        public final EpisodesFragment this$0;

        protected SelectionListener(EpisodesFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
