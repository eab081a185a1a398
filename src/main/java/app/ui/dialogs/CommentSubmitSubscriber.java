/*
 * Handles the result of posting a comment. On a result it confirms with a toast, empties the input
 * box and fetches the episode's comments again, passing them to a CommentLoadSubscriber that
 * refreshes the list. The CommentsObserver2 parent supplies context, API, settings and adapter
 * through its holder, and the loader reaches back through this object for the list view.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;


/**
 * On success the input is cleared and the comments load again. On an error the input keeps its
 * text and the user is told.
 */
public final class CommentSubmitSubscriber implements ii.j_2 {
    public final CommentsObserver2 parent;
    public final EditText commentInput;
    public final RecyclerView commentList;
    /**
     * Id whose comments are fetched again after a post; it is unboxed with intValue(), so a null
     * id throws NullPointerException at that point.
     */
    public final Integer postId;

    public CommentSubmitSubscriber(CommentsObserver2 commentSubmitter, EditText commentInput, Integer postId, RecyclerView commentList) {
        this.parent = commentSubmitter;
        this.commentInput = commentInput;
        this.postId = postId;
        this.commentList = commentList;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(this.parent.holder.adapter.context, "Comment could not be posted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        CommentsObserver2 commentSubmitter = this.parent;
        Toast.makeText(commentSubmitter.holder.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        // The API key is read from the current settings at the time of each reload.
        commentSubmitter.holder.adapter.mediaRepository.api.getAnimeEpisodeComments(this.postId.intValue(), commentSubmitter.holder.adapter.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.c).observeOn(hi.b_2.get()).subscribe(new CommentLoadSubscriber(this));
    }
}
