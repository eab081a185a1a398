/*
 * Result callback for posting a series comment. Success shows a toast, empties the input and asks
 * the activity's view model to load the series' comments again. Failure only shows a toast.
 */
package app.seasons;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import app.comment.model.Comment;

/**
 * The server's answer to a comment on the series: the input is cleared and the series' comments
 * are loaded again (the screen's comments observer shows them). A failed post keeps the text and
 * is reported to the user.
 */
public final class CommentSendCallback implements ii.j_2<Comment> {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String serieId;
    public final RecyclerView commentList;

    public CommentSendCallback(SerieDetailsActivity activity, EditText input, String serieId, RecyclerView commentList) {
        this.activity = activity;
        this.input = input;
        this.serieId = serieId;
        this.commentList = commentList;
    }

    @Override
    public void onSuccess(Comment comment) {
        Toast.makeText(activity, R.string.comment_added, Toast.LENGTH_SHORT).show();
        input.setText("");
        // serieId must be a decimal integer string, or parseInt throws NumberFormatException; "42"
        // gives 42. The reloaded comments reach the dialog through the screen's comments observer,
        // not through this callback.
        activity.viewModel.loadComments(Integer.parseInt(serieId));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, R.string.comment_not_added, Toast.LENGTH_SHORT).show();
    }
}
