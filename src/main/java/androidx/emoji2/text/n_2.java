/*
 * Runs one action, chosen by kind, when posted. Only kind 7 does anything, redrawing the adapter
 * of the row given as target; any other kind returns without effect.
 */
package androidx.emoji2.text;

import app.ui.lists.RelatedAdapter;

/**
 * Merged runnables; kind selects which one runs. Kind 7 redraws the favourite live channels'
 * list after a removal (callbacks MultiActionClickListener 2).
 */
public final class n_2 implements Runnable {
    public final Object target;
    public final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((RelatedAdapter.RelatedHolder) target).adapter.notifyDataSetChanged();
        }
    }
}
