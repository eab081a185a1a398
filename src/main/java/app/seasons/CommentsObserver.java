/*
 * Observer for the series' comments on SerieDetailsActivity. Each change refills the activity's
 * commentAdapter, attaches it to the list, updates the empty notice and the count, and rebinds the
 * send button.
 */
package app.seasons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import anime.AnimeInfo;
import app.ui.dialogs.CommentActionListener;

/**
 * Fills the series' comments dialog each time the screen's comments arrive: the list, the empty
 * notice, the count, and the send button, which posts the typed comment for the series
 * (CommentActionListener kind 6).
 */
public final class CommentsObserver implements Observer<AnimeInfo> {
    public final SerieDetailsActivity activity;
    public final RecyclerView commentList;
    public final LinearLayout emptyLayout;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText messageInput;
    public final String serieId;

    public CommentsObserver(SerieDetailsActivity activity, RecyclerView commentList, LinearLayout emptyLayout, TextView countView,
                            FloatingActionButton sendButton, EditText messageInput, String serieId) {
        this.activity = activity;
        this.commentList = commentList;
        this.emptyLayout = emptyLayout;
        this.countView = countView;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.serieId = serieId;
    }

    @Override
    public void onChanged(AnimeInfo info) {
        // The comments go to the adapter as they are, while the count below treats a null list as
        // 0.
        activity.commentAdapter.setData(info.getComments(), activity, activity.authManager, activity.repository);
        commentList.setAdapter(activity.commentAdapter);
        int count = info.getComments() == null ? 0 : info.getComments().size();
        emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // With 0 comments, the empty notice shows and the text reads 0 followed by the
        // comments_size string.
        countView.setText(count + " " + activity.getString(R.string.comments_size));
        // Rebinding on every change replaces the earlier listener, so the button has one send
        // listener at a time. The CommentActionListener of kind 6 posts for serieId.
        sendButton.setOnClickListener(new CommentActionListener(activity, messageInput, serieId, commentList, 6));
    }
}
