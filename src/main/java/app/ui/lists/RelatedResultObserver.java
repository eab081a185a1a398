/*
 * Callbacks arrive through a, b, onError and onComplete, and only b and onError act.
 */
package app.ui.lists;

import org.jetbrains.annotations.NotNull;

import app.core.ImageLoader;

/**
 * The server's answer to removing a favourite live channel: the channel leaves the list. A
 * failure is shown and the list stays as it is.
 */
public final class RelatedResultObserver implements ii.j_2 {
    public final RelatedAdapter.RelatedHolder holder;

    public RelatedResultObserver(RelatedAdapter.RelatedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object value) {
        RelatedAdapter adapter = holder.adapter;
        // items is null if the list was never filled, and then nothing changes; remove uses equals
        // and drops only the first match.
        if (adapter.items != null) {
            adapter.items.remove(holder.item);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // String.valueOf turns a null message into the text "null".
        ImageLoader.showMessage(holder.adapter.context, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
