/*
 * Fills an episode's comment panel when a loaded AnimeInfo arrives: onNext gives its comments to
 * the comment adapter held by the holder's enclosing adapter, attaches that adapter to the list,
 * toggles the empty-state layout, writes the count and wires the send button. The views and post
 * id are captured once in the constructor. The error, completion and subscription callbacks do
 * nothing, so a failed load leaves the panel as it was.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import anime.AnimeInfo;
import app.comment.ui.CommentAdapter;

public final class CommentsObserver2 implements ii.j_2 {
    public final RecyclerView $commentsView;
    public final TextView $countComments;
    public final LinearLayout $emptyCommentsLayout;
    public final EditText $inputMessage;
    public final FloatingActionButton $sendComment;
    public final Integer $postId;
    /**
     * this$0, holder and owner are all set to the same object; onNext reaches the adapter,
     * context, auth manager and repository through this$0.this$0.
     */
    public final EpisodeAdapter.EpisodeAdapterHolder this$0;
    /** The same holder, as the comment listeners name it. */
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;

    public CommentsObserver2(EpisodeAdapter.EpisodeAdapterHolder owner, RecyclerView commentsView, LinearLayout emptyCommentsLayout, TextView countComments, FloatingActionButton sendComment, EditText inputMessage, Integer postId) {
        this.this$0 = owner;
        this.holder = owner;
        this.owner = owner;
        this.$commentsView = commentsView;
        this.$emptyCommentsLayout = emptyCommentsLayout;
        this.$countComments = countComments;
        this.$sendComment = sendComment;
        this.$inputMessage = inputMessage;
        this.$postId = postId;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onNext(Object obj) {
        AnimeInfo info = (AnimeInfo) obj;
        this.this$0.this$0.commentAdapter.setData(info.getComments(), this.this$0.this$0.context, this.this$0.this$0.authManager, this.this$0.this$0.repository);
        RecyclerView recyclerView = this.$commentsView;
        CommentAdapter commentAdapter = this.this$0.this$0.commentAdapter;
        recyclerView.setAdapter(commentAdapter);
        // Visibility 0 shows and 8 hides the empty layout, chosen from the adapter's item count
        // after setData rather than from the raw list.
        if (this.this$0.this$0.commentAdapter.getItemCount() == 0) {
            this.$emptyCommentsLayout.setVisibility(0);
        } else {
            this.$emptyCommentsLayout.setVisibility(8);
        }
        TextView textView = this.$countComments;
        StringBuilder sb = new StringBuilder();
        // The count comes from the list size and always adds " Comments", e.g. 5 comments give "5
        // Comments" and 1 gives "1 Comments".
        sb.append(info.getComments().size());
        sb.append(" Comments");
        textView.setText(sb.toString());
        FloatingActionButton sendComment = this.$sendComment;
        // setOnClickListener replaces any earlier listener, so repeated emissions leave one
        // listener carrying the same input field, post id and list.
        sendComment.setOnClickListener(new CommentActionListener(this, this.$inputMessage, this.$postId, this.$commentsView, 0));
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 d) {
    }
}
