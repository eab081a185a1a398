package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comment.model.Comment;

/**
 * Handles a posted comment: it clears the input, reloads the movie's comments and binds them to
 * the list. Errors are reported to the user; completion is ignored.
 */
public final class CommentSubmitObserver implements ii.j_2 {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentList;

    public CommentSubmitObserver(AnimeDetailsActivity animeDetailsActivity, EditText commentInput, String movieId, RecyclerView commentList) {
        this.activity = animeDetailsActivity;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentList = commentList;
    }

    @Override // ii.j_2
    public final void onComplete() {
    }

    @Override // ii.j_2
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, "Comment could not be posted", Toast.LENGTH_SHORT).show();
    }

    @Override // ii.j_2
    public final void onSubscribe(@NotNull ji.b_2 subscriptionHandle) {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override // ii.j_2
    public final void onNext(@NotNull Object obj) {
        Comment comment = (Comment) obj;
        // The posted Comment itself is not used. The list is refreshed from a reload instead.
        Toast.makeText(this.activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        // movieId must be numeric, or parseInt throws NumberFormatException.
        this.activity.animeViewModel.loadComments(Integer.parseInt(this.movieId));
        // This observer is tied to the activity's lifecycle and replaces the one the previous
        // successful post attached.
        if (this.activity.commentPostObserver != null) {
            this.activity.animeViewModel.comments.removeObserver(this.activity.commentPostObserver);
        }
        this.activity.commentPostObserver = new ObserverDispatcher2(1, this, this.commentList);
        this.activity.animeViewModel.comments.observe(this.activity, this.activity.commentPostObserver);
    }
}
