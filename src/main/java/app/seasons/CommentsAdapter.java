/*
 * Result callback for fetching an episode's comments into its dialog. On success, setItems loads
 * the comments into the season adapter's adTracker and updates the empty notice and the count.
 * That adapter is then attached to the list, and the send button gets a DialogActionListener3 that
 * posts for this episode. CommentPostCallback later calls setItems again after a post, reusing the
 * same views.
 */
package app.seasons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinerex.R;

import java.util.List;

import anime.AnimeInfo;
import app.comment.model.Comment;
import app.ui.dialogs.DialogActionListener3;

/**
 * Fills an episode's comments dialog with the comments the server sent: the list (the adapter's
 * CommentAdapter), the empty notice, the count, and the send button, which posts the typed comment
 * for the episode (DialogActionListener3 kind 6). An error leaves the dialog as it is.
 */
public final class CommentsAdapter implements ii.j_2<AnimeInfo> {
    public final SeasonAdapter seasonAdapter;
    public final RecyclerView commentList;
    public final LinearLayout emptyLayout;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText messageInput;
    public final Integer episodeId;

    public CommentsAdapter(SeasonAdapter seasonAdapter, RecyclerView commentList, LinearLayout emptyLayout, TextView countView,
                           FloatingActionButton sendButton, EditText messageInput, Integer episodeId) {
        this.seasonAdapter = seasonAdapter;
        this.commentList = commentList;
        this.emptyLayout = emptyLayout;
        this.countView = countView;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.episodeId = episodeId;
    }

    @Override
    public void onSuccess(AnimeInfo info) {
        setItems(info.getComments());
        // setItems runs before the adapter is attached, so the list shows the new data as soon as
        // it is bound.
        commentList.setAdapter(seasonAdapter.adTracker);
        // Each successful load replaces the button's earlier listener, so only the latest one
        // posts.
        sendButton.setOnClickListener(new DialogActionListener3(this, messageInput, episodeId, commentList, 6));
    }

    /** Shows the comments, the empty notice when there are none, and their count. */
    public void setItems(List<Comment> comments) {
        seasonAdapter.adTracker.setData(comments, seasonAdapter.context, seasonAdapter.adConfigHolder, seasonAdapter.episodesRepository);
        // A null list counts as 0 and shows the empty notice. Three comments give the text 3
        // followed by the comments_size string.
        int count = comments == null ? 0 : comments.size();
        emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        countView.setText(count + " " + seasonAdapter.context.getString(R.string.comments_size));
    }

    @Override
    public void onError(Throwable e) {
    }
}
