/*
 * Reports a comment delete request's outcome through the adapter it holds. On success it toasts
 * comment_deleted and, if the adapter has a deleteListener, calls it. On error it toasts
 * comment_not_deleted. Subscribe and complete events do nothing.
 */
package app.comment.ui;

import android.annotation.SuppressLint;
import android.widget.Toast;


import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteCallback implements ii.j_2 {
    public final CommentAdapter listener;

    public CommentDeleteCallback(CommentAdapter listener) {
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onSuccess(@NotNull Object result) {
        Toast.makeText(this.listener.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        // deleteListener is optional, so a missing listener only skips the follow-up.
        if (this.listener.deleteListener != null)
            this.listener.deleteListener.onDelete();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.listener.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
}
