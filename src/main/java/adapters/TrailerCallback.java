/*
 * Finishes a removal by asking the screen to reload, or logs the failure's message and leaves the
 * list untouched.
 */
package adapters;

import org.jetbrains.annotations.NotNull;

/**
 * Hears the end of a watch-history removal started from a row (ActionClickListener 10): the
 * screen loads its list again.
 */
public final class TrailerCallback implements ii.j_2<Object> {
    public final TrailerAdapter.TrailerHolder holder;

    public TrailerCallback(TrailerAdapter.TrailerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
        // Unlike TrailerHolder.onRemoved, this does not edit the adapter's list; only the reload
        // callback runs, and only when one was given.
        if (holder.adapter.callback != null) {
            holder.adapter.callback.call();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        dt.a_2.a.b("History entry not removed : %s", new Object[]{e.getMessage()});
    }
}
