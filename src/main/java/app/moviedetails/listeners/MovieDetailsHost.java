/*
 * Callback for a comment post. On success, b() confirms with a toast, clears the input, asks the
 * view model to reload the movie's comments and attaches one observer that fills the dialog's
 * list; onError only shows a toast. The state shared with the activity is its commentPostObserver
 * field, which this class swaps on every success.
 */
package app.moviedetails.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.comment.model.Comment;
import app.ui.dialogs.LiveDataObserver;

/**
 * The server's answer to a comment posted on a movie: the input is cleared and the movie's
 * comments load again into the dialog's list (LiveDataObserver kind 1). A failed post leaves the
 * input as it is and is reported to the user.
 */
public final class MovieDetailsHost implements ii.j_2<Comment> {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentList;

    public MovieDetailsHost(MovieDetailsActivity activity, EditText commentInput, String movieId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentList = commentList;
    }

    @Override
    public void b(Comment comment) {
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // movieId must be numeric, or parseInt throws NumberFormatException.
        activity.viewModel.loadComments(Integer.parseInt(movieId));
        // The observer the previous post attached is replaced, so they do not pile up.
        if (activity.commentPostObserver != null) {
            activity.viewModel.comments.removeObserver(activity.commentPostObserver);
        }
        // The observer is tied to the activity's lifecycle, so it goes away when the activity is
        // destroyed, even if no later post replaces it.
        activity.commentPostObserver = new LiveDataObserver(1, this, commentList);
        activity.viewModel.comments.observe(activity, activity.commentPostObserver);
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(activity, "Comment could not be posted", Toast.LENGTH_SHORT).show();
    }
}
