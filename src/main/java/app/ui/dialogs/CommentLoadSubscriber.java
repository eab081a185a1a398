/*
 * Receives the comment data fetched again after a comment is posted, hands its comments to the
 * comment adapter and moves the list to its last entry; the completion, error and subscription
 * callbacks do nothing.
 */
package app.ui.dialogs;

import org.jetbrains.annotations.NotNull;

import anime.AnimeInfo;

public final class CommentLoadSubscriber implements ii.j_2 {
    /**
     * The shared adapter is reached through parent.parent.holder.adapter, and the list to scroll
     * through parent.commentList.
     */
    public final CommentSubmitSubscriber parent;

    public CommentLoadSubscriber(CommentSubmitSubscriber commentSubmitSubscriber) {
        this.parent = commentSubmitSubscriber;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        CommentsObserver2 commentSubmitter = this.parent.parent;
        commentSubmitter.holder.adapter.commentAdapter.setData(((AnimeInfo) obj).getComments(), commentSubmitter.holder.adapter.context, commentSubmitter.holder.adapter.authManager, commentSubmitter.holder.adapter.repository);
        final CommentSubmitSubscriber commentSubmitSubscriber = this.parent;
        // Targets the final index, the item count minus one, so a list of five comments scrolls to
        // position 4.
        commentSubmitSubscriber.commentList.scrollToPosition(commentSubmitSubscriber.commentList.getAdapter().getItemCount() - 1);
        commentSubmitter.holder.adapter.commentAdapter.notifyDataSetChanged();
    }
}
