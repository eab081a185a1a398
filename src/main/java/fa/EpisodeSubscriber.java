/*
 * When given a value, removes its holder's row from the presenter's list; when given an error,
 * shows the error's message.
 */
package fa;

import org.jetbrains.annotations.NotNull;

import adapters.EpisodesPresenter;
import app.core.ImageLoader;

/**
 * The server's answer to removing a favourite live channel from a list row (handlers
 * ClickHandler 9): the row leaves the list. A failure is shown and the list stays.
 */
public final class EpisodeSubscriber implements ii.j_2 {
    public final EpisodesPresenter.ReviewHolder holder;

    public EpisodeSubscriber(EpisodesPresenter.ReviewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object value) {
        EpisodesPresenter presenter = holder.presenter;
        int position = holder.getBindingAdapterPosition();
        // The position is -1 once the holder is detached, and the list may have shrunk before the
        // reply arrived; in either case nothing is removed.
        if (presenter.items != null && position >= 0 && position < presenter.items.size()) {
            presenter.items.remove(position);
            presenter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        ImageLoader.showMessage(holder.presenter.context, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
