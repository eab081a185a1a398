/*
 * Result callback for posting an episode comment from the comments dialog. On success it shows a
 * toast, clears the input and requests the episode's comments again with the configured API key.
 * When they arrive, the dialog is refilled through CommentsAdapter.setItems and scrolled to the
 * last row. On failure only a toast is shown, and a failed reload is ignored.
 */
package app.seasons;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import anime.AnimeInfo;
import app.comment.model.Comment;

/**
 * The server's answer to an episode comment: the input is cleared and the episode's comments are
 * loaded again into the dialog, scrolled to the newest. A failed post keeps the typed text and is
 * reported to the user.
 */
public final class CommentPostCallback implements ii.j_2<Comment> {
    public final CommentsAdapter parent;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentPostCallback(CommentsAdapter parent, EditText input, Integer episodeId, RecyclerView commentList) {
        this.parent = parent;
        this.input = input;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onSuccess(Comment comment) {
        SeasonAdapter adapter = parent.seasonAdapter;
        Toast.makeText(adapter.context, R.string.comment_added, Toast.LENGTH_SHORT).show();
        input.setText("");
        // The reload goes through the season adapter's repository, so the same data source that
        // filled the dialog refills it.
        adapter.episodesRepository.remote.getEpisodeComments(episodeId, adapter.configProvider.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<AnimeInfo>() {
                    @Override
                    public void onSuccess(AnimeInfo info) {
                        parent.setItems(info.getComments());
                        // The last index is the count minus one, and Math.max keeps it at 0 for an
                        // empty list; 5 rows scroll to 4, and 0 rows scroll to 0.
                        commentList.scrollToPosition(Math.max(0, adapter.adTracker.getItemCount() - 1));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.seasonAdapter.context, R.string.comment_not_added, Toast.LENGTH_SHORT).show();
    }
}
